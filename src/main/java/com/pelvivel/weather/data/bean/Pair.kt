package com.pelvivel.weather.data.bean

import java.io.Serializable

/**
 * Two values shown together; the no-argument form holds two nulls.
 */
data class Pair<out A, out B>(val first: A? = null, val second: B? = null) : Serializable
