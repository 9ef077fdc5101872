package com.dravano.riderapp.data.bo

/**
 * The Base64 QR payload the server generated for an Alfalah QR payment.
 */
data class AlfalahQRCode(val value: String)
