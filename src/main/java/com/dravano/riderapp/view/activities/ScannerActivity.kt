/*
 * Runs a camera barcode scanner and hands the scanned order number or window assignment back to
 * the calling screen as an activity result. createIntent packs the mode flags as extras. onCreate
 * reads them, gives the view model the expected order number, starts its timer, then sets up the
 * scanner and the LiveData observers. Each decoded code is handled on the UI thread by mode:
 * pickup-screen match, window assignment, plain order match, or manual assignment. In manual
 * assignment the view model checks the code, and its qrScanningSuccesfull value later ends the
 * screen; failed scans restart the preview and ask the view model for a reason.
 */
package com.dravano.riderapp.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.viewmodels.ScannerViewModel
import com.google.zxing.Result

class ScannerActivity : AppCompatActivity() {
    companion object {
        private const val ORDER_NUMBER = "order_number"
        private const val IS_MANUAL_ASSIGNMENT = "is_manual_assignment"
        private const val MESSAGE = "message"
        private const val ERROR_MESSAGE = "error_message"
        private const val IS_ORDER_WINDOW_ASSIGNMENT = "is_order_window_assignment"
        private const val CAMERA_TYPE = "camera_type"
        private const val WINDOW_NUMBER = "window_number"
        private const val SCANNED_ORDER_NUMBER = "scanned_order_number"
        private const val IS_FROM_ORDER_WINDOW_ASSIGNMENT_PICK_UP_SCREEN =
            "is_from_order_window_assignment_pick_up_screen"

        /**
         * A null orderNumber is allowed and becomes an empty string again in onCreate through
         * orEmpty. cameraType is read only in window-assignment mode, where "front" selects the
         * front camera.
         */
        fun createIntent(
            context: Context, orderNumber: String? = "", isManualAssignment: Boolean = false,
            isOrderWindowAssignment: Boolean = false, isFromOrderWindowAssignmentPickupScreen: Boolean = false,
            cameraType: String = ""
        ): Intent {
            val intent = Intent(context, ScannerActivity::class.java)
            intent.putExtra(ORDER_NUMBER, orderNumber)
            intent.putExtra(IS_MANUAL_ASSIGNMENT, isManualAssignment)
            intent.putExtra(IS_ORDER_WINDOW_ASSIGNMENT, isOrderWindowAssignment)
            intent.putExtra(CAMERA_TYPE, cameraType)
            intent.putExtra(IS_FROM_ORDER_WINDOW_ASSIGNMENT_PICK_UP_SCREEN, isFromOrderWindowAssignmentPickupScreen)
            return intent
        }
    }


    /**
     * Lazy, so the view model is fetched on first use in onCreate, once the activity exists.
     */
    private val viewModel: ScannerViewModel by lazy { ViewModelProvider(this, vmFactory).get(ScannerViewModel::class.java) }
    private lateinit var codeScanner: CodeScanner
    /**
     * Created empty in setUpView and cancelled on each finish and rescan path.
     */
    private var cancelToast: Toast? = null
    private var isManualAssignment = false
    private var isOrderWindowAssignment = false
    private var cameraType: String? = null
    private var isFromOrderWindowAssignmentPickupScreen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner_view)
        viewModel.setOrderID(intent.getStringExtra(ORDER_NUMBER).orEmpty())
        isManualAssignment = intent.getBooleanExtra(IS_MANUAL_ASSIGNMENT, false)
        isOrderWindowAssignment = intent.getBooleanExtra(IS_ORDER_WINDOW_ASSIGNMENT, false)
        cameraType = intent.getStringExtra(CAMERA_TYPE)
        isFromOrderWindowAssignmentPickupScreen =
            intent.getBooleanExtra(IS_FROM_ORDER_WINDOW_ASSIGNMENT_PICK_UP_SCREEN, false)
        // Started before the scanner is configured, so the timer also covers camera start-up.
        viewModel.startScanningTimer()
        setUpView()
        setUpObserver()
    }

    private fun setUpObserver() {
        // Any emission restarts the camera: resources are released first, then the preview starts
        // again so a new code can be read.
        viewModel.reScanning.observe(this) {
            runOnUiThread {
                codeScanner.releaseResources()
                codeScanner.startPreview()
                cancelToast?.cancel()
            }
        }
        val bar = findViewById<ProgressBar>(R.id.progress_bar)
        viewModel.showLoader.observe(this, LoaderObserver(bar))
        // The result extras are filled from orderNumber and messageSucess before those fields are
        // cleared, so this order must stay. A false or null value ends the screen with
        // RESULT_CANCELED and the error text instead of RESULT_OK.
        viewModel.qrScanningSuccesfull.observe(this) { b ->
            if (b == true) {
                val intent = Intent()
                intent.putExtra(ORDER_NUMBER, viewModel.orderNumber)
                intent.putExtra(MESSAGE, viewModel.messageSucess)
                setResult(Activity.RESULT_OK, intent)
                viewModel.orderNumber = ""
                viewModel.manualAssignmentError = null
                finish()
                cancelToast?.cancel()
            } else {
                val intent = Intent()
                intent.putExtra(ORDER_NUMBER, viewModel.orderNumber)
                intent.putExtra(ERROR_MESSAGE, viewModel.manualAssignmentError)
                setResult(Activity.RESULT_CANCELED, intent)
                viewModel.orderNumber = ""
                viewModel.manualAssignmentError = null
                finish()
                cancelToast?.cancel()
            }
        }
        // Each error message from the view model is shown as a long toast.
        viewModel.errorMessage.observe(this) { s -> Toast.makeText(this, s, Toast.LENGTH_LONG).show() }
    }

    /*
    The scanned QR code is base64 encoded. This method is used
    to decode it; an empty string is returned if decoding fails.
     */
    private fun decryptQrCode(encryptedQrCode: String): String {
        val decryptedQR: String

        try {
            // A string that is not valid Base64 throws, and the catch returns "". That blank
            // result sends the scan to the failure path in setUpView.
            val encodedBytes = Base64.decode(encryptedQrCode, Base64.DEFAULT)
            decryptedQR = String(encodedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        return decryptedQR
    }

    private fun setUpView() {
        cancelToast = Toast.makeText(this, "", Toast.LENGTH_SHORT)
        val scannerView = findViewById<CodeScannerView>(R.id.scanner_view)
        codeScanner = CodeScanner(this, scannerView)
        // Only window-assignment mode honours cameraType. Null, blank or any value other than
        // "front" falls back to the back camera, as do all other modes.
        if (isOrderWindowAssignment) {
            if (!cameraType.isNullOrBlank()) {
                if (cameraType == "front") codeScanner.camera =
                    CodeScanner.CAMERA_FRONT else codeScanner.camera =
                    CodeScanner.CAMERA_BACK
            } else codeScanner.camera = CodeScanner.CAMERA_BACK
        } else {
            codeScanner.camera = CodeScanner.CAMERA_BACK
        }
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.CONTINUOUS
        // Continuous scan mode can fire the decode callback again for the same code, so success
        // paths call stopScanning as well as finish.
        codeScanner.scanMode = ScanMode.CONTINUOUS
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        codeScanner.decodeCallback = DecodeCallback { result ->
            runOnUiThread {
                // Pickup screen: the decoded text must equal the order number passed in, character
                // for character; anything else counts as a failed scan.
                if (isFromOrderWindowAssignmentPickupScreen) {
                    if (viewModel.orderNumber == result.text) {
                        val intent = Intent()
                        intent.putExtra(ORDER_NUMBER, result.text)
                        setResult(Activity.RESULT_OK, intent)
                        viewModel.orderNumber = ""
                        finish()
                        stopScanning()
                        cancelToast?.cancel()
                    } else {
                        qrScanFailed(result)
                    }
                } else if (isOrderWindowAssignment) {
                    val qrCodeInformationBase64Encoded = result.text
                    val qrCodeInformation: String = decryptQrCode(qrCodeInformationBase64Encoded)

                    if (!qrCodeInformation.isBlank()) {

                        // Example: decoded text "W3_ORD42(x" splits into ["W3_ORD42", "x"]. The
                        // part before "(" is validated, then
                        // goBackToOrderWindowAssignmentMainScreen returns window "W3" and order
                        // "ORD42". Text without "(" gives one element and fails.
                        val information = qrCodeInformation.split("(")

                        if (information.size > 1) {
                            val isValidQrCode = viewModel.isValidWindowAssignmentQrCodeFormat(information[0])

                            if (isValidQrCode) {
                                goBackToOrderWindowAssignmentMainScreen(information[0])
                            } else qrScanFailed(result, isOrderWindowAssignment = true)

                        } else qrScanFailed(result, isOrderWindowAssignment = true)

                    } else qrScanFailed(result, isOrderWindowAssignment = true)

                } else if (viewModel.orderNumber == result.text) {
                    if (!isManualAssignment) {
                        val intent = Intent()
                        intent.putExtra(ORDER_NUMBER, result.text)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        stopScanning()
                        cancelToast?.cancel()
                    }
                } else {
                    // Manual assignment sends only text that passes isQrCodeFormat to scanQrCode.
                    // It stores the text as orderNumber so the qrScanningSuccesfull observer
                    // returns it, and stops the camera while the request runs. Other text is
                    // ignored without feedback.
                    if (isManualAssignment) {
                        if (viewModel.isQrCodeFormat(result.text)) {
                            val text = result.text
                            viewModel.scanQrCode(text, true)
                            viewModel.orderNumber = result.text
                            stopScanning()
                        }
                    } else {
                        qrScanFailed(result)
                    }
                }
            }
        }
        // Camera start-up errors are shown as a toast, and the activity stays open.
        codeScanner.errorCallback = ErrorCallback { thrown ->
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Camera initialization error: " + thrown.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Tapping the view restarts the preview, for example after a failed or stopped scan.
        scannerView.setOnClickListener { codeScanner.startPreview() }
    }

    /**
     * Splits on "_": the first part becomes the window number and the second the scanned order
     * number, both returned with RESULT_OK.
     */
    private fun goBackToOrderWindowAssignmentMainScreen(qrCodeInformation: String) {
        stopScanning()
        val intent = Intent()
        val informationList = qrCodeInformation.split("_")
        intent.putExtra(WINDOW_NUMBER, informationList[0])
        intent.putExtra(SCANNED_ORDER_NUMBER, informationList[1])
        setResult(Activity.RESULT_OK, intent)
        finish()
        cancelToast?.cancel()
    }

    private fun stopScanning() {
        codeScanner.releaseResources()
        codeScanner.stopPreview()
    }

    /**
     * The camera restarts first so scanning can go on. The flag picks which view model method
     * builds the failure reason from the raw scanned text.
     */
    private fun qrScanFailed(result: Result, isOrderWindowAssignment: Boolean = false) {
        codeScanner.releaseResources()
        codeScanner.startPreview()
        cancelToast?.cancel()
        if (isOrderWindowAssignment) {
            viewModel.generateReasonForOrderWindowAssignment(result.text, this)
        } else {
            viewModel.generateReason(result.text, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Camera permission is checked on every resume, and the screen closes without a result if
        // it was revoked.
        if (PermissionUtils.hasCameraPermission(this)) {
            codeScanner.startPreview()
        } else {
            finish()
        }
    }

    override fun onPause() {
        // The camera is released before super.onPause so it is free while the activity is not in
        // the foreground.
        codeScanner.releaseResources()
        super.onPause()
    }
}
