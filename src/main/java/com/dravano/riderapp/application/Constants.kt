package com.dravano.riderapp.application

object Constants {
    /**
     * Street-level zoom for the single destination pin the rider is asked to verify.
     */
    const val DESTINATION_VERIFICATION_MAP_ZOOM = 17f
}
