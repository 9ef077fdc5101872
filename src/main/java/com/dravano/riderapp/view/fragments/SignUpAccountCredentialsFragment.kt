/*
 * Collects the account-credential step of rider sign-up: email, phone number with OTP
 * verification, spouse details, number of children, e-wallet type and number, and a PIN with its
 * confirmation. Every value lives on the rider object held by an activity-scoped
 * AuthenticationViewModel. The fragment copies form fields into that object when state is saved
 * and before validation, and writes them back after view state is restored, so the form survives
 * view recreation. Phone verification goes through the view model: the verify button starts it,
 * and the showOTPDialog event opens a one-time-password dialog whose callbacks call back into the
 * view model. Rider updates then toggle the verified badge and lock the phone field.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.EWalletType
import com.dravano.riderapp.extensions.dateTimeInSeconds
import com.dravano.riderapp.extensions.drawableTinted
import com.dravano.riderapp.extensions.setDateText
import com.dravano.riderapp.extensions.setEditable
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.showDatePickerOnClick
import com.dravano.riderapp.extensions.toDayMid
import com.dravano.riderapp.extensions.validate
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.ValidationUtils
import com.dravano.riderapp.view.adapters.HintArrayAdapter
import com.dravano.riderapp.view.dialogs.OneTimePasswordDialogFragment
import com.dravano.riderapp.view.widgets.CustomInputView
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.google.android.material.button.MaterialButton
import java.util.Calendar

class SignUpAccountCredentialsFragment : AppSupportFragment() {

    companion object {

        /**
         * Takes no arguments; all form state comes from the shared view model rather than from
         * fragment arguments.
         */
        fun newInstance(): SignUpAccountCredentialsFragment = SignUpAccountCredentialsFragment()

    }

    override val viewResourceId: Int
        get() = R.layout.fragment_sign_up_account_credentials
    override val titleResId: Int?
        get() = R.string.title_sign_up


    /**
     * Labels are the enum names and item ids come from EWalletType.getValue(), not from list
     * positions. The hint is supplied separately. Being lazy, getContextOrThrow runs only on first
     * use, after attach.
     */
    private val ewalletTypesAdapter: HintArrayAdapter<EWalletType> by lazy {
        HintArrayAdapter<EWalletType>(
            context = getContextOrThrow(),
            hint = getString(R.string.hint_ewallet_type),
            mapToString = { it.name },
            mapToId = { it.getValue().toLong() }
        )
    }

    /**
     * Built against the host activity, so fragments in the same activity share one
     * AuthenticationViewModel, and its rider outlives this fragment's view. Touching it before
     * attach throws.
     */
    private val viewModel: AuthenticationViewModel by lazy {
        (getLifecycleActivity() ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"))
            .run {
                ViewModelProvider(this, vmFactory).get(AuthenticationViewModel::class.java)
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        setupObserver()
    }

    private fun setupObserver() {
        // The verified badge and the verify button are shown exclusively of each other. Once
        // verified, the phone field is filled from the rider and made non-editable. Email is
        // written only when non-empty, so an empty rider email leaves the typed text alone.
        viewModel.rider.observe(viewLifecycleOwner) { rider ->
            requireView().findViewById<View>(R.id.phone_number_verified_view).visibility = if (rider.isMobileNumberVerified) View.VISIBLE else View.GONE
            requireView().findViewById<View>(R.id.verify_phone_number_button).visibility = if (!rider.isMobileNumberVerified) View.VISIBLE else View.GONE

            if (rider.isMobileNumberVerified) {
                requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).text = rider.mobileNumber
                requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).inputField.setEditable(false)
            }

            if (rider.email.isNotEmpty()) {
                requireView().findViewById<CustomInputView>(R.id.ciEmail).text = rider.email
            }

        }

        // The event payload is ignored; the number shown in the dialog is read from the phone
        // field at the moment the event fires.
        viewModel.showOTPDialog.observe(viewLifecycleOwner, EventObserver { _ ->
            val title = getString(R.string.title_enter_otp)
            val phoneNumber = requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).text.toString().trim()

            OneTimePasswordDialogFragment.newInstance(title, phoneNumber).showDialog(parentFragmentManager, object : OneTimePasswordDialogFragment.Callback {
                override fun onPasswordSubmit(password: String) {
                    // The completion lambda is empty, so this fragment reacts to the outcome only
                    // through its observers.
                    viewModel.verifySignUpOtp(password) {

                    }
                }

                override fun onPasswordResendRequested(phoneNumber: String) {
                    // Resend is skipped for blank numbers, and it passes needToShowNumberVerified
                    // = true, whereas the first verify click passes false.
                    if (phoneNumber.isNotBlank()) {
                        viewModel.verifyPhoneNumber(phoneNumber, needToShowNumberVerified = true) {  }
                    }
                }
            })
        })
    }

    private fun setupViews() {
        setUpToolbar()

        requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, so the button tracks validity live; clearing the field, for
            // example, disables it. Before the first edit, the button keeps whatever state the
            // layout gives it.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<MaterialButton>(R.id.verify_phone_number_button).isEnabled = ValidationUtils.isValidMobileNumber(
                    requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).context,
                    requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).text.toString().trim()
                )
            }
        })

        requireView().findViewById<MaterialButton>(R.id.verify_phone_number_button).setOnClickListener {
            val mobileNumber = requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).text.toString().trim()

            // Revalidates on click rather than trusting the button state. Any invalid number, even
            // a non-empty malformed one, gets the empty-field message.
            if (ValidationUtils.isValidMobileNumber(requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).context, mobileNumber)) {
                viewModel.verifyPhoneNumber(mobileNumber, needToShowNumberVerified = false) {

                }
            }
            else {
                requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).error = getString(R.string.error_message_empty_field)
            }
        }

        // Dates later than eighteen years before today cannot be picked. The chosen value is kept
        // on the field's tag.
        requireView().findViewById<CustomInputView>(R.id.ciSpouseDob).inputField.showDatePickerOnClick(
            maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -18) },
            onDateChange = {
                it.toDayMid()
                requireView().findViewById<CustomInputView>(R.id.ciSpouseDob).inputField.tag = it
            }
        )

        setupEWalletSpinner()

        requireView().findViewById<MaterialButton>(R.id.continueToShift).setOnClickListener { continueToSiftSelection() }

        // Posting defers the focus request until the view has been attached and laid out.
        requireView().findViewById<CustomInputView>(R.id.ciEmail).post {
            requireView().findViewById<CustomInputView>(R.id.ciEmail).requestFocus()
        }
    }

    /**
     * Generic hookup that forwards the position and the adapter's item id to the callback;
     * onNothingSelected does nothing.
     */
    private fun setupSpinner(spinner: AppCompatSpinner, adapter: HintArrayAdapter<*>, callback: (index: Int, id: Long) -> Unit) {
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                callback(position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Position 0 is the hint, so continue is enabled only once a real wallet type is chosen. With
     * the single JAZZCASH item, positions are 0 for the hint and 1 for JAZZCASH.
     */
    private fun setupEWalletSpinner() {
        setupSpinner(
            spinner = requireView().findViewById(R.id.eWalletTypes),
            adapter = ewalletTypesAdapter
        ) { position, _ ->
            requireView().findViewById<MaterialButton>(R.id.continueToShift).isEnabled = position > 0
        }

        ewalletTypesAdapter.setItems(listOf(EWalletType.JAZZCASH))
    }

    // The spinner's first entry is the hint, so item ids are offset by one from the list index.
    private fun getSelectedEWalletSpinner(): EWalletType? {
        // The list index is derived from selectedItemId, which comes from getValue() through
        // mapToId, not from the spinner's selected position.
        return ewalletTypesAdapter.getItems()[requireView().findViewById<AppCompatSpinner>(R.id.eWalletTypes).selectedItemId.toInt() - 1]
    }

    private fun setSelectedEWalletSpinner(walletType: EWalletType) {
        // Re-running setup reassigns the adapter and its items, so the position looked up by enum
        // name is valid for the adapter actually installed.
        setupEWalletSpinner()
        requireView().findViewById<AppCompatSpinner>(R.id.eWalletTypes)
            .setSelection(ewalletTypesAdapter.getPosition(walletType.name), true)
    }



    /**
     * The rider is filled before super runs. This fragment writes nothing into outState itself;
     * the data survives in the activity-scoped view model.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        onSaveInstanceState()
        super.onSaveInstanceState(outState)
    }

    private fun onSaveInstanceState() {
        // Nothing is saved until the view model holds a rider and the view exists.
        if (view == null) return
        val signUpRider = viewModel.rider.value ?: return

        signUpRider.email = requireView().findViewById<CustomInputView>(R.id.ciEmail).text.toString().trim()
        // A blank or non-numeric children count is stored as 0.
        signUpRider.noOfChildren = requireView().findViewById<CustomInputView>(R.id.ciNoOfChilds).text.toString().trim().toIntOrNull() ?: 0
        signUpRider.spouseName = requireView().findViewById<CustomInputView>(R.id.ciSpouseName).text.toString().trim()
        signUpRider.spouseDateOfBirth = requireView().findViewById<CustomInputView>(R.id.ciSpouseDob).inputField.dateTimeInSeconds
        signUpRider.eWalletNumber = requireView().findViewById<CustomInputView>(R.id.ciEwalletNumber).text.toString().trim()
        signUpRider.eWalletType = getSelectedEWalletSpinner()
        signUpRider.mobileNumber = requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).text.toString().trim()
        signUpRider.pin = requireView().findViewById<CustomInputView>(R.id.ciUserPin).text.toString().trim()
        signUpRider.confirmPin = requireView().findViewById<CustomInputView>(R.id.ciConfirmUserPin).text.toString().trim()
    }


    /**
     * Runs after super has restored the view hierarchy, so rider values overwrite restored widget
     * text and the view model stays the source of truth.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        onViewStateRestored()
    }

    private fun onViewStateRestored() {
        val signUpRider = viewModel.rider.value ?: return

        requireView().findViewById<CustomInputView>(R.id.ciEmail).text = signUpRider.email
        // A null count shows as "0" rather than as empty.
        requireView().findViewById<CustomInputView>(R.id.ciNoOfChilds).text = (signUpRider.noOfChildren ?: 0).toString()
        requireView().findViewById<CustomInputView>(R.id.ciSpouseName).text = signUpRider.spouseName ?: ""
        // Both the stored seconds and the visible text are set, but only when a date exists;
        // otherwise the field keeps its restored state.
        if (signUpRider.spouseDateOfBirth != null) {
            requireView().findViewById<CustomInputView>(R.id.ciSpouseDob).inputField.dateTimeInSeconds = signUpRider.spouseDateOfBirth
            requireView().findViewById<CustomInputView>(R.id.ciSpouseDob).inputField.setDateText(signUpRider.spouseDateOfBirth!!)
        }
        // Falls back to JAZZCASH when no type has been stored yet.
        setSelectedEWalletSpinner(signUpRider.eWalletType ?: EWalletType.JAZZCASH)
        requireView().findViewById<CustomInputView>(R.id.ciEwalletNumber).text = signUpRider.eWalletNumber
        requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).text = signUpRider.mobileNumber
        requireView().findViewById<CustomInputView>(R.id.ciUserPin).text = signUpRider.pin
        requireView().findViewById<CustomInputView>(R.id.ciConfirmUserPin).text = signUpRider.confirmPin
    }


    /**
     * Input is copied into the rider before validation, so it reflects what was typed even when
     * validation fails.
     */
    private fun continueToSiftSelection() {
        val signUpRider = viewModel.rider.value ?: return

        signUpRider.email = requireView().findViewById<CustomInputView>(R.id.ciEmail).inputField.text.toString().trim()
        signUpRider.spouseName = requireView().findViewById<CustomInputView>(R.id.ciSpouseName).inputField.text.toString().trim()
        signUpRider.spouseDateOfBirth = requireView().findViewById<CustomInputView>(R.id.ciSpouseDob).inputField.dateTimeInSeconds
        signUpRider.noOfChildren = requireView().findViewById<CustomInputView>(R.id.ciNoOfChilds).text.toString().trim().toIntOrNull() ?: 0
        signUpRider.mobileNumber = requireView().findViewById<CustomInputView>(R.id.ciPhoneNumber).text.toString().trim()
        signUpRider.pin = requireView().findViewById<CustomInputView>(R.id.ciUserPin).text.toString().trim()
        signUpRider.confirmPin = requireView().findViewById<CustomInputView>(R.id.ciConfirmUserPin).text.toString().trim()

        val pin = requireView().findViewById<CustomInputView>(R.id.ciUserPin).inputField.text.toString().trim()
        val confirmPin = requireView().findViewById<CustomInputView>(R.id.ciConfirmUserPin).inputField.text.toString().trim()
        val eWalletNumber = requireView().findViewById<CustomInputView>(R.id.ciEwalletNumber).inputField.text.toString().trim()

        // Each validate call sits on the left of &&, so all four fields are checked and show their
        // errors together. For example, a bad email and a good PIN still leave the PIN validated,
        // and only the final check fails.
        val isValidEmail =  requireView().findViewById<CustomInputView>(R.id.ciEmail).validate(
            errorOnEmpty = getString(R.string.error_message_email_address),
            validator = ValidationUtils::isValidEmailAddress
        )
        val isValidPin = requireView().findViewById<CustomInputView>(R.id.ciUserPin).validate(
            errorOnEmpty = getString(R.string.error_message_pin_code),
            validator = { ValidationUtils.isValidPin(requireView().findViewById<CustomInputView>(R.id.ciUserPin).context, pin) }
        ) && isValidEmail

        // Beyond a valid number format, the selected wallet type must be JAZZCASH.
        val isValidEwalletNumber = requireView().findViewById<CustomInputView>(R.id.ciEwalletNumber).validate(
            errorOnEmpty = getString(R.string.error_message_valid_ewallet_number),
            validator = { ValidationUtils.isValidMobileNumber(requireView().findViewById<CustomInputView>(R.id.ciEwalletNumber).context, eWalletNumber) }
        ) && getSelectedEWalletSpinner() == EWalletType.JAZZCASH
                && isValidPin

        // Blank confirmation shows the mismatch message, and any difference from the PIN fails the
        // check.
        if (requireView().findViewById<CustomInputView>(R.id.ciConfirmUserPin)
                .validate(errorOnEmpty = getString(R.string.error_pin_mismatch),
        validator = { pin == confirmPin }) && isValidEwalletNumber) {

            // The wallet number and type are committed only after every check passes; navigation
            // happens only on this path.
            signUpRider.pin = pin
            signUpRider.eWalletNumber = eWalletNumber
            signUpRider.eWalletType = getSelectedEWalletSpinner()
            viewModel.navigateToSignUpShiftPreference()
        }
    }

    private fun setUpToolbar() {
        // The built-in title is hidden in favour of the custom toolbar_title view. The up
        // indicator becomes a black-tinted clear icon only when the drawable resolves; on null,
        // the default stays.
        setupActionBar(requireView().findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)

            requireContext().drawableTinted(R.drawable.ic_clear_24px, R.color.black)?.let {
                setHomeAsUpIndicator(it)
            }

            requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.label_sign_up)

        }

    }
}
