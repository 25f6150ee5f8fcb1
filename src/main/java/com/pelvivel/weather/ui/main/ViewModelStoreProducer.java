/*
 * Supplies the view-model store to createViewModelLazy by asking the owner producer for its owner.
 * With FragmentProvider that owner is HomeDetailFragment itself, so the view model is kept in the
 * fragment's own store. The owner producer runs on every invoke.
 */
package com.pelvivel.weather.ui.main;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The owner must be a ViewModelStoreOwner, or this cast throws ClassCastException.
        androidx.lifecycle.ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
