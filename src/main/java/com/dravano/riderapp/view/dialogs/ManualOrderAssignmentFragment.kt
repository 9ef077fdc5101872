/*
 * Bottom sheet that offers two ways to assign an order: entering it manually through a text link,
 * or scanning a QR code through a button. Each choice calls its own callback method and then
 * dismisses the sheet. The cross icon dismisses the sheet without any callback. The description
 * label is filled from a string resource when the views are set up.
 */
package com.dravano.riderapp.view.dialogs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertBottomSheetDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.google.android.material.button.MaterialButton

class ManualOrderAssignmentFragment : AlertBottomSheetDialogFragment<ManualOrderAssignmentFragment.Callback>() {
    interface Callback : AlertDialogInterface.Callback {
        fun manualOrderAssignment()
        fun scanQROrderAssignment()
    }

    override val viewResourceId: Int get() = R.layout.dialog_manual_order_assignment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        view?.findViewById<ImageView>(R.id.iv_cross)!!.setOnClickListener {
            dismiss()
        }

        // The description text is set in code instead of being taken from the layout.
        view?.findViewById<TextView>(R.id.label_description)!!.text = getString(R.string.label_more_order_text)

        view?.findViewById<TextView>(R.id.enter_manually)!!.setOnClickListener {
            // The callback is nullable, so with no callback attached the tap only closes the
            // sheet.
            callback?.manualOrderAssignment()
            dismiss()
        }

        view?.findViewById<MaterialButton>(R.id.bt_scan_qrcode)!!.setOnClickListener {
            // The scan choice is reported before dismissal, mirroring the manual path.
            callback?.scanQROrderAssignment()
            dismiss()
        }
    }

    companion object {
        private const val ARG_SHOW_REMOVE_PHOTO_BUTTON = "ARG_SHOW_REMOVE_PHOTO_BUTTON"

        /**
         * Builds the sheet with a Bundle that holds the flag under ARG_SHOW_REMOVE_PHOTO_BUTTON,
         * defaulting to false.
         */
        fun newInstance(showRemovePhotoButton: Boolean = false): ManualOrderAssignmentFragment {
            val fragment = ManualOrderAssignmentFragment()

            val args = Bundle()

            args.putBoolean(
                ARG_SHOW_REMOVE_PHOTO_BUTTON,
                showRemovePhotoButton
            )

            fragment.arguments = args

            return fragment
        }
    }
}
