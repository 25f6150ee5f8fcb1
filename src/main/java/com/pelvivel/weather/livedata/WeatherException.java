/*
 * Checked exception that carries a numeric code and a message, with value semantics. Two instances
 * are equal when both the code and the message match, hashCode combines the two, and toString
 * prints both.
 */
package com.pelvivel.weather.livedata;

import kotlin.jvm.internal.Intrinsics;

/**
 * 业务异常
 */
public final class WeatherException extends Exception {

    /*
     * 异常的错误码
     */
    private final int code;

    /*
     * 错误信息
     */
    private final String msg;

    public WeatherException(int errCode, String message) {
        // The message is passed to Exception too, so getMessage returns msg.
        super(message);
        // Throws if message is null, which lets hashCode call msg.hashCode() without a check.
        Intrinsics.checkNotNullParameter(message, "msg");
        this.code = errCode;
        this.msg = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise both the type and the fields must
        // match.
        if (this != other) {
            if (other instanceof WeatherException) {
                WeatherException that = (WeatherException) other;
                if (this.code == that.code && Intrinsics.areEqual(this.msg, that.msg)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For example, code 2 with a message whose hash is h gives 62 + h.
        int result = this.code * 31;
        return result + this.msg.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeatherException(code=").append(this.code).append(", msg=").append(this.msg).append(")");
        return sb.toString();
    }
}
