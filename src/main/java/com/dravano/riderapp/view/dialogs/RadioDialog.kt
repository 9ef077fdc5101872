/*
 * Shows a reusable dialog with an optional title, a message, a radio list built from an
 * Int-to-String map, and up to two buttons. The positive button reports the id of the checked
 * radio button. newInstance stores all settings in the arguments, so they can be read again when
 * the fragment is recreated. onViewCreated calls setup, which reads them back and builds each
 * part. Each map key becomes the id of its radio button, so the id passed to onClickPositive is
 * the key of the chosen option. Neither button dismisses the dialog, so the callback must do that.
 */
package com.dravano.riderapp.view.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.extensions.makeDialogFullWidth
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class RadioDialog : AlertDialogFragment<RadioDialog.Callback>() {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_IS_CANCELLABLE = "isCancellable"
        private const val KEY_OPTIONS = "options"
        private const val KEY_POSITIVE_TEXT = "positiveText"
        private const val KEY_NEGATIVE_TEXT = "negativeText"

        fun newInstance(
            title: CharSequence? = null,
            message: CharSequence? = null,
            isCancellable: Boolean = false,
            optionsMap: LinkedHashMap<Int, String> = LinkedHashMap(),
            positiveBtnText: CharSequence? = null,
            negativeBtnText: CharSequence? = null
        ): RadioDialog = RadioDialog().apply {
            arguments = Bundle().apply {
                putCharSequence(KEY_TITLE, title)
                putCharSequence(KEY_MESSAGE, message)
                putBoolean(KEY_IS_CANCELLABLE, isCancellable)
                // LinkedHashMap is Serializable and keeps insertion order, so the options appear
                // in the order they were added.
                putSerializable(KEY_OPTIONS, optionsMap)
                putCharSequence(KEY_POSITIVE_TEXT, positiveBtnText)
                putCharSequence(KEY_NEGATIVE_TEXT, negativeBtnText)
            }
        }
    }

    override val viewResourceId: Int = R.layout.layout_radio_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to non-cancelable, the same as the newInstance default.
        isCancelable = arguments?.getBoolean(KEY_IS_CANCELLABLE, false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setup()
    }

    override fun onResume() {
        super.onResume()
        // Full width is applied again on every resume.
        dialog?.makeDialogFullWidth()
    }


    private fun setup() {
        // Null texts become empty; an empty title or button text hides that view.
        setupTitle(arguments?.getCharSequence(KEY_TITLE) ?: "")
        setupMessage(arguments?.getCharSequence(KEY_MESSAGE) ?: "")
        // Without a context no radio buttons are built.
        context?.let {
            // If the stored value is not the expected map type, the cast gives null and an empty
            // list is shown.
            @Suppress("UNCHECKED_CAST")
            setupRadioButton(
                it,
                (arguments?.getSerializable(KEY_OPTIONS) as? LinkedHashMap<Int, String>) ?: LinkedHashMap()
            )
        }
        setupPositiveButton(arguments?.getCharSequence(KEY_POSITIVE_TEXT) ?: "")
        setupNegativeButton(arguments?.getCharSequence(KEY_NEGATIVE_TEXT) ?: "")
    }

    private fun setupTitle(title: CharSequence) {
        val tvTitle = view!!.findViewById<MaterialTextView>(R.id.tv_dialog_title)
        // Only the title is hidden when empty; setupMessage shows the message view even when the
        // text is empty.
        tvTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        tvTitle.text = title
    }

    private fun setupMessage(msg: CharSequence) {
        view!!.findViewById<MaterialTextView>(R.id.tv_message).text = msg
    }

    private fun setupRadioButton(context: Context, optionsMap: LinkedHashMap<Int, String>) {
        populateRadioButton(context, optionsMap)

        val radioGroup = view!!.findViewById<RadioGroup>(R.id.radio_group)
        // The first option is pre-selected, so the positive button reports a real key whenever any
        // option exists.
        if (radioGroup.childCount > 0) {
            (radioGroup.getChildAt(0) as? RadioButton)?.isChecked = true
        }
    }

    private fun populateRadioButton(context: Context, optionsMap: LinkedHashMap<Int, String>) {
        val radioGroup = view!!.findViewById<RadioGroup>(R.id.radio_group)
        // Clears existing children so the group holds only the options from the map.
        radioGroup.removeAllViews()
        var radioButton: RadioButton
        for ((key, value) in optionsMap) {
            radioButton = createRadioButton(context)
            // Layout params are set here because the button is inflated without a parent.
            radioButton.layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            // The map key is the view id. For example, with {10:"A", 20:"B"}, picking "B" gives
            // checkedItem 20.
            radioButton.id = key
            radioButton.text = value
            radioGroup.addView(radioButton)
        }
    }

    private fun createRadioButton(context: Context): RadioButton {
        val radioButton = LayoutInflater.from(context)
            .inflate(R.layout.layout_radio_button_sample, null) as RadioButton
        return radioButton
    }

    private fun setupPositiveButton(title: CharSequence) {
        val materialButton = view!!.findViewById<MaterialButton>(R.id.btn_positive)
        materialButton.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        materialButton.text = title
        materialButton.setOnClickListener {
            // The callback fires only while the dialog exists. It receives checkedRadioButtonId,
            // which is -1 when nothing is checked.
            callback?.takeIf { dialog != null }
                ?.onClickPositive(dialog!!, view!!.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId)

        }
    }

    private fun setupNegativeButton(title: CharSequence) {
        val materialButton = view!!.findViewById<MaterialButton>(R.id.btn_negative)
        materialButton.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        materialButton.text = title
        materialButton.setOnClickListener {
            // Same dialog check as the positive button, and the dialog is also not dismissed here.
            callback?.takeIf { dialog != null }?.onClickNegative(dialog!!)

        }
    }


    interface Callback : AlertDialogInterface.Callback {
        /**
         * checkedItem is the key of the selected option from the options map, or -1 if none.
         */
        fun onClickPositive(dialog: Dialog, checkedItem: Int)
        fun onClickNegative(dialog: Dialog)
    }

}
