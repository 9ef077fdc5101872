/*
 * Holds one ticket comment for display, built from a comment response whose createdAt goes through
 * DateTimeUtils.fromSeconds to become a Date.
 */
package com.dravano.riderapp.tickets.models

import com.dravano.riderapp.data.repositories.bitrix.models.CommentResponseModel
import com.dravano.riderapp.utils.DateTimeUtils
import java.util.Date

data class TicketCommentRecyclerItem(
    val id: Long,
    val date: Date,
    val commentatorName: String,
    val comment: String
) {
    /**
     * Copies id, author name and comment text unchanged.
     */
    constructor(model: CommentResponseModel) : this(
        id = model.id,
        date = DateTimeUtils.fromSeconds(model.createdAt),
        commentatorName = model.authorName,
        comment = model.comment
    )
}
