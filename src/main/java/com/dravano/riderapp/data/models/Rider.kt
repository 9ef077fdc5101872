/*
 * Holds a rider's signup details as one mutable record, filled in field by field, with three
 * read-only flags derived from its upload IDs and OTP fields.
 */
package com.dravano.riderapp.data.models

/**
 * Every property is a var with a default, so an empty instance can be built and completed later;
 * note cityId starts at -1 and coordinates at 0.0. Data-class equality and copy use all these
 * constructor fields.
 */
data class Rider(
    var profilePhotoPath: String? = null,
    var profilePhotoUploadedId: Int? = null,
    var fullName: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var cnicWithDashes: String = "",
    var cnic: String = "",
    var cnicFrontPhotoPath: String? = null,
    var cnicBackPhotoPath: String? = null,
    var cnicFrontPhotoUploadedId: Int? = null,
    var cnicBackPhotoUploadedId: Int? = null,
    var dateOfBirth: Long? = null,
    var cityId: Int = -1,
    var address: String = "",
    var referralRelationshipId: Int? = null,
    var referralContactNumber: String = "",
    var referralCode: String? = null,
    var mobileNumber: String = "",
    var eWalletNumber: String = "",
    var eWalletType: EWalletType? = null,
    var marriedStatus: RelationShipStatus? = null,
    var gender: Gender? = null,
    var spouseDateOfBirth: Long? = null,
    var spouseName: String? = null,
    var noOfChildren: Int? = null,
    var email: String = "",
    var pin: String = "",
    var confirmPin: String = "",
    var jobTypeId: Int? = null,
    var workHoursIds: List<Int>? = arrayListOf(),
    var shiftIsFlexible: Boolean = false,
    var mobileNumberOTP: String? = null,
    var emailAddressOTP: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) {
    /**
     * True only when both front and back upload IDs are set; a local photo path alone does not
     * count.
     */
    val isCNICUploaded: Boolean
        get() = cnicFrontPhotoUploadedId != null && cnicBackPhotoUploadedId != null

    /**
     * Any non-blank OTP counts as verified; the OTP's value itself is not checked here.
     */
    val isMobileNumberVerified: Boolean
        get() = !mobileNumberOTP.isNullOrBlank()

    /**
     * Same rule as the mobile flag: null, empty or whitespace-only OTP means not verified.
     */
    val isEmailAddressVerified: Boolean
        get() = !emailAddressOTP.isNullOrBlank()
}
