package com.dravano.riderapp.data.network

/**
 * ONGOING while a request runs; COMPLETED once its NetworkResponse holds the outcome.
 */
enum class RequestStatus {
    ONGOING,
    COMPLETED
}
