/*
 * Defines the push notification actions, each with an integer code. Gson reads and writes a
 * constant by the string in its SerializedName, and fromValue turns a raw integer into a constant.
 * Constants are not declared in numeric order, and codes 18 to 21 have no constant.
 */
package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName

enum class PushNotificationAction(val value: Int) {
    @SerializedName("0") UNKNOWN(0),
    @SerializedName("1") NEW_ORDER(1),
    @SerializedName("2") CANCEL_ORDER(2),
    @SerializedName("3") GET_LOCATION(3),
    @SerializedName("4") DISABLE_RIDER(4),
    @SerializedName("5") EDIT_ORDER(5),
    @SerializedName("6") ALFALAH_QR_PAYMENT_RECEIVED(6),
    @SerializedName("7") ALERT(7),
    @SerializedName("8") RIDER_OFFLINE(8),
    @SerializedName("9") BITRIX_COMMENT_ADDED(9),
    @SerializedName("10") BITRIX_COMMENT_UPDATED(10),
    @SerializedName("11") BITRIX_TASK_UPDATED(11),
    @SerializedName("12") PERFORMANCE_AUDIT(12),
    @SerializedName("13") DROP_SHIFT(13),
    @SerializedName("14") DROPPED_SHIFT_TAKEN(14),
    @SerializedName("15") TIFFIN_ORDER(15),
    @SerializedName("25") MILK_ORDER(25),
    @SerializedName("27") REFRESH_APP_DATA(27),
    @SerializedName("16") REASSIGN_CLUSTER(16),
    @SerializedName("26") REASSIGN_CLUSTER_MILK(26),
    @SerializedName("17") LOYALTY_REDEEM_REQUEST(17),
    @SerializedName("22") END_SHIFT(22),
    @SerializedName("23") EXTEND_SHIFT(23),
    @SerializedName("24") REASSIGN_ORDER(24),
    @SerializedName("28") CONFIRM_ORDER(28);



    companion object {

        // get value from int
        fun fromValue(value: Int): PushNotificationAction {
            // Searches values() in declaration order for the first constant with a matching code.
            // Codes are unique, so order does not change the result. Any code with no constant
            // falls back to UNKNOWN: fromValue(28) gives CONFIRM_ORDER, and fromValue(19) gives
            // UNKNOWN.
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
