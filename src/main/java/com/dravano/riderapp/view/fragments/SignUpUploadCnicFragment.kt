/*
 * Collects the rider's CNIC number, mobile number, e-wallet type and number, and front and back
 * CNIC photos during sign-up, and writes them into the rider held by an activity-scoped
 * AuthenticationViewModel. Text watchers, the spinner listener and the rider observer all call
 * storeAndValidate, which copies the fields into the rider and recomputes whether Next is enabled.
 * Photo flows save an image path, hand it to the view model's upload methods, and rely on the
 * observer to show the picture once an uploaded id appears. Next sends an OTP to the entered
 * number and navigates on success.
 */
package com.dravano.riderapp.view.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.EWalletType
import com.dravano.riderapp.extensions.FileExt
import com.dravano.riderapp.extensions.compress
import com.dravano.riderapp.extensions.createImageFile
import com.dravano.riderapp.extensions.dispatchTakePictureIntent
import com.dravano.riderapp.extensions.drawableTinted
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.loadBitmapFromUri
import com.dravano.riderapp.extensions.openGalleryImage
import com.dravano.riderapp.extensions.openGalleryIntent
import com.dravano.riderapp.extensions.saveToInternalStorageCompressed
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.takePicture
import com.dravano.riderapp.extensions.validate
import com.dravano.riderapp.utils.ImageUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.utils.ValidationUtils
import com.dravano.riderapp.utils.loadImageFromFile
import com.dravano.riderapp.view.adapters.HintArrayAdapter
import com.dravano.riderapp.view.dialogs.ChoosePictureDialogFragment
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted

import java.io.File

import kotlinx.android.synthetic.main.fragment_sign_up_upload_cnic.*
import kotlinx.android.synthetic.main.layout_toolbar.*
import kotlinx.coroutines.launch

class SignUpUploadCnicFragment : AppSupportFragment() {

    /**
     * Set by takeCameraImage just before the camera launches; the camera callbacks upload only
     * when it is non-null.
     */
    private var cachedUri: Uri? = null

    /**
     * Absolute path of the file the camera writes into; read back by the camera callbacks to
     * compress and upload it.
     */
    private var originalPhotoPath: String? = null

    override val viewResourceId: Int = R.layout.fragment_sign_up_upload_cnic

    override val titleResId: Int?
        get() = R.string.title_sign_up

    /**
     * Each e-wallet type is shown by its name and given an item id from getValue();
     * getSelectedEWalletSpinner turns that id back into a list index.
     */
    private val eWalletTypesAdapter: HintArrayAdapter<EWalletType> by lazy {
        HintArrayAdapter(
            context = getContextOrThrow(),
            viewResourceId = R.layout.signup_spinner_header,
            dropDownViewResourceId = R.layout.signup_spinner_item,
            hint = getString(R.string.hint_ewallet_type),
            false,
            mapToString = { it.name },
            mapToId = { it.getValue().toLong() }
        )
    }

    /**
     * Scoped to the activity, so other fragments of that activity get the same instance and rider;
     * touching it before attachment throws IllegalStateException.
     */
    internal val viewModel: AuthenticationViewModel by lazy {
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory(this)).get(AuthenticationViewModel::class.java)
    }

    companion object {
        /**
         * JPEG quality for gallery images saved by getImagePath; camera images go through compress
         * instead.
         */
        private const val COMPRESSION_QUALITY_CNIC = 25

        fun newInstance() = SignUpUploadCnicFragment()
    }

    /**
     * Views are set up before observers, so the spinner has its adapter and items before the first
     * rider emission calls getSelectedEWalletSpinner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.rider.observe(viewLifecycleOwner) { rider ->
            when (rider.cnicFrontPhotoUploadedId) {
                // No uploaded id yet: only the plus icon shows, and enableOrDisableNextButton
                // reads the hidden image view as a missing photo.
                null -> {
                    samneKiTasweerIv.isVisible = false
                    samneKiTasweerEditIconIv.isVisible = false
                    samneKiTasweerPlusIv.isVisible = true
                }
                else -> {
                    samneKiTasweerPlusIv.isVisible = false
                    samneKiTasweerIv.isVisible = true
                    // The image is loaded only if a local path exists, but the image view is made
                    // visible whenever an uploaded id exists.
                    rider.cnicFrontPhotoPath?.let { path ->
                        samneKiTasweerIv.loadImageFromFile(File(path))
                    }
                    samneKiTasweerEditIconIv.isVisible = true
                }
            }
            // The back photo follows the same rules as the front photo.
            when (rider.cnicBackPhotoUploadedId) {
                null -> {
                    peecheKiTasweerIv.isVisible = false
                    peecheKiTasweerEditIconIv.isVisible = false
                    peecheKiTasweerPlusIv.isVisible = true
                }
                else -> {
                    peecheKiTasweerPlusIv.isVisible = false
                    peecheKiTasweerIv.isVisible = true
                    rider.cnicBackPhotoPath?.let { path ->
                        peecheKiTasweerIv.loadImageFromFile(File(path))
                    }
                    peecheKiTasweerEditIconIv.isVisible = true
                }
            }
            // Re-validates on each rider emission so Next reacts to finished uploads.
            storeAndValidate()
        }
    }

    /**
     * Runs before the text watchers are registered, so the restored text does not trigger
     * storeAndValidate.
     */
    private fun reStoreInputFields() {
        viewModel.rider.value?.let { rider ->
            val evNumber = rider.cnicWithDashes
            val doRestoreCNIC = evNumber.isNotBlank()
            if (doRestoreCNIC) {
                cnicEt.setText(rider.cnicWithDashes)
            }
            if (rider.mobileNumber.isNotBlank()) {
                phoneNumberEt.setText(rider.mobileNumber)
            }
            // set the ewallet type
            val eWalletType = rider.eWalletType ?: EWalletType.JAZZCASH
            // A rider with no stored type falls back to JAZZCASH.
            setSelectedEWalletSpinner(eWalletType)
            if (rider.eWalletNumber.isNotBlank()) {
                eWalletNumberEt.setText(rider.eWalletNumber)
            }
        }
    }

    private fun setSelectedEWalletSpinner(eWalletType: EWalletType) {
        // Re-binds the adapter, listener and items before selecting, so the lookup by name runs
        // against a filled adapter.
        setupEWalletSpinner()
        eWalletTypeSpinner.setSelection(eWalletTypesAdapter.getPosition(eWalletType.name), true)
    }

    private fun storeInputFields() {
        val rider = viewModel.rider.value ?: return
        // Keeps two forms of the CNIC: digits only, and the dashed text as typed.
        rider.cnic = cnicEt.text.toString().replace("-", "")
        rider.cnicWithDashes = cnicEt.text.trim().toString()
        rider.mobileNumber = phoneNumberEt.text.trim().toString()
        rider.eWalletType = getSelectedEWalletSpinner()
        rider.eWalletNumber = eWalletNumberEt.text.trim().toString()
    }

    private fun getSelectedEWalletSpinner(): EWalletType {
        val eWalletTypes = eWalletTypesAdapter.getItems()
        // Subtracts one from the selected item's id to index the items; with the single JAZZCASH
        // item, an id of 1 gives index 0.
        return eWalletTypes[eWalletTypeSpinner.selectedItemId.toInt() - 1]
    }

    /**
     * Shared entry point for every input change: store first so the rider always holds what the
     * button check saw.
     */
    private fun storeAndValidate() {
        storeInputFields()
        enableOrDisableNextButton()
    }

    private fun setupViews() {
        setUpToolbar()
        animateProgressBar()
        setupEWalletSpinner()
        // Restoring after setupEWalletSpinner lets setSelectedEWalletSpinner find the type's
        // position.
        reStoreInputFields()
        registerTextWatcherWithCnicEditText()
        registerTextWatcherWithPhoneNumberEditText()
        registerTextWatcherWithEWalletNumberEditText()
        registerSamneKiTasweerLayoutListener()
        registerPeechaKiTasweerLayoutListener()
        registerNextButtonClickListener()
    }

    private fun setupEWalletSpinner() {
        setupSpinner(eWalletTypeSpinner, eWalletTypesAdapter) { _, _ ->
            storeAndValidate()
        }
        // JAZZCASH is the only type offered, and enableOrDisableNextButton accepts no other.
        eWalletTypesAdapter.setItems(listOf(
            EWalletType.JAZZCASH
        ))
    }

    /**
     * Binds the adapter and forwards each selection's position and id to the callback; clearing
     * the selection does nothing.
     */
    private fun setupSpinner(
        spinner: AppCompatSpinner,
        adapter: HintArrayAdapter<*>,
        callback: (Int, Long) -> Unit
    ) {
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                callback(position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun registerNextButtonClickListener() {
        nextButton.setOnClickListener {
            saveDataInModel()
        }
    }

    /**
     * Repeats storeInputFields, except that the phone and e-wallet numbers are stored and sent
     * without trimming.
     */
    private fun saveDataInModel() {
        val rider = viewModel.rider.value ?: return
        rider.cnic = cnicEt.text.toString().replace("-", "")
        rider.cnicWithDashes = cnicEt.text.trim().toString()
        rider.mobileNumber = phoneNumberEt.text.toString()
        rider.eWalletType = getSelectedEWalletSpinner()
        rider.eWalletNumber = eWalletNumberEt.text.toString()
        sendOtpToPhoneNumber(phoneNumberEt.text.toString())
    }

    /**
     * Duplicate checking is turned off for this call; navigation happens only through the
     * completion lambda.
     */
    private fun sendOtpToPhoneNumber(mobileNumber: String) {
        viewModel.verifyPhoneNumber(
            mobileNumber = mobileNumber,
            checkForDuplicates = false
        ) {
            navigateToSignUpVerifyOtpFragment()
        }
    }

    private fun navigateToSignUpVerifyOtpFragment() {
        viewModel.navigateToSignUpVerifyOtp()
    }

    private fun registerPeechaKiTasweerLayoutListener() {
        peecheKiTasweerLayout.setOnClickListener {
            // The dialog's gallery and camera choices lead to the back-side launchers; the front
            // side mirrors this.
            ChoosePictureDialogFragment.newInstance(false).showDialog(parentFragmentManager, object : ChoosePictureDialogFragment.Callback {
                override fun onChooseFromGallery() {
                    openGalleryIntentBackCNIC()
                }

                override fun onCaptureFromCamera() {
                    openCameraIntentBackCNIC()
                }
            })
        }
    }

    /**
     * The EasyPermissions annotation makes the library call this method again once the camera
     * permission for that request code is granted.
     */
    @AfterPermissionGranted(PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION)
    internal fun openCameraIntentBackCNIC() {
        takeCameraImage(takeBackCameraImageResult)
    }

    /**
     * Created when the fragment is constructed, like the other launcher properties. On a
     * successful capture it compresses the file at originalPhotoPath off the callback and uploads
     * the compressed copy's path as the back photo.
     */
    private val takeBackCameraImageResult = takePicture { photoUploaded ->
        if (photoUploaded && cachedUri != null) {
            originalPhotoPath?.let { originalPhotoPath ->
                val file = File(originalPhotoPath)
                lifecycleScope.launch {
                    viewModel.uploadUserCnicBackPhoto(file.compress(requireContext()).absolutePath)
                }
            }
        }
    }

    /**
     * A null uri means no image was chosen, and nothing happens.
     */
    private val openGalleryForBackCNIC = openGalleryImage { uri ->
        uri?.let { processBackCNICImage(it) }
    }

    /**
     * If the bitmap cannot be loaded or saved, getImagePath returns null and no upload happens.
     */
    private fun processBackCNICImage(uri: Uri) {
        val photoPath = getImagePath(uri)
        photoPath?.let { viewModel.uploadUserCnicBackPhoto(it) }
    }

    @AfterPermissionGranted(PermissionUtils.REQUEST_CODE_GALLERY_PERMISSION)
    internal fun openGalleryIntentBackCNIC() {
        openGalleryIntent(openGalleryForBackCNIC)
    }

    private fun registerSamneKiTasweerLayoutListener() {
        samneKiTasweerLayout.setOnClickListener {
            ChoosePictureDialogFragment.newInstance(false).showDialog(parentFragmentManager, object : ChoosePictureDialogFragment.Callback {
                override fun onChooseFromGallery() {
                    openGalleryIntentFrontCNIC()
                }

                override fun onCaptureFromCamera() {
                    openCameraIntentFrontCnic()
                }
            })
        }
    }

    @AfterPermissionGranted(PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION)
    internal fun openCameraIntentFrontCnic() {
        takeCameraImage(takeFrontCameraImageResult)
    }

    /**
     * Same as the back-side capture, but uploads through uploadUserCnicFrontPhoto.
     */
    private val takeFrontCameraImageResult = takePicture { photoUploaded ->
        if (photoUploaded && cachedUri != null) {
            originalPhotoPath?.let { originalPhotoPath ->
                val file = File(originalPhotoPath)
                lifecycleScope.launch {
                    viewModel.uploadUserCnicFrontPhoto(file.compress(requireContext()).absolutePath)
                }
            }
        }
    }

    /**
     * Both sides share cachedUri and originalPhotoPath, so each capture overwrites the previous
     * values before its launcher runs.
     */
    private fun takeCameraImage(cameraImageLauncher: ActivityResultLauncher<Uri>) {
        // Waits until the fragment is at least started before creating the file and launching the
        // camera.
        lifecycleScope.launchWhenStarted {
            createImageFile()?.let { file ->
                originalPhotoPath = file.absolutePath
                context?.let { context ->
                    FileExt.createFileUri(file, context)?.let { uri ->
                        cachedUri = uri
                        // The camera writes into the uri created for the new file, so the result
                        // callback can read that file from originalPhotoPath.
                        dispatchTakePictureIntent(cameraImageLauncher, uri)
                    }
                }
            }
        }
    }

    @AfterPermissionGranted(PermissionUtils.REQUEST_CODE_GALLERY_PERMISSION)
    internal fun openGalleryIntentFrontCNIC() {
        openGalleryIntent(openGalleryForFrontCNIC)
    }

    private val openGalleryForFrontCNIC = openGalleryImage { uri ->
        uri?.let { processFrontCNICImage(it) }
    }

    /**
     * Mirrors processBackCNICImage for the front side.
     */
    private fun processFrontCNICImage(uri: Uri) {
        val photoPath = getImagePath(uri)
        photoPath?.let { viewModel.uploadUserCnicFrontPhoto(it) }
    }

    /**
     * Decodes the chosen image to a bitmap and saves a compressed copy under a generated name at
     * COMPRESSION_QUALITY_CNIC; returns that copy's path, or null if the fragment is detached or
     * any step fails.
     */
    private fun getImagePath(uri: Uri): String? {
        return context?.let { context ->
            uri.loadBitmapFromUri(context, uri)?.run {
                saveToInternalStorageCompressed(context, ImageUtils.generateImageName(), COMPRESSION_QUALITY_CNIC)
            }
        }
    }

    /**
     * Inserts the CNIC dashes as the user types, turning 13 digits into the 15-character form
     * 12345-1234567-1 that enableOrDisableNextButton expects.
     */
    private fun registerTextWatcherWithCnicEditText() {
        cnicEt.addTextChangedListener(object : TextWatcher {
            // Text length before each change, recorded in beforeTextChanged, so growth can be told
            // from shrinkage.
            var oldLength = 0

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                val cnicValue = cnicEt.text.toString()
                // Growing to 5 chars ("12345") appends a dash, giving "12345-"; growing to 13
                // ("12345-1234567") appends the second dash. The append fires this watcher again
                // at length 6 or 14, which matches no branch, so it stops.
                if (cnicValue.length == 5 && oldLength < cnicValue.length || cnicValue.length == 13
                    && oldLength < cnicValue.length
                ) {
                    cnicEt.append("-")
                } else if ((cnicValue.length == 5 && oldLength > cnicValue.length) || (cnicValue.length == 13
                        && oldLength > cnicValue.length)
                ) {
                    // Shrinking to 5 or 13 means a dash was just removed, so the character before
                    // it is also removed: deleting the dash in "12345-" leaves "1234".
                    cnicEt.text.delete(cnicValue.length - 1, cnicValue.length)
                }
                // Runs on every pass, including the nested pass caused by an inserted or removed
                // dash.
                storeAndValidate()
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                oldLength = cnicEt.text.toString().length
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Re-validates after each edit of the e-wallet number.
     */
    private fun registerTextWatcherWithEWalletNumberEditText() {
        eWalletNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                storeAndValidate()
            }
        })
    }

    private fun registerTextWatcherWithPhoneNumberEditText() {
        phoneNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                storeAndValidate()
            }
        })
    }

    /**
     * After a 400 ms delay, sets the sign-up progress bar to 50, animated on API 24 (N) and later.
     */
    private fun animateProgressBar() {
        signUpProgress.postDelayed({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                signUpProgress.setProgress(50, true)
            } else {
                signUpProgress.progress = 50
            }
        }, 400L)
    }

    /**
     * Hides the default action-bar title, shows a back arrow tinted black, and writes the sign-up
     * label into the toolbar's own title view.
     */
    private fun setUpToolbar() {
        setupActionBar(toolbar) {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            requireContext().drawableTinted(drawableRes = R.drawable.ic_arrow_left, color = R.color.black)
                ?.let { setHomeAsUpIndicator(it) }
            toolbar_title.text = getString(R.string.label_sign_up)
        }
    }

    private fun enableOrDisableNextButton() {
        // each step also requires the previous one to be valid
        val isCnicValid = cnicEt.validate() && cnicEt.text.length >= 15 &&
            ValidationUtils.isValidCNIC(cnicEt.context, cnicEt.text.toString())
        // Phone length must be at least 11 before the format check runs.
        val isPhoneNumberValid = phoneNumberEt.validate() && phoneNumberEt.text.length >= 11 &&
            ValidationUtils.isValidMobileNumber(phoneNumberEt.context, phoneNumberEt.text.toString()) &&
            isCnicValid
        // Any type other than JAZZCASH fails here, and so does everything after it.
        val isEWalletTypeValid = getSelectedEWalletSpinner() == EWalletType.JAZZCASH && isPhoneNumberValid
        val isEWalletNumberValid = eWalletNumberEt.validate() && eWalletNumberEt.text.length >= 11 &&
            ValidationUtils.isValidMobileNumber(eWalletNumberEt.context, eWalletNumberEt.text.toString()) &&
            isEWalletTypeValid
        // Both photos count as present only while their image views are visible, which the rider
        // observer sets from the uploaded ids.
        nextButton.isEnabled =
            isEWalletNumberValid && samneKiTasweerIv.isVisible && peecheKiTasweerIv.isVisible
    }
}
