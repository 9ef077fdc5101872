/*
 * Reports the lifecycle state of the whole app process; foreground here means RESUMED, not merely
 * STARTED.
 */
package com.dravano.riderapp.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

interface ProcessLifecycleDelegate {
    fun getCurrentState(): Lifecycle.State = getLifeCycle().currentState

    fun isInForeground() = getCurrentState() == Lifecycle.State.RESUMED

    private fun getLifeCycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle
}
