package com.dravano.riderapp.data.enums

import com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * PaymentMethod represent the payment methods choices
 *
 * USAGE:- use this enum to get the payment method.
 */
enum class PaymentMethod(val value: String) {
    @SerializedName("Alfalah QR Masterpass")
    ALFALAH_QR_MASTERPASS("Alfalah QR Masterpass"),

    @SerializedName("Card")
    CARD("Card"),

    @SerializedName("Cash On Delivery")
    CASH_ON_DELIVERY("Cash On Delivery"),
    ;

    companion object {
        fun from(value: String?) = PaymentMethod.values().firstOrNull {
            // Lowercasing with Locale.ENGLISH keeps the match from changing under locales such as
            // Turkish. A null or unmatched value gives CASH_ON_DELIVERY.
            it.value.lowercase(Locale.ENGLISH) == value?.lowercase(Locale.ENGLISH)
        } ?: CASH_ON_DELIVERY
    }
}
