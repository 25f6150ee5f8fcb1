package com.pelvivel.weather.ui.main;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Observes one of the air tab's list streams (24 hours, 15 days, health suggestions, stations).
 * Each change launches one delivery coroutine in the block's scope, so handling happens
 * asynchronously.
 */
public final class AqiListObserver<T> implements Observer {
  public AqiListObserver(CoroutineScope scope, ResponseCallbacks callbacks) {
    this.scope = scope;
    this.callbacks = callbacks;
  }
  final CoroutineScope scope;
  final ResponseCallbacks callbacks;

  public final void onChanged(Object data) {
    BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AqiListObserverCoroutine(this.callbacks, data, null));
  }
}
