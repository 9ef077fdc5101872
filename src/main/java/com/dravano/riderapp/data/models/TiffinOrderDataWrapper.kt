/*
 * Bundles an optional tiffin order with its reject timer and force-assign flag.
 */
package com.dravano.riderapp.data.models

data class TiffinOrderDataWrapper(
    val rejectTimer: Int = 60,
    val order: TiffinOrder? = null,
    val isForceAssign: Boolean = true
)
