/*
 * Holds a user id and shift id as one plain value record.
 */
package com.dravano.riderapp.data.models

data class CovidVideoLog(val userId: Long, val shiftId: Long)
