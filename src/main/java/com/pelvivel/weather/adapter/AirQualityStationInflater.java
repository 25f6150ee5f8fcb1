/*
 * Exposes ItemAirQualityMonitorStationBinding.inflate as a three-argument function object.
 * AirQualityStationDelegate hands the single INSTANCE to BaseBindingAdapter.
 */
package com.pelvivel.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.ItemAirQualityMonitorStationBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AirQualityStationInflater extends FunctionReferenceImpl implements Function3 {
  public static final AirQualityStationInflater INSTANCE = new AirQualityStationInflater();

  AirQualityStationInflater() {
    // Arity 3 plus owner class, method name and JVM signature identify the referenced inflate
    // method.
    super(3, ItemAirQualityMonitorStationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/ItemAirQualityMonitorStationBinding;", 0);
  }

  @Override
  public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    boolean attachToParent = ((Boolean) attachArg).booleanValue();
    // Throws NullPointerException for a null inflater; a null parent is passed through.
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return ItemAirQualityMonitorStationBinding.inflate(inflater, parent, attachToParent);
  }
}
