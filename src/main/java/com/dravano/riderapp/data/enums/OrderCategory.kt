package com.dravano.riderapp.data.enums

/**
 * OrderCategory enum class contain order category.
 *
 * USAGE:- use this enum to get created type of order.
 */
enum class OrderCategory(val value: String) {
    FOOD_CATEGORY("food"),
    /**
     * The code differs from the name here: grocery is "pantry" and milk is "dairy".
     */
    GROCERY_CATEGORY("pantry"),
    PHARMA_CATEGORY("pharma"),
    TIFFIN_CATEGORY("tiffin"),
    GIFT_CATEGORY("gift"),
    MILK_CATEGORY("dairy");

    /**
     * [from] return the [OrderCategory] from value.
     */
    companion object {
        /**
         * The match is exact and case-sensitive, so "Pantry" or an unknown code gives
         * FOOD_CATEGORY.
         */
        fun from(value: String) = OrderCategory.values().find {
            it.value == value
        } ?: FOOD_CATEGORY
    }
}
