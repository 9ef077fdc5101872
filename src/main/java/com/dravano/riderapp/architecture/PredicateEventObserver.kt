/*
 * Waits for the first value that passes the predicate, then detaches from source and hands that
 * value to onChangeReceived. Failing values are ignored, and the flag stops a second passing value
 * from being delivered.
 */
package com.dravano.riderapp.architecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

abstract class PredicateEventObserver<T>(private val source: LiveData<T>, private val predicate: (data: T) -> Boolean) : Observer<T> {
    private val pending = AtomicBoolean(false)
    override fun onChanged(t: T) {
        if (predicate(t)) {
            if (pending.compareAndSet(false, true)) {
                removeObserver()
                onChangeReceived(t)
            }
        }
    }

    abstract fun onChangeReceived(data: T)
    private fun removeObserver() {
        source.removeObserver(this)
    }
}
