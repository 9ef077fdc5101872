package com.dravano.riderapp.extensions

import kotlinx.coroutines.withTimeout

/**
 * Any failure, including the timeout, reaches callback as null.
 */
suspend inline fun <T> timedAwait(
    delay: Long = 5000L,
    crossinline block: suspend () -> T,
    crossinline callback: (T?) -> Unit
) {
    try {
        withTimeout(delay) {
            callback(block.invoke())
        }
    } catch (e: Exception) {
        callback.invoke(null)
    }
}
