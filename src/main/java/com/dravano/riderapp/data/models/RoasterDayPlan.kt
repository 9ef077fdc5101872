/*
 * Pairs one day's Long value with its shifts, defaulting to zero and empty.
 */
package com.dravano.riderapp.data.models

data class RoasterDayPlan(
    val day: Long = 0,
    val shifts: List<Shift> = listOf()
)
