/*
 * Collects a receipt photo and an amount, then hands both to UploadReceiptViewModel as either an
 * expense or an order receipt. The add-photo button creates an image file, gets a URI for it and
 * launches the camera; on success the raw file is compressed in a coroutine and processImage shows
 * the bitmap and records the compressed path. The done button is enabled only while the raw file
 * and the compressed file both exist and the amount field is not blank, and this is re-checked on
 * each text change and after each processed image. Photo paths and the URI are kept in instance
 * state, so they survive if the fragment is recreated during the camera round trip. On submit, an
 * editable amount outside min..max opens a reason dialog for order receipts or sets a field error
 * otherwise.
 */
package com.dravano.riderapp.view.fragments

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.extensions.FileExt
import com.dravano.riderapp.extensions.compress
import com.dravano.riderapp.extensions.createImageFile
import com.dravano.riderapp.extensions.dispatchTakePictureIntent
import com.dravano.riderapp.extensions.loadBitmap
import com.dravano.riderapp.extensions.setCursorToTextEnd
import com.dravano.riderapp.extensions.takePicture
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.view.dialogs.OrderReceiptAmountMismatchDialogFragment
import com.dravano.riderapp.viewmodels.UploadReceiptViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted
import java.io.File
import kotlinx.coroutines.launch

class UploadReceiptFragment : AppSupportFragment() {

    companion object {
        private const val REQUEST_CODE_CAPTURE_FROM_CAMERA = 301

        /**
         * Packs the values into the arguments bundle under the keys that the lazy properties below
         * read back, so those keys must stay in step with the lazy properties.
         */
        fun newInstance(
            receiptType: String,
            expenseType: Int,
            minAmount: Int,
            maxAmount: Int,
            amountText: String = "",
            amountEditable: Boolean = true,
            order: Order? = null
        ): UploadReceiptFragment {
            val fragment = UploadReceiptFragment()
            val args = Bundle()
            args.putString("EXTRA_RECEIPT_TYPE", receiptType)
            args.putInt("EXTRA_EXPENSE_TYPE", expenseType)
            args.putInt("EXTRA_MIN_AMOUNT", minAmount)
            args.putInt("EXTRA_MAX_AMOUNT", maxAmount)
            args.putString("EXTRA_AMOUNT_TEXT", amountText)
            args.putBoolean("EXTRA_AMOUNT_EDITABLE", amountEditable)
            // The order is stored only when given, so the order property is null for receipts
            // created without one.
            order?.let { args.putParcelable("EXTRA_ORDER", it) }
            fragment.arguments = args
            return fragment
        }
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_upload_receipt

    override val titleResId: Int?
        get() = R.string.label_upload_receipt

    /**
     * Scoped to the host activity rather than this fragment; reading it before the fragment is
     * attached throws.
     */
    private val viewModel by lazy {
        lifecycleActivity?.run {
            ViewModelProvider(this, vmFactory).get(UploadReceiptViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    private val receiptType: String by lazy {
        arguments?.getString("EXTRA_RECEIPT_TYPE")
            ?: throw IllegalStateException("Arguments invalid or fragment not attached")
    }

    private val minAmount: Int by lazy {
        arguments?.getInt("EXTRA_MIN_AMOUNT")
            ?: throw IllegalStateException("Arguments invalid or fragment not attached")
    }

    private val maxAmount: Int by lazy {
        arguments?.getInt("EXTRA_MAX_AMOUNT")
            ?: throw IllegalStateException("Arguments invalid or fragment not attached")
    }

    private val amountText: String by lazy {
        arguments?.getString("EXTRA_AMOUNT_TEXT")
            ?: throw IllegalStateException("Arguments invalid or fragment not attached")
    }

    private val isAmountEditable: Boolean by lazy {
        arguments?.getBoolean("EXTRA_AMOUNT_EDITABLE")
            ?: throw IllegalStateException("Arguments invalid or fragment not attached")
    }

    private val order: Order? by lazy {
        arguments?.getParcelable("EXTRA_ORDER")
    }

    /**
     * Absolute path of the file the camera writes into; it is set before the camera is launched
     * and read back in the result callback.
     */
    private var originalPhotoPath: String? = null
    /**
     * Path of the compressed copy; this is the file that is actually uploaded.
     */
    private var compressedPhotoPath: String? = null
    /**
     * URI handed to the camera; the result callback ignores a success while this is null.
     */
    private var cachedUri: Uri? = null

    /**
     * On a successful capture, shows the image view, compresses the raw file off the callback in
     * lifecycleScope, then passes the compressed file to processImage.
     */
    private val takeCameraImageResult = takePicture { success ->
        if (success && cachedUri != null) {
            val rawImageFile = File(originalPhotoPath)
            view!!.findViewById<View>(R.id.receiptImageView).visibility = View.VISIBLE

            lifecycleScope.launch {
                rawImageFile.compress(requireContext())
                    .also { processImage(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the paths and URI so that a camera result delivered after recreation can still
        // locate the raw file.
        savedInstanceState?.let {
            originalPhotoPath = it.getString("STATE_ORIGINAL_PHOTO_PATH")
            compressedPhotoPath = it.getString("STATE_COMPRESSED_PHOTO_PATH")
            cachedUri = it.getParcelable("STATE_CACHED_URI")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("STATE_ORIGINAL_PHOTO_PATH", originalPhotoPath)
        outState.putString("STATE_COMPRESSED_PHOTO_PATH", compressedPhotoPath)
        outState.putParcelable("STATE_CACHED_URI", cachedUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Every edit clears any range error left by validateAndUploadReceipt and recomputes
        // whether done is enabled.
        view!!.findViewById<TextView>(R.id.receiptAmountInputText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                view!!.findViewById<TextInputLayout>(R.id.receiptAmountInputLayout).error = null
                view!!.findViewById<TextInputLayout>(R.id.receiptAmountInputLayout).isErrorEnabled = false
                validateReceiptSubmission()
            }
        })
        view!!.findViewById<MaterialButton>(R.id.addPhotoButton).setOnClickListener {
            dispatchCameraIntent()
        }
        view!!.findViewById<MaterialButton>(R.id.doneButton).setOnClickListener {
            validateAndUploadReceipt(order)
        }

        // Setting the text fires the watcher above, so the done button state is also computed once
        // here, including for photo paths restored from saved state.
        view!!.findViewById<TextInputEditText>(R.id.receiptAmountInputText).setText(amountText)
        view!!.findViewById<EditText>(R.id.receiptAmountInputText).setCursorToTextEnd()

        // When the amount is not editable, validateAndUploadReceipt skips the range check and
        // uploads the prefilled value as is.
        view!!.findViewById<TextInputEditText>(R.id.receiptAmountInputText).isEnabled = isAmountEditable
    }

    fun takeCameraImage() {
        // Deferred until the fragment is at least STARTED; if createImageFile or createFileUri
        // returns null, the camera is not launched.
        lifecycleScope.launchWhenStarted {
            createImageFile()?.let { imageFile ->
                originalPhotoPath = imageFile.absolutePath

                context?.let { context ->
                    FileExt.createFileUri(imageFile, context)?.let { uri ->
                        cachedUri = uri
                        dispatchTakePictureIntent(takeCameraImageResult, uri)
                    }
                }
            }
        }
    }

    /**
     * Easypermissions calls this again after permission request REQUEST_CODE_CAMERA_PERMISSION is granted.
     */
    @AfterPermissionGranted(PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION)
    private fun dispatchCameraIntent() = takeCameraImage()

    private fun validateReceiptSubmission() {
        val doneButton = view!!.findViewById<MaterialButton>(R.id.doneButton)
        // A stored path is not enough on its own: the file must still exist on disk.
        val rawPhotoPathExists = !originalPhotoPath.isNullOrBlank() && File(originalPhotoPath ?: "").exists()
        val compressedPhotoPathExists = !compressedPhotoPath.isNullOrBlank() && File(compressedPhotoPath ?: "").exists()
        val isAmountInputFilled = view!!.findViewById<TextInputEditText>(R.id.receiptAmountInputText).text.toString()
            .isNotBlank()

        // For example, with both files present but the amount field holding only spaces, done
        // stays disabled.
        doneButton.isEnabled = rawPhotoPathExists && compressedPhotoPathExists && isAmountInputFilled
    }

    private fun validateAndUploadReceipt(order: Order?) {
        // Blank or non-numeric input becomes 0; with min 100 and max 500, an input of "50" gives
        // 50, which is below the range.
        val submittedAmount = view!!.findViewById<TextInputEditText>(R.id.receiptAmountInputText).text.toString().toIntOrNull() ?: 0

        // Both bounds are inclusive: 100 and 500 pass when the range is 100..500.
        if (isAmountEditable && (submittedAmount < minAmount || submittedAmount > maxAmount)) {
            // Order receipts may still be uploaded with an out-of-range amount, but only with a
            // reason entered in the dialog.
            if (receiptType == "RECEIPT_TYPE_ORDER") {
                OrderReceiptAmountMismatchDialogFragment.newInstance().showDialog(parentFragmentManager, object : OrderReceiptAmountMismatchDialogFragment.Callback {
                    override fun onReasonSubmit(reason: String) {
                        uploadReceipt(order, submittedAmount, reason)
                    }
                })
            } else {
                // The error stays until the next edit, when the watcher clears it.
                view!!.findViewById<TextInputLayout>(R.id.receiptAmountInputLayout).error = when (receiptType) {
                    "RECEIPT_TYPE_ORDER" -> getString(R.string.error_message_order_amount_invalid)
                    "RECEIPT_TYPE_EXPENSE" -> getString(R.string.error_message_expense_amount_invalid)
                    else -> null
                }
            }
        } else {
            // Reached when the amount is in range or not editable; the reason defaults to an empty
            // string.
            uploadReceipt(order, submittedAmount)
        }
    }

    private fun uploadReceipt(order: Order?, submittedAmount: Int, reason: String = "") {
        if (receiptType == "RECEIPT_TYPE_EXPENSE") {
            // If the arguments are missing, the method returns without uploading.
            val expenseType = arguments?.getInt("EXTRA_EXPENSE_TYPE") ?: return
            // Nothing is sent if no compressed photo has been recorded.
            compressedPhotoPath?.let { viewModel.addExpense(submittedAmount, expenseType, it) }

        } else if (receiptType == "RECEIPT_TYPE_ORDER") {

            // An order receipt requires the order passed to newInstance.
            if (order == null) {
                throw IllegalStateException("Order cannot be null for uploading order receipt")
            }

            compressedPhotoPath?.let {
                viewModel.uploadOrderReceipt(order, submittedAmount, it, reason)
            }
        }
    }

    /**
     * Stores the compressed path even when the view is gone, so the photo can still be uploaded
     * once the view is back.
     */
    internal fun processImage(imageFile: File) {
        val bitmap = imageFile.loadBitmap()
        view?.findViewById<ImageView>(R.id.receiptImageView)?.setImageBitmap(bitmap)
        compressedPhotoPath = imageFile.absolutePath
        // Compression may finish after the view is destroyed; validation needs the view, so it is
        // skipped then.
        if (view != null) validateReceiptSubmission()
    }
}
