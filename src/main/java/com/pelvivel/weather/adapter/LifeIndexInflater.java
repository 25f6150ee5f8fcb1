/*
 * Presents ItemMainLifeIndexBinding.inflate as a three-argument function object. LifeIndexDelegate
 * passes the shared INSTANCE to BaseBindingAdapter to create bindings.
 */
package com.pelvivel.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.ItemMainLifeIndexBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LifeIndexInflater extends FunctionReferenceImpl implements Function3 {
  public static final LifeIndexInflater INSTANCE = new LifeIndexInflater();

  LifeIndexInflater() {
    // Reference metadata: arity 3, owner class, method name and the JVM signature of inflate.
    super(3, ItemMainLifeIndexBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/ItemMainLifeIndexBinding;", 0);
  }

  @Override
  public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    boolean attachToParent = ((Boolean) attachArg).booleanValue();
    // Throws NullPointerException for a null inflater; the other arguments are forwarded as given.
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return ItemMainLifeIndexBinding.inflate(inflater, parent, attachToParent);
  }
}
