/*
 * Runs the wrapped suspend block with the scope passed to invoke as its receiver.
 */
package com.pelvivel.weather.livedata

import kotlinx.coroutines.CoroutineScope

/**协程开启器*/
internal class LaunchCoroutine(private val block: suspend CoroutineScope.() -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(scope)
}
