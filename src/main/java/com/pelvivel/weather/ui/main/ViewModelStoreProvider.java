/*
 * Gives the ViewModel lazy its store by asking the produced owner for getViewModelStore. An owner
 * that is not a ViewModelStoreOwner throws ClassCastException.
 */
package com.pelvivel.weather.ui.main;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  final Function0 ownerProducer;

  public Object invoke() {
    return ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
  }

}
