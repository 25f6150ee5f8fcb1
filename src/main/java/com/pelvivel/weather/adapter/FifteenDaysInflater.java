/*
 * Wraps Item15daysListBinding.inflate as a three-argument function object. FifteenDaysDelegate
 * passes its INSTANCE to BaseBindingAdapter to build each row's binding.
 */
package com.pelvivel.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.Item15daysListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FifteenDaysInflater extends FunctionReferenceImpl implements Function3 {
  public static final FifteenDaysInflater INSTANCE = new FifteenDaysInflater();

  FifteenDaysInflater() {
    // Arity 3, owner class, method name and JVM signature describe the referenced method.
    super(3, Item15daysListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/Item15daysListBinding;", 0);
  }

  @Override
  public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    // Unboxing the attach flag throws NullPointerException if it is null.
    boolean attachToParent = ((Boolean) attachArg).booleanValue();
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return Item15daysListBinding.inflate(inflater, parent, attachToParent);
  }
}
