/*
 * Photo upload reply whose data holds the uploaded image's id and may be null.
 */
package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

class UploadPhotoResponse(
    success: Boolean,
    message: String?,
    @SerializedName("data") val data: UploadedPhotoId?
) : APIResponse(success, message)
