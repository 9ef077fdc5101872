/*
 * Wraps the list of Feedback options with the inherited success flag and message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.Feedback

class FeedbackOptionsResponse(

    success: Boolean, message: String?, val data: List<Feedback>

) : APIResponse(success, message)
