package com.pelvivel.weather.livedata;

import androidx.lifecycle.t;

import kotlin.Pair;
import kotlin.p.c.k;

public final class ViewStateLiveData<T> extends t<T> {
    private final t<Integer> retryCount = new t();

    private final t<ResultState> state = new t();

    private final t<Integer> errorCount = new t();

    private final t<Pair<Integer, String>> errorInfo = new t();

    public final t<Integer> getErrorCount() {
        return this.errorCount;
    }

    public final t<Pair<Integer, String>> getErrorInfo() {
        return this.errorInfo;
    }

    public final t<ResultState> getState() {
        return this.state;
    }

    public final t<Integer> getRetryCount() {
        return this.retryCount;
    }

    // 错误计数加1，初始为1
    public final void incrementErrorCount() {
        // Null means no error has been counted yet, so the first call stores 1; later calls store
        // 2, 3 and so on.
        if (this.errorCount.e() != null) {
            t counter = this.errorCount;
            Object current = counter.e();
            k.c(current);
            Integer count = (Integer) current;
            counter.k(count + 1);
        } else {
            this.errorCount.k(1);
        }
    }

    public final void postError(int code, String msg) {
        // The pair is ordered (code, msg); ErrorCoroutine swaps the order when calling onError.
        this.errorInfo.k(new Pair(code, msg));
    }

    public final void postNetError() {
        this.state.k(ResultState.NET_ERROR);
    }

    // 重试计数加1，初始为1
    public final void incrementRetryCount() {
        // Counts the same way as errorCount: null becomes 1, then the count goes up by one.
        if (this.retryCount.e() != null) {
            t counter = this.retryCount;
            Object current = counter.e();
            k.c(current);
            Integer count = (Integer) current;
            counter.k(count + 1);
        } else {
            this.retryCount.k(1);
        }
    }
}
