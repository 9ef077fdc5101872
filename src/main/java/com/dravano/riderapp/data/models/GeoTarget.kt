package com.dravano.riderapp.data.models

data class GeoTarget(
    val orderId: Long,
    val task_type: Int,

    val latitude: Double,
    val longitude: Double,
    val originalTime:Long,
    val distance: Float
) {
    // Rounds the distance up to a 100, 200 or 500 radius; null beyond 500
    val radius: Int?
        get() = when {
            // Upper bounds are inclusive: 200f gives 200, 200.1f gives 500, 500.1f gives null.
            distance <= 500f && distance > 200f -> 500
            distance <= 200f && distance > 100f -> 200
            // Zero and negative distances also land here and give 100.
            distance <= 100f -> 100
            else -> null
        }
}
