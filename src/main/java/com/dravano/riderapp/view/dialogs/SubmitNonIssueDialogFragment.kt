/*
 * Collects a text description and image attachments, then passes both to the host when the rider
 * submits. Images come from a multi-select gallery picker or from the camera, are compressed into
 * files, and are listed as AttachmentPreview items in attachmentAdapter. On submit, the trimmed
 * text and the adapter's data go to Callback.onSubmit, and the dialog closes. Camera capture sets
 * originalPhotoPath and cachedUri before the camera launches, and its result callback reads them
 * back later. Permission results arrive through EasyPermissions, and a grant retries the gallery
 * or camera action that its request code names.
 */
package com.dravano.riderapp.view.dialogs

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.extensions.FileExt
import com.dravano.riderapp.extensions.compress
import com.dravano.riderapp.extensions.createImageFile
import com.dravano.riderapp.extensions.dispatchTakePictureIntent
import com.dravano.riderapp.extensions.loadBitmapFromUris
import com.dravano.riderapp.extensions.makeDialogFullWidth
import com.dravano.riderapp.extensions.openGalleryIntent
import com.dravano.riderapp.extensions.openGalleryMultipleImage
import com.dravano.riderapp.extensions.saveToInternalStorageCompressed
import com.dravano.riderapp.extensions.takePicture
import com.dravano.riderapp.utils.EmoticonsExcludeFilter
import com.dravano.riderapp.utils.ImageUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.vmadalin.easypermissions.EasyPermissions
import java.io.File
import kotlinx.coroutines.launch

class SubmitNonIssueDialogFragment :
    AlertDialogFragment<SubmitNonIssueDialogFragment.Callback>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * This is the content URI handed to the camera. A capture result is acted on only when this is
     * non-null.
     */
    private var cachedUri: Uri? = null
    /**
     * This is the file path of the full-size camera photo. It is compressed into an attachment
     * once the capture succeeds.
     */
    private var originalPhotoPath: String? = null

    override val viewResourceId: Int get() =
        R.layout.dialog_non_issue_submission

    /**
     * Lazy, so it is built on first use in setUpAdapter, when a context is available. It holds the
     * attachments that onSubmit receives.
     */
    private val attachmentAdapter by lazy {
        AttachmentAdapter(getContextOrThrow())
    }

    /**
     * A null selection is ignored. A missing context also drops the result, because the bitmaps
     * cannot be loaded without it.
     */
    private val openGallery = openGalleryMultipleImage { listFromGallery ->
        listFromGallery ?: return@openGalleryMultipleImage
        context?.let { onImagesFromGalleryReceived(listFromGallery.loadBitmapFromUris(it, listFromGallery)) }
    }

    /**
     * The flag is the capture result. A cancelled or failed capture adds nothing.
     */
    private val cameraImageLauncher = takePicture {
        if (it && cachedUri != null)
            afterGotImageFromCamera()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onResume() {
        // Widening is applied on every resume, so the dialog stays full width after returning from
        // the gallery or camera.
        dialog?.makeDialogFullWidth()
        super.onResume()
    }

    private fun setup() {
        setupDescriptionInput()
        setUpAdapter()

        view?.findViewById<MaterialButton>(R.id.submitButton)
            ?.setOnClickListener {
                // Only the end of the text is trimmed, so leading whitespace is kept in what
                // onSubmit receives.
                callback?.onSubmit(
                    view!!.findViewById<TextInputEditText>(R.id.issue_description_input_text).text.toString().trimEnd(),
                    attachmentAdapter.data
                )
                dismiss()
            }

        view?.findViewById<View>(R.id.inAttachment)
            ?.findViewById<ConstraintLayout>(R.id.cardAttachPlus)
            ?.setOnClickListener {
                ChoosePictureDialogFragment.newInstance(
                    false
                ).showDialog(parentFragmentManager, object : ChoosePictureDialogFragment.Callback {
                    override fun onChooseFromGallery() {
                        openGalleryIntentFragment()
                    }

                    override fun onCaptureFromCamera() {
                        openCameraIntentFragment()
                    }
                })
            }

        // Assigning the filters array replaces any input filters set on the field before, leaving
        // only the emoticon filter.
        view!!.findViewById<TextInputEditText>(R.id.issue_description_input_text).filters =
            arrayOf(EmoticonsExcludeFilter())
    }

    private fun setUpAdapter() {
        view?.findViewById<View>(R.id.inAttachment)
            ?.findViewById<RecyclerView>(R.id.rvAttachments)
            ?.adapter = attachmentAdapter
    }

    private fun setupDescriptionInput() {
        view?.findViewById<TextInputEditText>(R.id.issue_description_input_text)
            ?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        toggleSubmitButton(s.toString())
                    }
                }
            )
    }

    private fun toggleSubmitButton(description: String) {
        // For example, 300 characters enables the button, while 301 characters or whitespace alone
        // disables it.
        val isValidDescription = validateInput(description, MAX_DESCRIPTION_LENGTH)
        view!!.findViewById<MaterialButton>(R.id.submitButton).isEnabled = isValidDescription
    }

    private fun validateInput(text: String, maxLength: Int): Boolean =
        text.isNotBlank() && text.length <= maxLength

    internal fun openCameraIntentFragment() {
        takeCameraImage()
    }

    fun takeCameraImage() {
        // The body waits until the fragment is at least started. If the image file cannot be
        // created or there is no context, nothing is launched and no state is set.
        lifecycleScope.launchWhenStarted {
            val photoFile: File? = createImageFile()
            photoFile?.let {
                // The path is stored before the URI is built, because afterGotImageFromCamera
                // reads this file, not the URI.
                originalPhotoPath = it.absolutePath
                FileExt.createFileUri(it, context ?: return@launchWhenStarted)?.let { uri ->
                    cachedUri = uri
                    // The camera request code is passed along, so a permission grant can lead back
                    // here through onPermissionsGranted.
                    dispatchTakePictureIntent(
                        cameraImageLauncher,
                        uri,
                        PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION
                    )
                }
            }
        }
    }

    internal fun openGalleryIntentFragment() {
        openGalleryIntent(openGallery, PermissionUtils.REQUEST_CODE_GALLERY_PERMISSION)
    }

    private fun onImagesFromGalleryReceived(images: List<Bitmap?>?) {
        images ?: return
        // Each bitmap is saved under a freshly generated name at compression quality 25. A null
        // bitmap yields an empty path and is removed by the filter, so the adapter only receives
        // images that were saved.
        images.map { bitmap ->
            val imageName = ImageUtils.generateImageName()
            AttachmentPreview(
                imageName,
                bitmap?.saveToInternalStorageCompressed(
                    requireContext(),
                    imageName,
                    COMPRESSION_QUALITY_CNIC
                ) ?: ""
            )
        }.filter { it.imageAbsolutePath.isNotEmpty() }
            .also { attachmentPreviews ->
                attachmentAdapter.addAllLast(attachmentPreviews.toMutableList())
            }
    }

    private fun afterGotImageFromCamera() {
        (originalPhotoPath ?: return).let { imagePath ->
            val originalPhotoFile = File(imagePath)
            // Compression runs in a coroutine tied to this fragment's lifecycle. The compressed
            // file, not the original, is what gets added to the list.
            lifecycleScope.launch {
                val compressedFile = originalPhotoFile.compress(requireContext())
                addToList(compressedFile)
            }
        }
    }

    private fun addToList(file: File) {
        AttachmentPreview(
            file.name,
            file.absolutePath
        ).also {
            attachmentAdapter.addAllLast(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // EasyPermissions handles the result and calls onPermissionsGranted or onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * A grant repeats the action that asked for the permission, chosen by request code. Other
     * codes are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            PermissionUtils.REQUEST_CODE_GALLERY_PERMISSION -> {
                openGalleryIntentFragment()
            }
            PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION -> {
                takeCameraImage()
            }
        }
    }

    /**
     * A denial does nothing, so the dialog stays open with its current attachments.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

    interface Callback : AlertDialogInterface.Callback {
        fun onSubmit(description: String, listOfAttachments: List<AttachmentPreview>)
    }

    companion object {
        /**
         * This caps the description length checked by validateInput. Longer text keeps the submit
         * button disabled.
         */
        private const val MAX_DESCRIPTION_LENGTH = 300
        /**
         * This is the quality passed when saving gallery bitmaps. Camera photos go through
         * compress instead.
         */
        private const val COMPRESSION_QUALITY_CNIC = 25
    }
}
