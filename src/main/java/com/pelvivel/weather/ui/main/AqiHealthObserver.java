package com.pelvivel.weather.ui.main;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Observes the health suggestion stream. Each change launches one delivery coroutine in the
 * block's scope, so handling happens asynchronously.
 */
public final class AqiHealthObserver<T> implements Observer {
  public AqiHealthObserver(CoroutineScope scope, ResponseCallbacks callbacks) {
    this.scope = scope;
    this.callbacks = callbacks;
  }
  final CoroutineScope scope;
  final ResponseCallbacks callbacks;

  public final void onChanged(Object data) {
    BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AqiHealthObserverCoroutine(this.callbacks, data, null));
  }
}
