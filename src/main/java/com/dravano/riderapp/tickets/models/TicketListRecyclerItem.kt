/*
 * Represents one ticket row: built from a task response, refreshed in place by update, and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must handle the
 * same fields in the same order. Status travels as its enum name and feedbackPosted as an int.
 */
package com.dravano.riderapp.tickets.models

import android.os.Parcel
import android.os.Parcelable
import com.dravano.riderapp.data.enums.TicketFeedback
import com.dravano.riderapp.data.repositories.bitrix.models.TaskResponseModel
import com.dravano.riderapp.utils.DateTimeUtils
import java.util.Date

data class TicketListRecyclerItem(
    val id: Long,
    var date: Date,
    var title: String,
    var description: String,
    var status: TicketStatus,
    var feedback: String,
    val feedbackPosted: Boolean
) : Parcelable {

    /**
     * A null createdAt becomes 0, a null feedback becomes an empty string, and a missing
     * feedbackPosted falls back to NOT_SUBMITTED's value.
     */
    constructor(model: TaskResponseModel) : this(
        id = model.id,
        date = DateTimeUtils.fromSeconds(model.createdAt ?: 0L),
        title = model.title,
        description = model.description,
        status = TicketStatus.from(model.status),
        feedback = model.feedback ?: "",
        feedbackPosted = model.feedbackPosted?.value ?: TicketFeedback.NOT_SUBMITTED.value
    )

    /**
     * Copies only date, title, description and status, so id, feedback and feedbackPosted keep
     * their current values.
     */
    fun update(item: TicketListRecyclerItem) {
        date = item.date
        title = item.title
        description = item.description
        status = item.status
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeSerializable(date)
        parcel.writeString(title)
        parcel.writeString(description)
        // Status is written by name, so createFromParcel reads it back with valueOf rather than
        // TicketStatus.from.
        parcel.writeString(status.name)
        parcel.writeString(feedback)
        parcel.writeInt(if (feedbackPosted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds the static field it looks up by
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<TicketListRecyclerItem> {
        override fun createFromParcel(parcel: Parcel): TicketListRecyclerItem {
            return TicketListRecyclerItem(
                id = parcel.readLong(),
                date = parcel.readSerializable() as Date,
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                status = TicketStatus.valueOf(parcel.readString()!!),
                feedback = parcel.readString()!!,
                feedbackPosted = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TicketListRecyclerItem?> {
            return arrayOfNulls(size)
        }
    }
}
