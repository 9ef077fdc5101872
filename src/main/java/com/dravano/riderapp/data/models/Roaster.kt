/*
 * Holds start, end and deadline Long values plus day plans, each defaulting to zero or empty.
 */
package com.dravano.riderapp.data.models

data class Roaster(
    val startTime: Long = 0,
    val endTime: Long = 0,
    val deadline: Long = 0,
    val plans: List<RoasterDayPlan> = listOf()
)
