/*
 * Wraps a nullable MilkOrder with a reject timer (default 60) and a force-assign flag (default
 * true).
 */
package com.dravano.riderapp.data.models

data class MilkOrderDataWrapper(
    val rejectTimer: Int = 60,
    val order: MilkOrder? = null,
    val isForceAssign: Boolean = true)
