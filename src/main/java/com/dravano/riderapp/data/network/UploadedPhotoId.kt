/*
 * Holds the image_id from an upload reply; the id itself may be null.
 */
package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

class UploadedPhotoId(
    @SerializedName("image_id") val imageId: Int?
)
