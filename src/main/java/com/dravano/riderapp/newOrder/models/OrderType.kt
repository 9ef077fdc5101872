/*
 * Numeric order kinds; from() falls back to FOOD_ORDER for unknown values.
 */
package com.dravano.riderapp.newOrder.models

enum class OrderType(val value: Int) {
    FOOD_ORDER(0),
    TIFFIN_ORDER(1),
    MILK_ORDER(2);

    companion object {
        fun from(value: Int) = values().firstOrNull { it.value == value } ?: FOOD_ORDER
    }
}
