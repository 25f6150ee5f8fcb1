/*
 * MutableLiveData for a screen's data with four extra channels: retry count, result state, error
 * count and error (code, message) pairs. Every post and increment method uses setValue, so these
 * methods must run on the main thread.
 */
package com.pelvivel.weather.livedata;

import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateLiveData<T> extends MutableLiveData<T> {
    private final MutableLiveData<Integer> retryCount = new MutableLiveData();

    private final MutableLiveData<ResultState> state = new MutableLiveData();

    private final MutableLiveData<Integer> errorCount = new MutableLiveData();

    private final MutableLiveData<Pair<Integer, String>> errorInfo = new MutableLiveData();

    public final MutableLiveData<Integer> getErrorCount() {
        return this.errorCount;
    }

    public final MutableLiveData<Pair<Integer, String>> getErrorInfo() {
        return this.errorInfo;
    }

    public final MutableLiveData<ResultState> getState() {
        return this.state;
    }

    public final MutableLiveData<Integer> getRetryCount() {
        return this.retryCount;
    }

    // 错误计数加1，初始为1
    public final void incrementErrorCount() {
        // null means the count was never set. Each call stores a new value, so observers fire once
        // per increment: the first call gives 1, the second gives 2.
        if (this.errorCount.getValue() != null) {
            Integer count = this.errorCount.getValue();
            Intrinsics.checkNotNull(count);
            this.errorCount.setValue(count + 1);
        } else {
            this.errorCount.setValue(1);
        }
    }

    public final void postError(int code, String msg) {
        // The pair is (code, msg). ErrorCoroutine later swaps it into onError(msg, code).
        this.errorInfo.setValue(new Pair(code, msg));
    }

    public final void postSuccess(T data) {
        // Data goes into this LiveData itself, not into a side channel.
        setValue(data);
    }

    public final void postNetError() {
        // NET_ERROR is the only state posted by this class. Other states have to be set through
        // getState().
        this.state.setValue(ResultState.NET_ERROR);
    }

    // 重试计数加1，初始为1
    public final void incrementRetryCount() {
        // Same pattern as incrementErrorCount: null becomes 1, and any other value goes up by one.
        if (this.retryCount.getValue() != null) {
            Integer count = this.retryCount.getValue();
            Intrinsics.checkNotNull(count);
            this.retryCount.setValue(count + 1);
        } else {
            this.retryCount.setValue(1);
        }
    }
}
