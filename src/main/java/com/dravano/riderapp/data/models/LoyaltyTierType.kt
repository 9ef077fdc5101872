/*
 * Enum of loyalty tiers, each carrying a one-letter code; two lookups map either a code string or
 * a number from 1 to 4 to a tier.
 */
package com.dravano.riderapp.data.models

enum class LoyaltyTierType(val value: String) {
    BRONZE("B"),
    SILVER("S"),
    GOLD("G"),
    DIAMOND("D"),
    UNKNOWN("U");

    override fun toString(): String {
        return name.capitalize()
    }

    companion object {
        fun from(value: String): LoyaltyTierType {
            // A code that matches no entry, such as "X", yields UNKNOWN instead of throwing.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }

        fun from(value: Int): LoyaltyTierType {
            // Numbers outside 1 to 4, such as 0 or 5, map to UNKNOWN.
            return when (value) {
                1 -> BRONZE
                2 -> SILVER
                3 -> GOLD
                4 -> DIAMOND
                else -> UNKNOWN
            }
        }
    }
}
