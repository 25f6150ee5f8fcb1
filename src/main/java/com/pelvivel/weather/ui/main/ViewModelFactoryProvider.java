/*
 * Gives the ViewModel lazy its factory. It uses the owner's default factory when the owner offers
 * a non-null one, and the fragment's own default factory otherwise.
 */
package com.pelvivel.weather.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
  public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
    super(0);
    this.ownerProducer = ownerProducer;
    this.fragment = fragment;
  }

  final Function0 ownerProducer;
  final Fragment fragment;

  public Object invoke() {
    Object owner = this.ownerProducer.invoke();
    HasDefaultViewModelProviderFactory factoryOwner;
    // An owner that does not implement HasDefaultViewModelProviderFactory falls through to the
    // fragment's factory.
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory)owner;
    } else {
      factoryOwner = null;
    }
    if (factoryOwner != null) {
      ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
      if (factory != null) {
        return factory;
      }
    }

     // The fallback when the owner has no default factory or returns null.
     return fragment.getDefaultViewModelProviderFactory();
  }

}
