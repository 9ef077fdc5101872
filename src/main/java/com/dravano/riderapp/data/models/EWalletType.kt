/*
 * Maps wallet codes to types: from(2) gives JAZZCASH, and any unmatched code gives UNKNOWN.
 */
package com.dravano.riderapp.data.models

enum class EWalletType(private val value: Int) {
    JAZZCASH(2),
    UNKNOWN(-1);

    fun getValue() : Int {
        return value
    }

    companion object {
        fun from(value: Int): EWalletType =
            EWalletType.values().find { it.getValue() == value } ?: UNKNOWN
    }
}
