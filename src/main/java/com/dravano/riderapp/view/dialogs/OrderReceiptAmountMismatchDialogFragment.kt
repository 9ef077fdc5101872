/*
 * Shows a non-cancelable dialog that asks the rider why the receipt amount does not match, and
 * passes the chosen reason to the callback. onCreateDialog builds the content itself through
 * onCreateView and onViewCreated, puts it in an AlertDialog and registers the fragment as its show
 * listener. onShow captures the positive button, and the radio group listener from onViewCreated
 * keeps it enabled only while a reason button is checked. getItemReason reads from contentView, so
 * it returns an empty string until onCreateDialog has stored the view.
 */
package com.dravano.riderapp.view.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.data.enums.OrderReceiptMismatchReason

class OrderReceiptAmountMismatchDialogFragment : AlertDialogFragment<OrderReceiptAmountMismatchDialogFragment.Callback>(),
    DialogInterface.OnShowListener {

    /**
     * Stays null until onShow runs, so radio changes before the dialog is shown do not touch any
     * button.
     */
    private var dialogButtonPositive: Button? = null
    private var contentView: View? = null
    override val viewResourceId: Int
        @LayoutRes
        get() = R.layout.dialog_order_receipt_amount_mismatch

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached context the base dialog is returned, without this content or the
        // Continue handling.
        context ?: return super.onCreateDialog(savedInstanceState)
        val context = this.requireContext()
        val inflater = LayoutInflater.from(context)
        // The view is created by hand because it is handed to the AlertDialog; a null view also
        // falls back to the base dialog.
        val view = this.onCreateView(inflater, null, savedInstanceState)
            ?: return super.onCreateDialog(savedInstanceState)
        // Called manually so the radio group listener is attached to this hand-made view.
        this.onViewCreated(view, savedInstanceState)
        // Kept so getItemReason can find the radio buttons later.
        contentView = view

        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.dialog_confirmation_title_order_receipt_mismatch)
            .setView(view)
            .setPositiveButton(R.string.button_continue) { _, _ ->
                if (getItemReason().isNotBlank()) {
                    // The reason is read again at click time; a blank reason submits nothing.
                    callback?.onReasonSubmit(getItemReason())
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(false)
            .create()
        // The positive button only exists once the dialog is shown, so enabling it is done in
        // onShow.
        dialog.setOnShowListener(this)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RadioGroup>(R.id.listItemReasonGroup).setOnCheckedChangeListener { _, _ ->
            dialogButtonPositive?.isEnabled = getItemReason().isNotBlank()
        }
    }

    /**
     * Checks the item-difference button first, then price-difference, and returns the enum value
     * of the first checked one. Returns "" when neither is checked or no view is stored.
     */
    private fun getItemReason(): String {
        contentView?.findViewById<RadioButton>(R.id.listItemReasonItemDifference)?.let {
            if (it.isChecked == true) {
                return OrderReceiptMismatchReason.ITEM_DIFFERENCE.value
            }
        }
        contentView?.findViewById<RadioButton>(R.id.listItemReasonPriceDifference)?.let {
            if (it.isChecked == true) {
                return OrderReceiptMismatchReason.PRICE_DIFFERENCE.value
            }
        }

        return ""
    }

    override fun onShow(dialog: DialogInterface?) {
        try {
            // getButton is only available on AlertDialog, so other dialog types are ignored.
            if (dialog !is AlertDialog) {
                return
            }
            dialogButtonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            // Sets the starting state from the current selection, so Continue is disabled when
            // nothing is checked.
            dialogButtonPositive?.isEnabled = getItemReason().isNotBlank()
        } catch (e: Exception) {
            // Failures are only printed, and the dialog stays on screen.
            e.printStackTrace()
        }
    }


    companion object {
        fun newInstance(): OrderReceiptAmountMismatchDialogFragment =
            OrderReceiptAmountMismatchDialogFragment()
    }

    /**
     * onReasonSubmit receives one of the OrderReceiptMismatchReason values.
     */
    interface Callback : AlertDialogInterface.Callback {
        fun onReasonSubmit(reason: String)
    }
}
