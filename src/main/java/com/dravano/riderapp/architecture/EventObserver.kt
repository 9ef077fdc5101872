/*
 * A LiveData observer that passes each unclaimed event's content to the callback once, skipping
 * null events and events already claimed.
 */
package com.dravano.riderapp.architecture

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventReceived: (T) -> Unit
) : Observer<Event<out T>> {

    override fun onChanged(t: Event<out T>?) {
        t?.getContentIfNotHandled()?.let { value ->
            onEventReceived(value)
        }
    }
}
