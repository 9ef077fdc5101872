/*
 * Supplies WorkManager constraints for a request. NoConstraints returns null for no constraints,
 * and NetworkConstraints requires a connected network of any type.
 */
package com.dravano.riderapp.workmanagers

import androidx.work.Constraints
import androidx.work.NetworkType

interface ConstraintBuilder {
    fun createConstraints(): Constraints?

    object NoConstraints : ConstraintBuilder {
        override fun createConstraints(): Constraints? = null
    }

    object NetworkConstraints : ConstraintBuilder {
        override fun createConstraints(): Constraints {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }
    }
}
