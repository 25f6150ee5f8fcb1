package com.pelvivel.weather.livedata;

/**
 * 4种状态
 */
public enum ResultState {
    // 空数据
    EMPTY,
    // 网络错误
    NET_ERROR,
    // 服务器错误
    SERVER_ERROR,
    // 令牌错误
    TOKEN_ERROR
}
