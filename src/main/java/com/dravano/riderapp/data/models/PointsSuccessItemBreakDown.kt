/*
 * Holds one order's loyalty points breakdown as Gson reads it from JSON, pairing raw measures such
 * as kilometres travelled and order rating with the points each earned, plus points for on-time
 * delivery, timely pickup and timely drop-off. Every field is nullable with a null default, so any
 * key missing from the response leaves its field null.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.transformations.loyaltyResponse.LoyaltyPointsTransformable
import com.google.gson.annotations.SerializedName

/**
 * Implementing LoyaltyPointsTransformable lets this model be passed wherever that type is
 * expected.
 */
data class PointsSuccessItemBreakDown(
    @SerializedName("start_date_delta")
    val startDateDelta: Long? = null,
    @SerializedName("end_date_delta")
    val endDateDelta: Long? = null,
    @SerializedName("order_number")
    val orderNumber: Long? = null,
    @SerializedName("points_earned")
    val points: Long? = null,
    // Distance traveled starts here
    @SerializedName("distance_traveled_km")
    val distanceTraveledKM: Long? = null,
    @SerializedName("distance_traveled_pts")
    val distanceTraveledPoints: Long? = null,
    // Order rating starts here
    @SerializedName("order_rating")
    val orderRating: Double? = null,
    @SerializedName("order_rating_pts")
    val orderRatingPoints: Long? = null,
    // Extra details starts here
    @SerializedName("on_time_deliver_pts")
    val onTimeDeliverPts: Long? = null,
    @SerializedName("timely_pickup_pts")
    val timelyPickUpPts: Long? = null,
    @SerializedName("timely_drop_off_pts")
    val timelyDropOffPts: Long? = null
) : LoyaltyPointsTransformable
