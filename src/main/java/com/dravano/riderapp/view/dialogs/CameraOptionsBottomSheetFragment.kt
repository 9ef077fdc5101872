/*
 * Shows a bottom sheet with front and back camera choices and a close icon. newInstance stores a
 * flow string in the arguments. When that string is blank, a choice calls the uponTapOn callbacks;
 * otherwise it calls the update…Preference callbacks. Every choice then dismisses the sheet.
 */
package com.dravano.riderapp.view.dialogs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertBottomSheetDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface

class CameraOptionsBottomSheetFragment : AlertBottomSheetDialogFragment<CameraOptionsBottomSheetFragment.Callback>()  {

    companion object {
        private const val ARG_FROM_FLOW = "ARG_FROM_FLOW"

        fun newInstance(fromFlowTemp: String = ""): CameraOptionsBottomSheetFragment {
            val fragment = CameraOptionsBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(ARG_FROM_FLOW, fromFlowTemp)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string, which selects the tap callbacks.
        val fromFlow: String = arguments?.getString(ARG_FROM_FLOW) ?: ""
        registerClickListeners(fromFlow)
    }

    private fun registerClickListeners(fromFlow : String) {
        requireView().findViewById<ImageView>(R.id.crossIv).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.frontCameraIv).setOnClickListener {
            // isBlank also treats a whitespace-only value as no flow, so " " behaves like the
            // default.
            if (fromFlow.isBlank()) {
                callback?.uponTapOnFrontCamera()
            } else {
                callback?.updateFrontCameraPreference()
            }
            // The sheet is dismissed even when no callback is attached.
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.backCameraIv).setOnClickListener {
            if (fromFlow.isBlank()) {
                callback?.uponTapOnBackCamera()
            } else {
                callback?.updateBackCameraPreference()
            }
            dismiss()
        }
    }

    override val viewResourceId: Int
        get() = R.layout.camera_options_layout

    /**
     * Each camera tap calls exactly one of these methods, chosen by whether the flow string is
     * blank.
     */
    interface Callback : AlertDialogInterface.Callback {
        fun uponTapOnFrontCamera()
        fun uponTapOnBackCamera()
        fun updateFrontCameraPreference()
        fun updateBackCameraPreference()
    }
}
