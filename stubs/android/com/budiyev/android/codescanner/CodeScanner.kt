// Stand-in for budiyev code-scanner (com.budiyev.android.codescanner): not served on Maven Central
// in any version. Written from this app's caller (ScannerActivity): only what it uses. The camera
// is a device, so nothing is captured here: a run hands the text a camera frame would decode to
// to CodeScannerView.decode, which reaches decodeCallback while the preview is started.
package com.budiyev.android.codescanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(thrown: Throwable)
}

enum class AutoFocusMode { CONTINUOUS }

enum class ScanMode { CONTINUOUS }

class CodeScanner(private val context: Context, view: CodeScannerView) {

    var camera = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode = AutoFocusMode.CONTINUOUS
    var scanMode = ScanMode.CONTINUOUS
    var isAutoFocusEnabled = true
    var isFlashEnabled = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    /** True from startPreview until stopPreview or releaseResources. */
    var isPreviewActive = false
        private set

    init {
        view.scanner = this
    }

    /** Opens the camera; without the CAMERA permission errorCallback hears a SecurityException. */
    fun startPreview() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            errorCallback?.onError(SecurityException("Camera permission is not granted"))
            return
        }
        isPreviewActive = true
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    internal fun decode(text: String, format: BarcodeFormat): Boolean {
        if (!isPreviewActive || format !in formats) return false
        decodeCallback?.onDecoded(Result(text, text.toByteArray(), null, format))
        return true
    }

    companion object {
        const val CAMERA_BACK = -1
        const val CAMERA_FRONT = -2

        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
