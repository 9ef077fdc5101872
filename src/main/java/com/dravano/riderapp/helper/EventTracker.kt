/*
 * Sends named events to Firebase Analytics, but only when an injected logging flag allows it. It
 * also holds the event names and parameter keys that callers use. Callers put Parameter keys and
 * values into a Bundle and pass it, with an Events name, to logEvent. getInstance lets code that
 * holds only an Application fetch the injected tracker without constructor injection.
 */
package com.dravano.riderapp.helper

import android.app.Application
import android.os.Bundle
import com.dravano.riderapp.application.RiderApplication
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton scope makes the injector hand out one shared tracker for the component that owns this
 * scope.
 */
@Singleton
class EventTracker @Inject constructor(private val analytics: FirebaseAnalytics,
                                       @Named("LOGGING_ENABLED") private val isLoggingEnabled: Boolean) {

    /**
     * extras may be null and is passed through unchanged. When isLoggingEnabled is false, nothing
     * is sent and no error is raised.
     */
    fun logEvent(key: String, extras: Bundle?) {
        if (isLoggingEnabled) {
            // Any Exception from the analytics call is caught and logged with the event key, so a
            // failed push does not reach the caller. Throwables that are not Exceptions still
            // propagate.
            try {
                analytics.logEvent(key, extras)
            } catch (e: Exception) {
                Timber.e(e, "Error pushing event: $key")
            }
        }
    }

    /**
     * The string values, not the constant names, are what reach analytics. For example,
     * UNAVAILABLE_OVERLAY_ORDER_SCREEN_SHOWN sends "unavailable_overlay_screen_shown", and
     * TAKE_SHIFT_RIDER sends "take_rider_shift".
     */
    object Events {
        /**
         * Firebase events
         */
        const val NEW_NOTIFICATION = "new_notification"
        const val ONE_SIGNAL_NOTIFICATION = "one_signal_notification"
        const val FCM_NOTIFICATION = "fcm_notification"
        const val NEW_ORDER_NOTIFICATION = "new_order_notification"
        const val EDIT_ORDER_NOTIFICATION = "edit_order_notification"
        const val CANCELLED_ORDER_NOTIFICATION = "cancelled_order_notification"
        const val CONFIRM_ORDER_NOTIFICATION = "confirm_order_notification"
        const val ALFALAH_QR_PAYMENT_NOTIFICATION = "alfalah_qr_payment_notification"
        const val OTHER_NOTIFICATIONS = "other_notifications"
        const val POWER_SAVER_FORCE_LOGOUT = "power_saver_force_logout"
        const val DO_NOT_DISTURB_FORCE_LOGOUT = "do_not_disturb_force_logout"
        const val NEW_ORDER_SCREEN_SHOWN = "new_order_screen_shown"
        const val NEW_ORDER_SCREEN_HIDDEN = "new_order_screen_hidden"
        const val NEW_ORDER_BUZZER_STARTED = "new_order_buzzer_started"
        const val NEW_ORDER_BUZZER_STOPPED = "new_order_buzzer_stopped"
        const val CANCELLED_ORDER_BUZZER_STARTED = "cancelled_order_buzzer_started"
        const val CANCELLED_ORDER_BUZZER_STOPPED = "cancelled_order_buzzer_stopped"
        const val UNAVAILABLE_OVERLAY_ORDER_SCREEN_SHOWN = "unavailable_overlay_screen_shown"
        const val UNAVAILABLE_OVERLAY_SCREEN_HIDDEN = "unavailable_overlay_screen_hidden"
        const val INTERNET_AVAILABLE = "internet_available"
        const val INTERNET_UN_AVAILABLE = "internet_un_available"
        const val RIDER_DETAIL_WHO_REQUESTED_OF_SWAPPING = "rider_details_who_requested_swapping"
        const val SHIFT_START_TIME_OF_RIDER_SWAPPING = "shift_start_time_of_rider_swapping"
        const val TIME_OF_RIDER_SWAPPING = "time_of_rider_swapping"
        const val TAKE_SHIFT_RIDER = "take_rider_shift"
        const val PUSH_ORDER_ACKNOWLEDGED = "push_order_acknowledged"
        const val PUSH_ORDER_ASSIGNED = "push_order_assigned"
        const val PUSH_ORDER_ASSIGNED_API_FAILURE = "push_order_assigned_api_failure"
        const val PUSH_ORDER_ASSIGNED_LOCATION_FAILURE = "push_order_assigned_location_failure"
        const val PUSH_ORDER_ACCEPTED = "push_order_accepted"
        const val PUSH_ORDER_REJECTED = "push_order_rejected"
        const val PUSH_ORDER_LOCATION_FAILURE = "push_order_location_failure"
        const val PUSH_ORDER_API_FAILURE = "push_order_api_failure"
        const val CONFIRM_RIDER_API_FAILURE = "confirm_rider_api_failure"
        const val CONFIRM_RIDER_API_SUCCESS = "confirm_rider_api_success"
    }

    /**
     * Keys for the extras Bundle passed to logEvent alongside an Events name.
     */
    object Parameter {
        const val IS_NETWORK_AVAILABLE = "is_network_available"
        const val NETWORK_TYPE = "network_type"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val BATTERY = "battery"
        const val ORDER_ID = "order_id"
        const val ORDER_NUMBER = "order_number"
        const val API_CODE = "api_code"
        const val API_ERROR_CODE = "api_error_code"
        const val API_ERROR_MESSAGE = "api_error_message"
        const val RIDER_ID = "rider_id"
        const val TIME = "time"
        const val START_DATE = "start_date"
        const val END_DATE = "end_date"
        const val DATE = "date"
    }

    companion object {
        /**
         * Returns null when the application is not a RiderApplication or when its injector is
         * null. Otherwise it returns whatever the injector's provide yields for EventTracker.
         */
        fun getInstance(application: Application): EventTracker? {
            // A type check rather than a cast, so any other Application subclass gives null
            // instead of throwing.
            val riderApplication = if (application is RiderApplication) application else null
            return riderApplication?.injector?.provide(EventTracker::class.java)
        }
    }
}
