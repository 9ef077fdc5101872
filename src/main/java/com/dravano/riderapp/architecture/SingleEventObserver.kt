/*
 * Delivers only the first value it sees to onChangeReceived, then detaches from source. The atomic
 * flag keeps any later onChanged call from reaching onChangeReceived.
 */
package com.dravano.riderapp.architecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

abstract class SingleEventObserver<T>(private val source: LiveData<T>): Observer<T> {
    private val pending = AtomicBoolean(false)
    override fun onChanged(t: T) {
        if (pending.compareAndSet(false, true)) {
            removeObserver()
            onChangeReceived(t)
        }
    }

    abstract fun onChangeReceived(data: T)
    private fun removeObserver() {
        source.removeObserver(this)
    }
}
