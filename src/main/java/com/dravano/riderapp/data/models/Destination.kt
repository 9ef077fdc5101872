/*
 * A Place that is also Serializable; each instance built without an id gets a fresh random UUID
 * string.
 */
package com.dravano.riderapp.data.models

import java.io.Serializable
import java.util.UUID

class Destination(
    id: String = UUID.randomUUID().toString(),
    orderId: Long = 0,
    latitude: Double = 0.0,
    longitude: Double = 0.0,
    address: String = "",
    city: String = "") : Place(id, orderId, latitude, longitude, address, city), Serializable
