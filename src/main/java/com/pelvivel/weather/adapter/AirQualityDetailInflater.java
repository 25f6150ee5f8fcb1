/*
 * Presents ItemAirQualityDetailBinding.inflate as a three-argument function object.
 * AirQualityDetailDelegate hands the shared INSTANCE to BaseBindingAdapter's constructor.
 */
package com.pelvivel.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.ItemAirQualityDetailBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AirQualityDetailInflater extends FunctionReferenceImpl implements Function3 {
  public static final AirQualityDetailInflater INSTANCE = new AirQualityDetailInflater();

  AirQualityDetailInflater() {
    // Describes the referenced method: arity 3, owner class, name and JVM signature taking
    // LayoutInflater, ViewGroup and boolean.
    super(3, ItemAirQualityDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/ItemAirQualityDetailBinding;", 0);
  }

  @Override
  public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    boolean attachToParent = ((Boolean) attachArg).booleanValue();
    // Only the inflater is null-checked; the parent is passed on as given.
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return ItemAirQualityDetailBinding.inflate(inflater, parent, attachToParent);
  }
}
