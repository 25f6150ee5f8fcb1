/*
 * Turns each LiveData change into a new coroutine on the given scope. That coroutine runs
 * ObserverCallbackSuspend with the shared callbacks, so delivery happens on the scope's
 * dispatcher.
 */
package com.pelvivel.weather.ui.main;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLiveDataObserver<T> implements Observer {
   final CoroutineScope scope;
   final ResponseCallbacks callbacks;
   
   @Override
   public final void onChanged(Object value) {
      // A new coroutine is launched for every change, and values are not merged.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCallbackSuspend(this.callbacks, value, null));
   }

   public ScopedLiveDataObserver(CoroutineScope scope, ResponseCallbacks callbacks) {
      this.scope = scope;
      this.callbacks = callbacks;
   }
}
