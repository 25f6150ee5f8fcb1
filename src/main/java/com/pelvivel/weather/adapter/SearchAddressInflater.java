/*
 * Exposes ItemAddressSearchBinding.inflate as a three-argument function object.
 * SearchAddressDelegate hands the single INSTANCE to BaseBindingAdapter.
 */
package com.pelvivel.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.ItemAddressSearchBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SearchAddressInflater extends FunctionReferenceImpl implements Function3 {
  public static final SearchAddressInflater INSTANCE = new SearchAddressInflater();

  SearchAddressInflater() {
    // Arity 3, owner class, method name and JVM signature describe the referenced inflate method.
    super(3, ItemAddressSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/ItemAddressSearchBinding;", 0);
  }

  @Override
  public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    // The attach flag must be a non-null Boolean; unboxing null throws NullPointerException.
    boolean attachToParent = ((Boolean) attachArg).booleanValue();
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return ItemAddressSearchBinding.inflate(inflater, parent, attachToParent);
  }
}
