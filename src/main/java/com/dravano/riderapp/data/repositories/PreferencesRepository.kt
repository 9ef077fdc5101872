/*
 * Stores the rider app's small settings in two private SharedPreferences files. USER_PREFS holds
 * the signed-in user's token, id, flow state and server configuration; DEVICE_PREFS holds the base
 * URL, push identifiers and a fair-usage value. Each public getter or setter ties one key to one
 * file and hands off to the companion helpers, which open the file, choose the typed accessor from
 * the Kotlin type and commit synchronously. Signing out wipes only USER_PREFS, so DEVICE_PREFS
 * values survive it. A value must be read back as the same type it was saved with, since
 * SharedPreferences throws a ClassCastException on a type mismatch.
 */
package com.dravano.riderapp.data.repositories

import android.content.Context

import com.dravano.riderapp.data.bo.AppConfigurations
import com.dravano.riderapp.data.enums.FairUsagePolicyViolation

import javax.inject.Inject

/**
 * The suppression covers the unchecked `as T?` casts in getValue, which turn each typed
 * SharedPreferences result into the caller's reified type.
 */
@Suppress("UNCHECKED_CAST")
class PreferencesRepository @Inject constructor(val context: Context) {
    /**
     * These are the file names passed to getSharedPreferences. USER_PREFS is the default file for
     * the helpers and the only file that clear empties.
     */
    object Files {
        const val USER_PREFS = "USER_PREFS"
        const val DEVICE_PREFS = "DEVICE_PREFS"
    }

    /**
     * The string values, not the constant names, are what sits on disk, so changing a string
     * leaves data saved under the old key unreachable.
     */
    object Keys {
        const val BASE_URL = "BASE_URL"

        /**
         * The stored key is "AUTH_USER_TOKEN_2", which differs from the constant name; reads and
         * writes see only a token saved under that exact string.
         */
        const val AUTH_USER_TOKEN = "AUTH_USER_TOKEN_2"
        const val AUTH_USER_ID = "AUTH_USER_ID"
        const val LATEST_APP_VERSION = "LATEST_APP_VERSION"
        const val MINIMUM_APP_VERSION = "MINIMUM_APP_VERSION"
        const val GEOFENCE_CUSTOMER_RADIUS = "GEOFENCE_CUSTOMER_RADIUS"
        const val GEOFENCE_PARTNER_RADIUS = "GEOFENCE_PARTNER_RADIUS"
        const val GRACE_PERIOD = "GRACE_PERIOD"
        const val ERROR_DISTANCE = "ERROR_DISTANCE"
        const val SUPPORT_PHONE_NUMBER = "SUPPORT_PHONE_NUMBER"
        const val COVID_VIDEO_ENABLED = "COVID_VIDEO_ENABLED"
        const val PRIVACY_POLICY_URL = "PRIVACY_POLICY_URL"
        const val TERMS_AND_CONDITIONS_URL = "TERMS_AND_CONDITIONS_URL"
        const val FAQ_URL = "FAQ_URL"
        const val IS_SOCKET = "IS_SOCKET"
        const val LOCATION_SYNC_TIME = "LOCATION_SYNC_TIME"
        const val LOCATION_ACCURACY_LIMIT = "LOCATION_ACCURACY_LIMIT"
        const val FLEET_SERVICES_ENABLED = "FLEET_SERVICES_ENABLED"

        const val ONE_SIGNAL_USER_ID = "ONE_SIGNAL_USER_ID"
        const val ONE_SIGNAL_PUSH_TOKEN = "ONE_SIGNAL_PUSH_TOKEN"
        const val FCM_PUSH_TOKEN = "FCM_PUSH_TOKEN"

        const val ORDER_NUMBER_FOR_ORDER_WINDOW_ASSIGHNMENT = "ORDER_NUMBER_FOR_ORDER_WINDOW_ASSIGHNMENT"
        const val CAMERA_PREFERENCE_IN_WINDOW_ASSIGHNMENT_FLOW = "CAMERA_PREFERENCE_IN_WINDOW_ASSIGHNMENT_FLOW"
        const val IS_RIDER_CONTACTS_UPLOADED_ON_SERVER = "IS_RIDER_CONTACTS_UPLOADED_ON_SERVER"


        const val LAST_EQUIPMENTS_CHECK_TIME = "LAST_EQUIPMENTS_CHECK_TIME"

        const val FAIR_USAGE_POLICY = "FAIR_USAGE_POLICY"
    }

    fun getBaseUrl(): String? {
        // Returns null when no URL has ever been saved, because a String read passes no fallback
        // to getValue.
        return getValue(context, Files.DEVICE_PREFS, Keys.BASE_URL)
    }

    /**
     * The returned Boolean is the result of editor.commit(), false when the write to disk failed;
     * the other setters return it the same way.
     */
    fun setBaseUrl(id: String): Boolean {
        return saveValue(context, Files.DEVICE_PREFS, Keys.BASE_URL, id)
    }

    fun getOneSignalUserID(): String? {
        return getValue(context, Files.DEVICE_PREFS, Keys.ONE_SIGNAL_USER_ID)
    }

    fun setOneSignalUserID(id: String): Boolean {
        return saveValue(context, Files.DEVICE_PREFS, Keys.ONE_SIGNAL_USER_ID, id)
    }

    fun getOneSignalPushToken(): String? {
        return getValue(context, Files.DEVICE_PREFS, Keys.ONE_SIGNAL_PUSH_TOKEN)
    }

    fun setOneSignalPushToken(token: String): Boolean {
        return saveValue(context, Files.DEVICE_PREFS, Keys.ONE_SIGNAL_PUSH_TOKEN, token)
    }

    fun getFCMPushToken(): String? {
        return getValue(context, Files.DEVICE_PREFS, Keys.FCM_PUSH_TOKEN)
    }

    fun setFCMPushToken(token: String): Boolean {
        return saveValue(context, Files.DEVICE_PREFS, Keys.FCM_PUSH_TOKEN, token)
    }
    fun getFairUsageViolation(): String? {
        return getValue(context, Files.DEVICE_PREFS, Keys.FAIR_USAGE_POLICY)
    }
    /**
     * Deletes only the FAIR_USAGE_POLICY key and leaves the rest of DEVICE_PREFS in place.
     */
    fun removeFairUsageViolation(): Boolean {
        return remove(context, Files.DEVICE_PREFS, Keys.FAIR_USAGE_POLICY)
    }
    /**
     * A null argument matches no branch in saveValue, so nothing is written and any earlier value
     * stays; removeFairUsageViolation is the way to erase it.
     */
    fun setFairUsageViolation(fairUsagePolicyViolation: FairUsagePolicyViolation?) : Boolean {
        return saveValue(context, Files.DEVICE_PREFS, Keys.FAIR_USAGE_POLICY, fairUsagePolicyViolation?.value)
    }
    /**
     * Empties all of USER_PREFS (token, user id, cached configuration, camera preference, contacts
     * flag and equipment check time), while DEVICE_PREFS is untouched.
     */
    fun clearAuthUser(): Boolean {
        return clear(context)
    }

    /**
     * A missing token reads as "", so this is false until setAuthUserToken has stored a non-blank
     * value.
     */
    fun isUserAuthenticated(): Boolean {
        return getAuthUserToken().isNotEmpty()
    }

    fun getAuthUserID(): Long {
        // getValue<Long> returns 0L for a missing key, so 0 here means no user id is stored.
        return getValue<Long>(context, Files.USER_PREFS, Keys.AUTH_USER_ID) ?: 0
    }

    fun setAuthUserID(id: Long): Boolean {
        return saveValue(context, Files.USER_PREFS, Keys.AUTH_USER_ID, id)
    }

    fun setCameraPreferenceForWindowsAssignmentFlow(cameraPreference: String): Boolean {
        return saveValue(context, Files.USER_PREFS, Keys.CAMERA_PREFERENCE_IN_WINDOW_ASSIGHNMENT_FLOW, cameraPreference)
    }

    fun getCameraPreferenceForWindowsAssignmentFlow(): String {
        return getValue(context, Files.USER_PREFS, Keys.CAMERA_PREFERENCE_IN_WINDOW_ASSIGHNMENT_FLOW) ?: ""
    }

    fun isRiderContactsUploadedOnServer(): Boolean {
        // A Boolean read without a fallback yields false when the key is missing, so the flag
        // starts out false.
        return getValue(context, Files.USER_PREFS, Keys.IS_RIDER_CONTACTS_UPLOADED_ON_SERVER) ?: false
    }

    fun setIsRiderContactsUploadedOnServer(isContactsUploadedOnServer: Boolean): Boolean {
        return saveValue(context, Files.USER_PREFS, Keys.IS_RIDER_CONTACTS_UPLOADED_ON_SERVER, isContactsUploadedOnServer)
    }

    fun getAuthUserToken(): String {
        return getValue(context, Files.USER_PREFS, Keys.AUTH_USER_TOKEN) ?: ""
    }

    fun setAuthUserToken(token: String?): Boolean {
        // A null, empty or whitespace-only token, such as "  ", wipes the whole user file instead
        // of being saved, which also makes isUserAuthenticated return false.
        return if (token.isNullOrBlank()) {
            clearAuthUser()
        } else {
            saveValue(context, Files.USER_PREFS, Keys.AUTH_USER_TOKEN, token)
        }
    }

    fun saveOrderNumberVerificationForOrderWindowAssignmentFlow(orderNumber: String?){
         // The commit result is ignored here, and a null order number writes nothing, so the
         // previously saved number stays readable.
         saveValue(context, Files.USER_PREFS, Keys.ORDER_NUMBER_FOR_ORDER_WINDOW_ASSIGHNMENT, orderNumber)
    }

    fun getOrderNumberVerificationForOrderWindowAssignmentFlow(): String? {
        return getValue<String>(context, Files.USER_PREFS, Keys.ORDER_NUMBER_FOR_ORDER_WINDOW_ASSIGHNMENT)
    }

    /**
     * Each field is committed on its own, so a failing write can leave part of the configuration
     * updated; a nullable field that is null writes nothing and keeps its earlier value.
     */
    fun setAppConfiguration(config: AppConfigurations) {
        saveValue(context, Files.USER_PREFS, Keys.SUPPORT_PHONE_NUMBER, config.supportPhoneNumber)
        saveValue(context, Files.USER_PREFS, Keys.LATEST_APP_VERSION, config.latestAppVersion)
        saveValue(context, Files.USER_PREFS, Keys.MINIMUM_APP_VERSION, config.minimumAppVersion)
        saveValue(
            context,
            Files.USER_PREFS,
            Keys.GEOFENCE_CUSTOMER_RADIUS,
            config.geoFenceCustomerRadius
        )
        saveValue(
            context,
            Files.USER_PREFS,
            Keys.GEOFENCE_PARTNER_RADIUS,
            config.geoFencePartnerRadius
        )
        saveValue(context, Files.USER_PREFS, Keys.GRACE_PERIOD, config.gracePeriod)
        saveValue(context, Files.USER_PREFS, Keys.ERROR_DISTANCE, config.errorDistance)
        saveValue(context, Files.USER_PREFS, Keys.COVID_VIDEO_ENABLED, config.isCovidVideoEnabled)
        saveValue(context, Files.USER_PREFS, Keys.PRIVACY_POLICY_URL, config.privacyPolicyUrl)
        saveValue(
            context,
            Files.USER_PREFS,
            Keys.TERMS_AND_CONDITIONS_URL,
            config.termsAndConditionsUrl
        )
        saveValue(context, Files.USER_PREFS, Keys.FAQ_URL, config.faqUrl)
        saveValue(context, Files.USER_PREFS, Keys.IS_SOCKET, config.isSocket)
        saveValue(context, Files.USER_PREFS, Keys.LOCATION_SYNC_TIME, config.locationSyncTime)
        saveValue(context, Files.USER_PREFS, Keys.LOCATION_ACCURACY_LIMIT, config.locationAccuracyLimit)
        saveValue(context, Files.USER_PREFS, Keys.FLEET_SERVICES_ENABLED, config.fleetServicesEnabled)
    }

    fun getAppConfiguration(): AppConfigurations? {
        val supportPhoneNumber = getValue<String>(context, Files.USER_PREFS, Keys.SUPPORT_PHONE_NUMBER)
        val latestAppVersion = getValue<String>(context, Files.USER_PREFS, Keys.LATEST_APP_VERSION)
        val minimumAppVersion = getValue<String>(context, Files.USER_PREFS, Keys.MINIMUM_APP_VERSION)
        // Only the String reads can come back null. The Float, Int, Long and Boolean reads return
        // 0.0f, 0, 0L or false for a missing key, so those fields are never null here.
        val geoFenceCustomerRadius = getValue<Float>(context, Files.USER_PREFS, Keys.GEOFENCE_CUSTOMER_RADIUS)
        val geoFencePartnerRadius = getValue<Float>(context, Files.USER_PREFS, Keys.GEOFENCE_PARTNER_RADIUS)
        val gracePeriod = getValue<Int>(context, Files.USER_PREFS, Keys.GRACE_PERIOD)
        val errorDistance = getValue<Int>(context, Files.USER_PREFS, Keys.ERROR_DISTANCE)
        val covidVideoEnabled = getValue<Boolean>(context, Files.USER_PREFS, Keys.COVID_VIDEO_ENABLED)
        val privacyPolicyUrl = getValue<String>(context, Files.USER_PREFS, Keys.PRIVACY_POLICY_URL)
        val termsAndConditionsUrl = getValue<String>(context, Files.USER_PREFS, Keys.TERMS_AND_CONDITIONS_URL)
        val faqUrl = getValue<String>(context, Files.USER_PREFS, Keys.FAQ_URL)
        val locationSyncTime = getValue<Long>(context, Files.USER_PREFS, Keys.LOCATION_SYNC_TIME)
        val locationAccuracyLimit = getValue<Float>(context, Files.USER_PREFS, Keys.LOCATION_ACCURACY_LIMIT)
        val isSocket = getValue<Boolean>(context, Files.USER_PREFS, Keys.IS_SOCKET)
        val fleetServicesEnabled = getValue<Boolean>(context, Files.USER_PREFS, Keys.FLEET_SERVICES_ENABLED)

        // A configuration is only returned when the three mandatory values are stored
        return if (supportPhoneNumber != null && latestAppVersion != null && minimumAppVersion != null) {
            // The `?: 0` and `?: false` defaults only satisfy the types; for example a missing
            // GRACE_PERIOD already reads as 0 from getValue<Int>.
            AppConfigurations(
                supportPhoneNumber = supportPhoneNumber,
                latestAppVersion = latestAppVersion,
                minimumAppVersion = minimumAppVersion,
                geoFenceCustomerRadius = geoFenceCustomerRadius,
                geoFencePartnerRadius = geoFencePartnerRadius,
                isCovidVideoEnabled = covidVideoEnabled ?: false,
                termsAndConditionsUrl = termsAndConditionsUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                faqUrl = faqUrl,
                isSocket = isSocket,
                locationSyncTime = locationSyncTime,
                locationAccuracyLimit = locationAccuracyLimit,
                gracePeriod = gracePeriod ?: 0,
                errorDistance = errorDistance ?: 0,
                fleetServicesEnabled = fleetServicesEnabled,
            )
        } else {
            null
        }
    }

    fun setLastEquipmentsCheckTime(time: Long): Boolean {
        return saveValue(context, Files.USER_PREFS, Keys.LAST_EQUIPMENTS_CHECK_TIME, time)
    }

    fun getLastEquipmentsCheckTime(): Long {
        // A missing key reads as 0L, so a rider with no stored check time gets 0.
        return getValue(context, Files.USER_PREFS, Keys.LAST_EQUIPMENTS_CHECK_TIME) ?: 0
    }

    companion object {
        /**
         * Save value
         *
         * @param context Context
         * @param file File
         * @param key Key against which passed in value is saved
         * @param value Value to save
         */
        private fun <T> saveValue(context: Context, file: String = Files.USER_PREFS, key: String, value: T): Boolean {
            // Every call opens the file by name with MODE_PRIVATE, so values are private to this
            // app.
            val editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
            // Only String, Boolean, Long, Int and Float are written. A null or any other type
            // matches no branch, and the commit that follows then saves an empty edit.
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Long -> editor.putLong(key, value)
                is Int -> editor.putInt(key, value)
                is Float -> editor.putFloat(key, value)
            }
            // commit() writes synchronously and reports success, unlike apply(), so callers get a
            // real result but block on disk I/O.
            return editor.commit()
        }

        /**
         * Get value from shared prefs file
         *
         * @param context Context
         * @param file File
         * @param key Key against which value is retrived
         * @param fallback default value if key is not present in shared prefs
         * @return value
         */
        private inline fun <reified T> getValue(context: Context, file: String = Files.USER_PREFS, key: String, fallback: Any? = null): T? {
            // The branch is chosen by the reified T. A fallback is used only when its runtime type
            // equals T; for example, T = Long with fallback 5 (an Int) goes to getLong(key, 0L)
            // and yields 0 when the key is missing. Any other T returns null.
            val prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE)
            if (T::class == String::class && fallback is String) return prefs.getString(key, fallback) as T?
            if (T::class == String::class) return prefs.getString(key, null) as T?
            if (T::class == Boolean::class && fallback is Boolean) return prefs.getBoolean(key, fallback) as T?
            if (T::class == Boolean::class) return prefs.getBoolean(key, false) as T?
            if (T::class == Long::class && fallback is Long) return prefs.getLong(key, fallback) as T?
            if (T::class == Long::class) return prefs.getLong(key, 0L) as T?
            if (T::class == Int::class && fallback is Int) return prefs.getInt(key, fallback) as T?
            if (T::class == Int::class) return prefs.getInt(key, 0) as T?
            if (T::class == Float::class) return prefs.getFloat(key, 0.0f) as T?
            if (T::class == Float::class && fallback is Float) return prefs.getFloat(key, fallback) as T?

            return null
        }

        /**
         * Remove key from shared prefs file
         *
         * @param context Context
         * @param file File
         * @param key Key to remove
         */
        private fun remove(context: Context, file: String = Files.USER_PREFS, key: String): Boolean {
            // The file defaults to USER_PREFS, but removeFairUsageViolation passes DEVICE_PREFS
            // explicitly.
            val editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
            editor.remove(key)
            return editor.commit()
        }

        /**
         * Clear shared prefs file
         *
         * @param context Context
         * @param file File
         */
        private fun clear(context: Context, file: String = Files.USER_PREFS): Boolean {
            val editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
            // clear() drops every key in the chosen file, which for clearAuthUser is the default
            // USER_PREFS.
            editor.clear()
            return editor.commit()
        }
    }

}
