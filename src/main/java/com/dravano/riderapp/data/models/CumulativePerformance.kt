/*
 * Holds a rider's cumulative performance figures as sixteen Double values. Gson fills them from
 * JSON through the annotated key names, and Android components pass them around as a Parcelable. A
 * Parcel stores bare doubles with no names, so the parcel constructor and writeToParcel must
 * handle the fields in the same order. The CREATOR companion rebuilds instances through that
 * constructor.
 */
package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: hoursPercent reads hours_worked_scheduled,
 * deliverOrdersPercent reads completion_rate and totalOrders reads orders. Renaming a property
 * does not change what is parsed, but editing an annotation string does. totalOrders is a Double,
 * so a count of 12 arrives as 12.0.
 */
data class CumulativePerformance(@SerializedName("overall_rating")
                                 val overallRating: Double,
                                 @SerializedName("customer_rating")
                                 val customerRating: Double,
                                 @SerializedName("vendor_rating")
                                 val vendorRating: Double,
                                 @SerializedName("completed_hours")
                                 val completedHours: Double,
                                 @SerializedName("attendance_rate")
                                 val attendanceRate: Double,
                                 @SerializedName("hours_worked_scheduled")
                                 val hoursPercent: Double,
                                 @SerializedName("app_on_rate")
                                 val appOnRate: Double,
                                 @SerializedName("orders")
                                 val totalOrders: Double,
                                 @SerializedName("completion_rate")
                                 val deliverOrdersPercent: Double,
                                 @SerializedName("orders_per_hours")
                                 val ordersPerHour: Double,
                                 @SerializedName("on_time_rate")
                                 val onTimeRate: Double,
                                 @SerializedName("failed_rate")
                                 val failedRate: Double,
                                 @SerializedName("acceptance_rate")
                                 val acceptanceRate: Double,
                                 @SerializedName("on_time_back_to_base_rate")
                                 val backToBaseOnTimeRate: Double,
                                 @SerializedName("on_time_pick_up_rate")
                                 val onTimePickupRate: Double,
                                 @SerializedName("on_time_drop_off_rate")
                                 val onTimeDropOffRate: Double) : Parcelable {

    // Reads the sixteen doubles by position, in the order of the primary constructor's parameters.
    // If a parcel was written in a different order, values land in the wrong properties without
    // any error.
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    // Writes in exactly the order the parcel constructor reads. Any field that is added, removed
    // or moved must be changed in both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(overallRating)
        parcel.writeDouble(customerRating)
        parcel.writeDouble(vendorRating)
        parcel.writeDouble(completedHours)
        parcel.writeDouble(attendanceRate)
        parcel.writeDouble(hoursPercent)
        parcel.writeDouble(appOnRate)
        parcel.writeDouble(totalOrders)
        parcel.writeDouble(deliverOrdersPercent)
        parcel.writeDouble(ordersPerHour)
        parcel.writeDouble(onTimeRate)
        parcel.writeDouble(failedRate)
        parcel.writeDouble(acceptanceRate)
        parcel.writeDouble(backToBaseOnTimeRate)
        parcel.writeDouble(onTimePickupRate)
        parcel.writeDouble(onTimeDropOffRate)
    }

    // Zero means the parcel carries no file descriptors, which fits because only doubles are
    // written.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
    // up when it unparcels this class.
    companion object CREATOR : Parcelable.Creator<CumulativePerformance> {
        override fun createFromParcel(parcel: Parcel): CumulativePerformance {
            return CumulativePerformance(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CumulativePerformance?> {
            return arrayOfNulls(size)
        }
    }
}
