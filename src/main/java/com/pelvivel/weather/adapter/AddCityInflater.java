/*
 * Wraps the generated ItemAddCityBinding.inflate method as a three-argument Kotlin function
 * object, so AddCityDelegate can hand its single INSTANCE to BaseBindingAdapter.
 */
package com.pelvivel.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.ItemAddCityBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AddCityInflater extends FunctionReferenceImpl implements Function3 {
  public static final AddCityInflater INSTANCE = new AddCityInflater();

  AddCityInflater() {
    // Arity 3, owner class, method name and JVM signature describe the referenced inflate method.
    super(3, ItemAddCityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/ItemAddCityBinding;", 0);
  }

  @Override
  public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    // Unboxing throws NullPointerException if the attach flag is null.
    boolean attachToParent = ((Boolean) attachArg).booleanValue();
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return ItemAddCityBinding.inflate(inflater, parent, attachToParent);
  }
}
