package com.pelvivel.weather.ui.main;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each change runs in a new coroutine in the given scope, so onSuccess runs on that scope's
 * dispatcher rather than inside onChanged.
 */
public final class ScopedLiveDataObserver<T> implements Observer {
   final CoroutineScope scope;
   final ResponseCallbacks callbacks;
   
   @Override
   public final void onChanged(Object value) {
      // The value is captured per launch, so rapid changes each deliver their own value.
      BuildersKt.launch$default(this.scope, null, null, new ObserverCallbackSuspend(this.callbacks, value, null), 3, null);
   }

   public ScopedLiveDataObserver(CoroutineScope scope, ResponseCallbacks callbacks) {
      this.scope = scope;
      this.callbacks = callbacks;
   }
}
