/*
 * Shows a confirmation dialog for pausing a shift, with the total, taken and remaining pause time
 * in whole minutes and yes/no buttons that forward to the callback. newInstance puts the times in
 * seconds and the cancelable flag into the arguments. onCreate applies the flag, onViewCreated
 * wires the buttons and fills the time texts from the arguments, and onResume resizes the window
 * each time the fragment resumes.
 */
package com.dravano.riderapp.view.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.extensions.resizeIt
import com.google.android.material.textview.MaterialTextView
import java.util.concurrent.TimeUnit

class PauseShiftDialog : AlertDialogFragment<PauseShiftDialog.Callback>() {
    companion object {
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"
        private const val ARG_TOTAL_TIME_TIME_SECONDS = "ARG_TOTAL_TIME_TIME_SECONDS"
        private const val ARG_TAKEN_TIME_SECONDS = "ARG_TAKEN_TIME_SECONDS"
        private const val ARG_REMAINING_TIME_SECONDS = "ARG_REMAINING_TIME_SECONDS"
        /**
         * All times are in seconds and default to 0, which shows as "0 M".
         */
        fun newInstance(
            total_time: Long = 0L,
            taken_time: Long = 0L,
            remainig_time: Long = 0L,
            isCancelable: Boolean = true
        ): PauseShiftDialog {
            return PauseShiftDialog().apply {
                arguments = Bundle().apply {
                    putLong(ARG_TOTAL_TIME_TIME_SECONDS, total_time)
                    putLong(ARG_TAKEN_TIME_SECONDS, taken_time)
                    putLong(ARG_REMAINING_TIME_SECONDS, remainig_time)
                    putBoolean(ARG_CANCELABLE, isCancelable)
                }
            }
        }
    }

    override val viewResourceId: Int
        @LayoutRes
        get() = R.layout.dialog_fragment_pause_shift

    interface Callback : AlertDialogInterface.Callback {
        fun onNo()
        fun onOk()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments the dialog stays cancelable.
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE) ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialTextView>(R.id.btn_no).setOnClickListener {
            // The dialog is dismissed before the callback runs, for both buttons.
            dismiss()
            callback?.onNo()
        }
        view.findViewById<MaterialTextView>(R.id.btn_yes).setOnClickListener {
            dismiss()
            callback?.onOk()
        }
        // getLong gives 0 for a missing key, and the elvis covers missing arguments.
        val total = arguments?.getLong(ARG_TOTAL_TIME_TIME_SECONDS) ?: 0
        val taken = arguments?.getLong(ARG_TAKEN_TIME_SECONDS) ?: 0
        val remaining = arguments?.getLong(ARG_REMAINING_TIME_SECONDS) ?: 0
        // toMinutes truncates, so 150 seconds shows "2 M" and 59 seconds shows "0 M".
        view.findViewById<MaterialTextView>(R.id.total_time_text).text =
            "${TimeUnit.SECONDS.toMinutes(total)} M"
        view.findViewById<MaterialTextView>(R.id.remaining_time_text).text =
            "${TimeUnit.SECONDS.toMinutes(remaining)} M"
        view.findViewById<MaterialTextView>(R.id.taken_time_text).text =
            "${TimeUnit.SECONDS.toMinutes(taken)} M"
    }

    override fun onResume() {
        // resizeIt is given WRAP_CONTENT and the margin_design_960 dimension before
        // super.onResume.
        resizeIt(ViewGroup.LayoutParams.WRAP_CONTENT, R.dimen.margin_design_960)
        super.onResume()
    }
}
