package com.dravano.riderapp.data.network

import com.google.gson.annotations.SerializedName

class QRCodePaymentResponse(
    success: Boolean,
    message: String?,
    val data: QRCodeData?
) : APIResponse(success, message) {

    /**
     * qrCodeData is the Base64 text of the QR code's payload, which the app draws as a QR code.
     */
    class QRCodeData(@SerializedName("qr_code_data") val qrCodeData: String?)
}
