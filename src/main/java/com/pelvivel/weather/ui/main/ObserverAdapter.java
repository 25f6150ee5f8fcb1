package com.pelvivel.weather.ui.main;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.f_2;

/**
 * @param <T> The type parameter for the [androidx.lifecycle.Observer].
 */
public final class ObserverAdapter<T> implements Observer<T> {
    final ResponseCallbacks $callbacks;
    final CoroutineScope $scope;

    public ObserverAdapter(CoroutineScope scope, ResponseCallbacks responseCallbacks) {
        this.$scope = scope;
        this.$callbacks = responseCallbacks;
    }

    /**
     * Each change hands a new ObserveUpdateCoroutine holding that value to f_2.e, so onChanged
     * never calls the callback directly.
     */
    @Override
    public final void onChanged(T t) {
        f_2.e($scope, null, null, new ObserveUpdateCoroutine($callbacks, t, null), 3, null);
    }
}
