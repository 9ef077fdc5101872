/*
 * Runs a suspending block with a time limit and passes its result to a callback, or null on
 * timeout or failure.
 */
package com.dravano.riderapp.extensions

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException

suspend inline fun <T> timedAwait(
    delay: Long = 5000L,
    crossinline block: suspend () -> T,
    crossinline callback: (T?) -> Unit
) {
    val result: T? = try {
        withTimeout(delay) {
            block.invoke()
        }
    } catch (e: TimeoutCancellationException) {
        // This catch comes first because TimeoutCancellationException extends
        // CancellationException, so a timeout gives null instead of being rethrown.
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    callback(result)
}
