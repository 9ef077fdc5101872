/*
 * Holds one earning log record whose JSON keys come from the @SerializedName annotations, with a
 * nested Order that in turn carries its Pickup. The minimumGuarantee field has no annotation, so
 * Gson matches it by its Kotlin name. The amount is kept as a String rather than a number.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * A single earning log entry together with its order and pickup info.
 */
data class EarningDetail(
    @SerializedName("id")
    val id:Int=0,
    @SerializedName("order")
    var order:Order,
    @SerializedName("log_type")
    val log_type:String="",
    @SerializedName("amount")
    val amount:String="0",
    @SerializedName("created_at")
    val created_at:Long=-1,
    @SerializedName("rider")
    val rider:Int=0,
    val minimumGuarantee: MinimumGuarantee? = null
){
    /**
     * The JSON key "number" fills the property called name. The pickup field is var, so it can be
     * replaced after parsing.
     */
    data class Order(
        @SerializedName("id")
        val id:Int=0,
        @SerializedName("number")
        val name:String="",
        @SerializedName("pickup_at")
        val pickup_at:Long=-1,
        @SerializedName("delivered_distance")
        val delivered_distance:Double=0.0,
        @SerializedName("pickup_distance")
        val pickup_distance:Double=0.0,
        @SerializedName("total_distance")
        val total_distance:Double=0.0,
        @SerializedName("pickup_bonus_distance")
        val pickup_bonus_distance:Double=0.0,
        @SerializedName("pickup")
        var pickup:Pickup,
        @SerializedName("is_batched")
        val isBatched:Boolean=false,
        @SerializedName("is_cancelled")
        val isCancelled:Boolean=false,
        @SerializedName("is_failed")
        val isFailed:Boolean=false,
        @SerializedName("total_time")
        val total_time:String="",
    )

    /**
     * Keeps restaurant, address and city as plain strings.
     */
    data class Pickup(
        @SerializedName("restaurant")
        val restaurant:String="",
        @SerializedName("address")
        val address:String="",
        @SerializedName("city")
        val city:String=""
    )
}
