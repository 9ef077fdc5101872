/*
 * Holds a rider's profile as Gson reads it, with each property bound to a JSON key by
 * @SerializedName and a display name built from the two name parts.
 */
package com.dravano.riderapp.data.models

import com.dravano.riderapp.data.enums.RiderJobModel
import com.dravano.riderapp.data.enums.RiderLoginJobType
import com.google.gson.annotations.SerializedName

/**
 * The id, city, invite code and nic are fixed once built; the contact, assignment and job fields
 * are var so they can be changed in place.
 */
data class User(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("city_id")
    val cityId: Int = 0,
    @SerializedName("referral_code")
    val inviteCode: String = "",
    @SerializedName("nic")
    val nic: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("mobile_number")
    var mobileNumber: String = "",
    @SerializedName("profile_image")
    var profileImageURL: String? = null,
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("partner")
    var partner: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("isManualAssignment")
    var isManualAssignment: Boolean = false,
    @SerializedName("isWindowAssignment")
    var isWindowAssignment: Boolean = false,
    @SerializedName("contacts_file_exists")
    var isContactsFileUploaded: Boolean = false,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("job_model"    )
    var jobModel :RiderJobModel?= RiderJobModel.FREELANCE,
    @SerializedName("job_type"    )
    var jobType :RiderLoginJobType?= RiderLoginJobType.NONE,
) {

    /**
     * Each part is trimmed before one space joins them, so " Ana " and "" give "Ana " with a
     * trailing space, and two empty names give a single space.
     */
    val displayName: String
        get() = firstName.trim() + " " + lastName.trim()
}
