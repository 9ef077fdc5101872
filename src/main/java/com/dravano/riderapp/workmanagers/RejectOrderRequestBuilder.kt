/*
 * Supplies the one-time request builder that runs RejectOrderWorker.
 */
package com.dravano.riderapp.workmanagers

import androidx.work.OneTimeWorkRequest

object RejectOrderRequestBuilder: RequestBuilder {

    override fun createRequest() = OneTimeWorkRequest.Builder(RejectOrderWorker::class.java)

}
