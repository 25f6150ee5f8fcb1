package com.pelvivel.weather.ui.main;

import kotlin.p.c.k;

/**
 * Returns the view-model store of whatever ownerProducer yields.
 */
public final class ViewModelStoreProducer extends kotlin.p.c.l implements kotlin.p.b.a {
    final kotlin.p.b.a ownerProducer;

    @Override
    public Object c() {
        // The owner must be an androidx.lifecycle.G, or this cast throws ClassCastException.
        androidx.lifecycle.F viewModelStore = ((androidx.lifecycle.G) this.ownerProducer.c()).getViewModelStore();
        k.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(kotlin.p.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
