package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

class Pickup(
    id: String = UUID.randomUUID().toString(),
    orderId: Long = 0,
    latitude: Double = 0.0,
    longitude: Double = 0.0,
    address: String = "",
    city: String = "",
    // This is the *specific* part of Pickup
    @SerializedName("restaurant") var restaurant: String = ""
) : Place(id, orderId, latitude, longitude, address, city), Serializable {

    // Overrides the method from Place
    override fun getCompleteAddress(): String {
        // Empty parts are not skipped: restaurant "R", address "A", city "C" gives "R, A, C",
        // while an empty restaurant gives ", A, C".
        return "$restaurant, $address, $city"
    }
}
