package com.dravano.riderapp.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.util.UUID

object ImageUtils {

    private const val QR_CODE_SIZE = 512

    /**
     * A unique file name for a picture saved by the app.
     */
    fun generateImageName(): String = "IMG_${System.currentTimeMillis()}_${UUID.randomUUID()}.jpg"

    /**
     * The server sends the QR payload Base64-encoded; the decoded text is drawn as a QR code.
     */
    fun generateQRCodeFromBase64(base64Data: String): Bitmap {
        val text = String(Base64.decode(base64Data, Base64.DEFAULT), Charsets.UTF_8)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE)
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
