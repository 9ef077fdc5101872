/*
 * Gives delegates the OneTimeWorkRequest builder for the worker they schedule.
 */
package com.dravano.riderapp.workmanagers

import androidx.work.OneTimeWorkRequest

interface RequestBuilder {

    fun createRequest(): OneTimeWorkRequest.Builder

}
