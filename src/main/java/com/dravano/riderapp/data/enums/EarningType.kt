package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName

/**
 * EarningType enum class contain event types for earnings.
 *
 * USAGE:- use this enum to identify which earning value, will be shown in the listing.
 */
enum class EarningType(val value: String) {
    @SerializedName("PB")
    /**
     * [PICKUP_DISTANCE_BONUS] pickup pay plus distance pay.
     */
    PICKUP_DISTANCE_BONUS("PB"),

    @SerializedName("DDP")
    /**
     * [DISTANCE_PAY] pay per shop distance.
     */
    DISTANCE_PAY("DDP"),

    @SerializedName("PP")
    /**
     * [PICKUP_PAY] pay per shop visit.
     */
    PICKUP_PAY("PP"),

    @SerializedName("OT")
    /**
     * [OVERTIME] pay for extra working hours.
     */
    OVERTIME("OT"),

    @SerializedName("DP")
    /**
     * [DROP_OFF_PAY] pay per customer visit.
     */
    DROP_OFF_PAY("DP"),

    @SerializedName("DCP")
    /**
     * [DELIVERY_CHARGES_PERCENTAGE_COMPENSATION] pay per percentage of delivery charges.
     */
    DELIVERY_CHARGES_PERCENTAGE_COMPENSATION("DCP"),

    @SerializedName("FP")
    /**
     * [PER_ORDER_COMPENSATION] flat pay per order.
     */
    PER_ORDER_COMPENSATION("FP"),

    @SerializedName("SBP")
    /**
     * [SLAB_BASED_PAY] pay per number of orders.
     */
    SLAB_BASED_PAY("SBP"),

    @SerializedName("TP")
    /**
     * [TIPS] tips given by customer for rider.
     */
    TIPS("TP"),

    @SerializedName("MG")
    /**
     * [MINIMUM_GUARANTEE] overall compensation given when a rider fail to earn.
     */
    MINIMUM_GUARANTEE("MG"),

    /**
     * PENALTIES, FAILED_ORDERS, ALL_EARNINGS, EACH_WEEK_DETAILS and both KPI entries select
     * listings rather than a single pay component.
     */
    @SerializedName("PN")
    PENALTIES("PN"),

    @SerializedName("FO")
    FAILED_ORDERS("FO"),

    @SerializedName("AE")
    ALL_EARNINGS("AE"),

    @SerializedName("EWD")
    EACH_WEEK_DETAILS("EWD"),

    @SerializedName("KBIP")
    KPI_BONUS_IN_PROGRESS_DETAILS("KBIP"),

    @SerializedName("KBCD")
    KPI_BONUS_COMPLETE_DETAILS("KBCD"),

    @SerializedName("")
    UNKNOWN("")
}
