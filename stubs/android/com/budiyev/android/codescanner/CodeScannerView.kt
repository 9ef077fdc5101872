// Stand-in for budiyev code-scanner's CodeScannerView (see CodeScanner.kt): not served on Maven
// Central. The camera preview is a device, so the view stays black.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    internal var scanner: CodeScanner? = null

    init {
        setBackgroundColor(Color.BLACK)
    }

    /**
     * The camera's part: a run hands in the text the camera would have decoded. It reaches the
     * scanner's decodeCallback (on this thread) only while the preview is started; returns whether
     * it did.
     */
    fun decode(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Boolean =
        scanner?.decode(text, format) ?: false
}
