/*
 * Makes ItemHotAddressBinding.inflate usable as a three-argument function object.
 * HotAddressDelegate gives the single INSTANCE to BaseBindingAdapter's constructor.
 */
package com.pelvivel.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.ItemHotAddressBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class HotAddressInflater extends FunctionReferenceImpl implements Function3 {
  public static final HotAddressInflater INSTANCE = new HotAddressInflater();

  HotAddressInflater() {
    // Arity 3, the binding class, the method name and its JVM signature identify the reference.
    super(3, ItemHotAddressBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/ItemHotAddressBinding;", 0);
  }

  @Override
  public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    boolean attachToParent = ((Boolean) attachArg).booleanValue();
    // Only the inflater is null-checked before the call; parent may be null.
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return ItemHotAddressBinding.inflate(inflater, parent, attachToParent);
  }
}
