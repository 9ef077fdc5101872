/*
 * Holds app configuration parsed from JSON by Gson, with each property filled from the snake_case
 * key in its SerializedName annotation, covering app version limits, geofence radii, policy page
 * links, location sync settings and feature flags.
 */
package com.dravano.riderapp.data.bo

import com.google.gson.annotations.SerializedName

/**
 * The defaults here apply only when the class is built from Kotlin. Not every parameter has a
 * default, so there is no no-argument constructor, and Gson creates the object without running
 * this constructor. A key missing from the JSON therefore leaves null, false or 0, even in fields
 * typed as non-null.
 */
data class AppConfigurations(
    @SerializedName("support_phone_number")
    val supportPhoneNumber: String,
    @SerializedName("latest_app_version")
    val latestAppVersion: String,
    @SerializedName("minimum_app_version")
    val minimumAppVersion: String,
    @SerializedName("geofence_customer_radius")
    val geoFenceCustomerRadius: Float? = null,
    @SerializedName("geofence_partner_radius")
    val geoFencePartnerRadius: Float? = null,
    @SerializedName("geofence_slide_after_pickup")
    val geoFenceAfterPickupRadius: Float? = null,
    @SerializedName("geofence_slide_after_deliver")
    val geoFenceAfterDeliveryRadius: Float? = null,
    @SerializedName("enable_covid_awareness_video")
    val isCovidVideoEnabled: Boolean? = false,
    @SerializedName("terms_and_conditions_url")
    val termsAndConditionsUrl: String?,
    @SerializedName("privacy_policy_url")
    val privacyPolicyUrl: String?,
    @SerializedName("faq_page_url")
    val faqUrl: String?,
    @SerializedName("is_socket")
    val isSocket: Boolean?,
        @SerializedName("location_sync_time")
    val locationSyncTime: Long? = 0,
        @SerializedName("location_accuracy_limit")
    val locationAccuracyLimit: Float? = 0f,
        @SerializedName("grace_period")
    val gracePeriod: Int = 0,
    @SerializedName("error_distance")
    val errorDistance:Int=0,
    @SerializedName("fleet_services_enabled")
    val fleetServicesEnabled: Boolean? = false


)
