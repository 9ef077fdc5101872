/*
 * Resolves an integer code or a name to a Gender, and returns UNKNOWN when no constant matches.
 */
package com.dravano.riderapp.data.models

enum class Gender(val value: Int) {
    MARD(2),
    AURAT(1),
    UNKNOWN(-1);

    companion object {
        fun from(value: Int): Gender {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }

        /**
         * The name match ignores case, so "mard" gives MARD.
         */
        fun from(value: String): Gender {
            return values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }


}
