/*
 * Lets the rider supply front and back CNIC images from the gallery or camera, shrinks each one,
 * and passes its path to the shared AuthenticationViewModel for upload. Tapping a side opens a
 * choice dialog. Gallery picks go through getImagePath, which decodes the image and saves a
 * quality-25 copy. Camera captures first reserve a file and content URI in takeCameraImage, then
 * compress that file once the launcher reports success. Both sides share cachedUri and
 * originalPhotoPath, so only one capture should be pending at a time. The rider observer redraws
 * both images, their labels and the finish button, and permission grants resume the same open
 * methods by request code.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.FileExt
import com.dravano.riderapp.extensions.compress
import com.dravano.riderapp.extensions.createImageFile
import com.dravano.riderapp.extensions.dispatchTakePictureIntent
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.loadBitmapFromUri
import com.dravano.riderapp.extensions.openGalleryImage
import com.dravano.riderapp.extensions.openGalleryIntent
import com.dravano.riderapp.extensions.saveToInternalStorageCompressed
import com.dravano.riderapp.extensions.takePicture
import com.dravano.riderapp.utils.ImageUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.utils.loadImageFromDrawable
import com.dravano.riderapp.utils.loadImageFromFile
import com.dravano.riderapp.view.dialogs.ChoosePictureDialogFragment
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.google.android.material.button.MaterialButton
import java.io.File
import kotlinx.coroutines.launch

class UploadCNICFragment : AppSupportFragment() {

    /**
     * Content URI of the pending camera capture. The result callbacks only check that it is
     * non-null, not which side it was made for.
     */
    private var cachedUri: Uri? = null
    /**
     * Absolute path of the file the camera writes into. Every takeCameraImage call overwrites it,
     * so a later capture changes what an earlier launcher's callback reads.
     */
    private var originalPhotoPath: String? = null

    override val titleResId: Int?
        get() = R.string.title_upload_cnic

    override val viewResourceId: Int
        get() = R.layout.fragment_upload_cnic

    /**
     * Scoped to the host activity, so other fragments of that activity see the same rider state.
     * First access while detached throws IllegalStateException.
     */
    internal val viewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(
            lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            getVmFactory(this)
        ).get(AuthenticationViewModel::class.java)
    }

    /**
     * Launchers are created as fields so they are registered before the fragment starts. A null
     * URI, as from a cancelled pick, is ignored.
     */
    private val openGalleryForFrontCNIC = openGalleryImage {
        it?.also {
            processFrontCNICImage(it)
        }
    }

    private val openGalleryForBackCNIC = openGalleryImage {
        it?.also {
            processBackCNICImage(it)
        }
    }

    /**
     * Success alone is not enough: takeCameraImage must have set cachedUri and originalPhotoPath.
     * The compressed file's path is uploaded, not the original capture.
     */
    private val takeFrontCameraImageResult = takePicture { success ->
        if (success && cachedUri != null) {
            originalPhotoPath?.also { path ->
                val file = File(path)
                lifecycleScope.launch {
                    viewModel.uploadUserCnicFrontPhoto(
                        file.compress(requireContext()).absolutePath
                    )
                }
            }
        }
    }

    /**
     * Mirrors the front handler but uploads through the back-photo method.
     */
    private val takeBackCameraImageResult = takePicture { success ->
        if (success && cachedUri != null) {
            originalPhotoPath?.also { path ->
                val file = File(path)
                lifecycleScope.launch {
                    viewModel.uploadUserCnicBackPhoto(
                        file.compress(requireContext()).absolutePath
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the observer starts redrawing the same views.
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        // FRONT CNIC PHOTO
        requireView().findViewById<MaterialButton>(R.id.upload_cnic_front_button).setOnClickListener {
            // The button forwards to the image's click, so both controls share one dialog handler.
            requireView().findViewById<ImageView>(R.id.upload_cnic_front_image).performClick()
        }
        requireView().findViewById<ImageView>(R.id.upload_cnic_front_image).setOnClickListener {
            // The dialog callback sends each choice to the front-side helpers, which carry the
            // front request codes.
            ChoosePictureDialogFragment.newInstance(false).showDialog(parentFragmentManager, object :
                ChoosePictureDialogFragment.Callback {
                override fun onChooseFromGallery() {
                    openGalleryIntentFrontCNIC()
                }

                override fun onCaptureFromCamera() {
                    openCameraIntentFrontCNIC()
                }

            })
        }

        // BACK CNIC PHOTO
        requireView().findViewById<MaterialButton>(R.id.upload_cnic_back_button).setOnClickListener {
            requireView().findViewById<AppCompatImageView>(R.id.upload_cnic_back_image).performClick()
        }
        requireView().findViewById<AppCompatImageView>(R.id.upload_cnic_back_image).setOnClickListener {
            // Same dialog as the front, routed to the back-side helpers.
            ChoosePictureDialogFragment.newInstance(false).showDialog(parentFragmentManager, object :
                ChoosePictureDialogFragment.Callback {
                override fun onChooseFromGallery() {
                    openGalleryIntentBackCNIC()
                }

                override fun onCaptureFromCamera() {
                    openCameraIntentBackCNIC()
                }

            })
        }

        requireView().findViewById<MaterialButton>(R.id.upload_button).setOnClickListener {
            // Only navigates back; each image was already uploaded when it was chosen.
            lifecycleActivity?.onBackPressed()
        }
    }

    private fun setupObservers() {
        // Each emission redraws both sides from the rider alone, so the screen is rebuilt
        // correctly after the view is recreated.
        viewModel.rider.observe(viewLifecycleOwner) { rider ->
            if (rider.cnicFrontPhotoUploadedId != null) {
                requireView().findViewById<View>(R.id.label_upload_cnic_front).visibility = View.GONE
                rider.cnicFrontPhotoPath?.also { path ->
                    loadImageFromFile(
                        requireView().findViewById(R.id.upload_cnic_front_image),
                        File(path)
                    )
                }
                requireView().findViewById<ImageView>(R.id.upload_cnic_front_image).scaleType =
                    ImageView.ScaleType.CENTER_CROP
            } else {
                requireView().findViewById<View>(R.id.label_upload_cnic_front).visibility = View.VISIBLE
                loadImageFromDrawable(
                    requireView().findViewById(R.id.upload_cnic_front_image),
                    R.drawable.ic_camera_icon
                )
                requireView().findViewById<ImageView>(R.id.upload_cnic_front_image).scaleType =
                    ImageView.ScaleType.FIT_CENTER
            }
            if (rider.cnicBackPhotoUploadedId != null) {
                requireView().findViewById<View>(R.id.label_upload_cnic_back).visibility = View.GONE
                rider.cnicBackPhotoPath?.also { path ->
                    loadImageFromFile(
                        requireView().findViewById(R.id.upload_cnic_back_image),
                        File(path)
                    )
                }
                requireView().findViewById<AppCompatImageView>(R.id.upload_cnic_back_image).scaleType =
                    ImageView.ScaleType.CENTER_CROP
            } else {
                requireView().findViewById<View>(R.id.label_upload_cnic_back).visibility = View.VISIBLE
                loadImageFromDrawable(
                    requireView().findViewById(R.id.upload_cnic_back_image),
                    R.drawable.ic_camera_icon
                )
                requireView().findViewById<AppCompatImageView>(R.id.upload_cnic_back_image).scaleType =
                    ImageView.ScaleType.FIT_CENTER
            }
            // Shown only when both ids are set; for example, a front id with a null back id leaves
            // the button GONE.
            requireView().findViewById<View>(R.id.upload_button).visibility =
                if (rider.cnicFrontPhotoUploadedId != null && rider.cnicBackPhotoUploadedId != null) View.VISIBLE else View.GONE
        }
    }

    // FRONT CNIC FUNCTIONS
    internal fun openGalleryIntentFrontCNIC() {
        openGalleryIntent(openGalleryForFrontCNIC, PermissionUtils.REQUEST_CODE_GALLERY_PERMISSION_FRONT)
    }

    /**
     * launchWhenStarted defers the work until the lifecycle is at least STARTED and returns the
     * Job. If createImageFile gives null, nothing changes. If URI creation fails,
     * originalPhotoPath is updated while cachedUri keeps its old value and no intent is sent.
     */
    private fun takeCameraImage(
        cameraImageLauncher: ActivityResultLauncher<Uri>,
        permissionCode: Int,
    ) = lifecycleScope.launchWhenStarted {
        createImageFile()?.also { file ->
            originalPhotoPath = file.absolutePath
            // A detached fragment has no context, so the capture is silently skipped.
            context?.also { ctx ->
                FileExt.createFileUri(file, ctx)?.also { uri ->
                    cachedUri = uri
                    dispatchTakePictureIntent(
                        cameraImageLauncher,
                        uri,
                        permissionCode
                    )
                }
            }
        }
    }

    /**
     * Creates an image file, records its path, and returns a FileProvider URI under the fixed
     * authority. It needs an attached activity and a created file, because the !! assertions throw
     * otherwise.
     */
    private fun getFileUri(): Uri {
        val file = createImageFile()

        if (file != null)
            originalPhotoPath = file.absolutePath

        val applicationContext: Context? = lifecycleActivity?.applicationContext

        return FileProvider.getUriForFile(
            applicationContext!!,
            "com.dravano.riderapp.FileProvider",
            file!!
        )
    }

    internal fun openCameraIntentFrontCNIC() {
        takeCameraImage(takeFrontCameraImageResult, PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION_FRONT)
    }

    // BACK CNIC FUNCTIONS
    internal fun openGalleryIntentBackCNIC() {
        openGalleryIntent(openGalleryForBackCNIC, PermissionUtils.REQUEST_CODE_GALLERY_PERMISSION_BACK)
    }

    internal fun openCameraIntentBackCNIC() {
        takeCameraImage(takeBackCameraImageResult, PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION_BACK)
    }

    /**
     * Continues the gallery or camera action whose permissions were granted.
     *
     * @param requestCode The request code of the granted permissions.
     * @param perms The granted permissions.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // These codes match the ones passed when launching, so a grant resumes the same side and
        // source. Any other code is passed to the base class.
        when (requestCode) {
            PermissionUtils.REQUEST_CODE_GALLERY_PERMISSION_FRONT -> {
                openGalleryIntentFrontCNIC()
            }
            PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION_FRONT -> {
                openCameraIntentFrontCNIC()
            }
            PermissionUtils.REQUEST_CODE_GALLERY_PERMISSION_BACK -> {
                openGalleryIntentBackCNIC()
            }
            PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION_BACK -> {
                openCameraIntentBackCNIC()
            }
            else -> {
                super.onPermissionsGranted(requestCode, perms)
            }
        }
    }

    /**
     * Loads the image at the given URI and saves a compressed copy to internal storage.
     *
     * @param fileUri The URI of the picked image.
     * @return The path of the saved copy, or null if it could not be made.
     */
    private fun getImagePath(fileUri: Uri?): String? {
        // The inner return leaves getImagePath directly with the saved path. A detached fragment,
        // a null URI or an undecodable bitmap makes the result null.
        return context?.let { ctx ->
            fileUri?.let { uri ->
                uri.loadBitmapFromUri(ctx, uri)?.let { bitmap ->
                    return bitmap.saveToInternalStorageCompressed(
                        ctx,
                        ImageUtils.generateImageName(),
                        COMPRESSION_QUALITY_CNIC
                    )
                }
            }
        }
    }

    /**
     * A null path skips the upload. Unlike the camera path, no coroutine is launched; decoding and
     * saving run inside this call.
     */
    private fun processFrontCNICImage(fileUri: Uri) {
        getImagePath(fileUri)?.also {
            viewModel.uploadUserCnicFrontPhoto(it)
        }
    }

    /**
     * Back-side counterpart, with the same null handling.
     */
    private fun processBackCNICImage(fileUri: Uri) {
        getImagePath(fileUri)?.also {
            viewModel.uploadUserCnicBackPhoto(it)
        }
    }

    companion object {
        /**
         * Quality passed to saveToInternalStorageCompressed for gallery images only; camera files
         * go through compress instead.
         */
        private const val COMPRESSION_QUALITY_CNIC = 25

        /**
         * Takes no arguments, and the fragment reads no arguments bundle.
         */
        fun newInstance() = UploadCNICFragment()
    }
}
