/*
 * Offers a bottom sheet for picking a picture from the gallery or the camera, with an optional
 * remove-photo row. newInstance stores whether that row is shown. Each row calls its matching
 * Callback method and then dismisses the sheet.
 */
package com.dravano.riderapp.view.dialogs

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertBottomSheetDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface

class ChoosePictureDialogFragment : AlertBottomSheetDialogFragment<ChoosePictureDialogFragment.Callback>() {

    companion object {
        private const val ARG_SHOW_REMOVE_PHOTO_BUTTON = "ARG_SHOW_REMOVE_PHOTO_BUTTON"

        fun newInstance(showRemovePhotoButton: Boolean = false): ChoosePictureDialogFragment {
            return ChoosePictureDialogFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(ARG_SHOW_REMOVE_PHOTO_BUTTON, showRemovePhotoButton)
                arguments = bundle
            }
        }
    }

    override val viewResourceId: Int
        get() = R.layout.dialog_choose_picture

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The callback runs before dismiss, and a null callback still closes the sheet.
        requireView().findViewById<LinearLayout>(R.id.gallery_button).setOnClickListener {
            callback?.onChooseFromGallery()
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.camera_button).setOnClickListener {
            callback?.onCaptureFromCamera()
            dismiss()
        }
        // A missing argument reads as false. INVISIBLE hides the row but keeps its space in the
        // layout, and Android does not deliver clicks to invisible views.
        requireView().findViewById<View>(R.id.remove_photo_button).visibility =
            if (arguments?.getBoolean(ARG_SHOW_REMOVE_PHOTO_BUTTON) == true) View.VISIBLE
            else View.INVISIBLE

        requireView().findViewById<LinearLayout>(R.id.remove_photo_button).setOnClickListener {
            callback?.onRemovePhoto()
            dismiss()
        }
    }

    interface Callback : AlertDialogInterface.Callback {
        fun onChooseFromGallery()
        fun onCaptureFromCamera()
        /**
         * The empty default body means callers that never show the remove row need not implement
         * this method.
         */
        fun onRemovePhoto() {}
    }
}
