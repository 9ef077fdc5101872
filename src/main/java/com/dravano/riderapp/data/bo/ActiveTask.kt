package com.dravano.riderapp.data.bo

import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.models.RiderTask

/**
 * The rider's current shift and task side by side; either is null when there is none.
 */
data class ActiveTask(
    val shift: RiderShift?,
    val task: RiderTask?
)
