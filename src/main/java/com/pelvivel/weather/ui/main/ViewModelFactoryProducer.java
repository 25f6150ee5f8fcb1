package com.pelvivel.weather.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.i_2;

import kotlin.p.c.k;

/**
 * Returns the owner's default view-model factory when the owner is an i_2 and supplies one.
 */
public final class ViewModelFactoryProducer extends kotlin.p.c.l implements kotlin.p.b.a {
    final kotlin.p.b.a ownerProducer;
    final Fragment fragment;

    @Override
    public Object c() {
        Object owner = this.ownerProducer.c();
        androidx.lifecycle.E.b factory = null;
        i_2 factoryOwner;
        if (owner instanceof i_2) {
            factoryOwner = (i_2) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }

        // Falls back to the fragment's own default factory when the owner is not an i_2 or
        // supplies none.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        k.d(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProducer(kotlin.p.b.a ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
