/*
 * Maps an integer code, or a name matched without regard to case, to a constant, falling back to
 * NONE when nothing matches.
 */
package com.dravano.riderapp.data.models

enum class RelationShipStatus(val value: Int) {
    SHADI_SHUDA(2), GHER_SHADI_SHUDA(1), NONE(-1);

    companion object {
        fun from(value: Int): RelationShipStatus = values().find { it.value == value } ?: NONE
        fun from(value: String): RelationShipStatus = values().find { it.name.equals(value,true) } ?: NONE
    }
}
