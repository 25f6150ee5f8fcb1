/*
 * Turns ItemAirQualityHourBinding.inflate into a three-argument function object.
 * AirQualityHourDelegate passes its single INSTANCE to BaseBindingAdapter to create row bindings.
 */
package com.pelvivel.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.ItemAirQualityHourBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AirQualityHourInflater extends FunctionReferenceImpl implements Function3 {
  public static final AirQualityHourInflater INSTANCE = new AirQualityHourInflater();

  AirQualityHourInflater() {
    // Reference metadata: arity 3, the binding class, method name and its JVM signature.
    super(3, ItemAirQualityHourBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/ItemAirQualityHourBinding;", 0);
  }

  @Override
  public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    boolean attachToParent = ((Boolean) attachArg).booleanValue();
    // The inflater must be non-null; parent and the attach flag are forwarded unchanged.
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return ItemAirQualityHourBinding.inflate(inflater, parent, attachToParent);
  }
}
