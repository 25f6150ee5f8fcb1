/*
 * Lifecycle observer; the OnLifecycleEvent annotation makes the lifecycle it is registered with
 * call onDestroyView when ON_DESTROY is dispatched.
 */
package com.pelvivel.weather.core.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class ViewbindingDestroyObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public final void onDestroyView() {
            // Always throws a NullPointerException.
            throw null;
        }
    }
