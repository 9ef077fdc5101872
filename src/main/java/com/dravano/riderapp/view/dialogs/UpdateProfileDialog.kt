/*
 * Shows a non-cancelable dialog that asks for either a phone number or an email address and hands
 * the trimmed entry to the host's Callback. The title passed to newInstance is kept in the
 * arguments, and that title alone picks the mode. It sets the hint, keyboard type and length
 * limit, and it chooses which validator turns the Verify button on and off while the user types.
 * onCreateDialog builds the view itself by calling onCreateView and onViewCreated before it reads
 * the title. This works because the text watcher reads title only when the text changes, which is
 * after onCreateDialog has set it.
 */
package com.dravano.riderapp.view.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.utils.ValidationUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class UpdateProfileDialog : AlertDialogFragment<UpdateProfileDialog.Callback>() {

    companion object {
        /**
         * The title goes into the arguments Bundle rather than a constructor parameter, so it is
         * still there when the system recreates the fragment.
         */
        fun newInstance(title: String): UpdateProfileDialog {
            return UpdateProfileDialog().also {
                val args = Bundle()
                args.putString(ARG_TITLE, title)
                it.arguments = args
            }
        }

        private const val ARG_TITLE = "ARG_TITLE"
    }

    private var title: String? = null

    /**
     * A transparent window background means the dialog window adds no backdrop or frame behind the
     * custom view.
     */
    override fun setDialogBackgroundResource() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with builder.setCancelable(false) below, this stops back presses and outside
        // taps from closing the dialog, so only the two buttons dismiss it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If there is no context or no view, it falls back to the base dialog, and none of the
        // setup below is applied.
        val ctx = context ?: return super.onCreateDialog(savedInstanceState)
        val view = onCreateView(LayoutInflater.from(ctx), null, savedInstanceState) ?: return super.onCreateDialog(savedInstanceState)
        onViewCreated(view, savedInstanceState)

        title = arguments?.getString(ARG_TITLE)
        // The mode comes from comparing the title with localized resources. A title that matches
        // neither string leaves the input at its layout defaults, and the watcher then never
        // changes the button state.
        if (title == getString(R.string.title_enter_phone_number)) {
            view.findViewById<AppCompatEditText>(R.id.update_profile_input_text).hint = getString(R.string.phone_number_hint)
            view.findViewById<AppCompatEditText>(R.id.update_profile_input_text).inputType = InputType.TYPE_CLASS_PHONE
            view.findViewById<AppCompatEditText>(R.id.update_profile_input_text).filters = arrayOf(
                InputFilter.LengthFilter(resources.getInteger(R.integer.length_phoneNumber))
            )
        } else if (title == getString(R.string.title_enter_email)) {
            view.findViewById<AppCompatEditText>(R.id.update_profile_input_text).hint = getString(R.string.email_hint)
            view.findViewById<AppCompatEditText>(R.id.update_profile_input_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            view.findViewById<AppCompatEditText>(R.id.update_profile_input_text).filters = arrayOf(
                InputFilter.LengthFilter(resources.getInteger(R.integer.maxLength_email))
            )
        }

        val builder = AlertDialog.Builder(ctx)
        with(view) {
            findViewById<MaterialTextView>(R.id.tv_dialog_title).text = title
        }
        builder.setView(view)
        view.findViewById<MaterialButton>(R.id.btnPositive).apply {
            text = getString(R.string.button_verify)
            setOnClickListener {
                dismiss()
                callback?.onInputSubmit(view.findViewById<AppCompatEditText>(R.id.update_profile_input_text).text.toString().trim())
            }
        }
        view.findViewById<MaterialButton>(R.id.btnNegative).apply {
            text = getString(R.string.cancel)
            setOnClickListener { dismiss() }
        }
        builder.setCancelable(false)
        return builder.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatEditText>(R.id.update_profile_input_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (title == getString(R.string.title_enter_phone_number)) {
                    // If the fragment is detached, `context ?: return` exits afterTextChanged
                    // early and leaves the button as it was.
                    view.findViewById<MaterialButton>(R.id.btnPositive)?.isEnabled = ValidationUtils.isValidMobileNumber(context ?: return, s.toString())
                } else if (title == getString(R.string.title_enter_email)) {
                    view.findViewById<MaterialButton>(R.id.btnPositive)?.isEnabled = ValidationUtils.isValidEmailAddress(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override val viewResourceId get() = R.layout.dialog_update_profile

    interface Callback : AlertDialogInterface.Callback {
        fun onInputSubmit(inputText: String?)
    }
}
