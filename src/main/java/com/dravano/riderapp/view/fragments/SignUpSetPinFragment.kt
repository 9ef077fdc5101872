/*
 * Collects the PIN during rider sign-up and writes it into the rider held by an activity-scoped
 * AuthenticationViewModel. A text watcher on the PIN field copies each change into the rider and
 * enables Next once the PIN is long enough. Tapping Next writes the PIN again and asks the view
 * model to move on to shift preferences. The same text fills both pin and confirmPin, so no second
 * entry is asked for.
 */
package com.dravano.riderapp.view.fragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.drawableTinted
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.google.android.material.button.MaterialButton

class SignUpSetPinFragment : AppSupportFragment() {

    companion object {
        fun newInstance() = SignUpSetPinFragment()
    }

    override val viewResourceId: Int = R.layout.fragment_sign_up_set_pin

    override val titleResId: Int? = R.string.pin_number_likhein

    // Shared with the host activity
    private val viewModel: AuthenticationViewModel by lazy {
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

        ViewModelProvider(activity, vmFactory).get(AuthenticationViewModel::class.java)
    }
    /**
     * Minimum PIN length, read from an integer resource on first use, so the fragment must be
     * attached by then.
     */
    private val pinCodeLength by lazy {
        resources.getInteger(R.integer.length_pinCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        setUpToolbar()
        animateProgressBar()
        registerTextChangeListenerOfOtpInputText()
        // Runs after the watcher is registered, so the restored setText fires afterTextChanged,
        // which stores the PIN again and enables Next.
        reStoreInputFields()
        registerNextButtonClickListener()
    }

    private fun reStoreInputFields() {
        // If there is no rider, or either saved value is blank, the field stays empty and Next is
        // left untouched.
        val rider = viewModel.rider.value ?: return
        if (rider.pin.isBlank() || rider.confirmPin.isBlank()) return
        view?.findViewById<PinView>(R.id.pin_input_text)!!.setText(rider.pin)
    }

    private fun registerTextChangeListenerOfOtpInputText() {
        view?.findViewById<TextView>(R.id.pin_input_text)!!
            .addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val pinCode = s.toString()
                        storeAndValidate(pinCode)
                    }
                }
            )

    }

    private fun storeAndValidate(pinCode: String) {
        storeInputFields()
        enableOrDisableNextBtn(pinCode)
    }

    /**
     * If the rider is missing, nothing is stored, but the caller still updates the Next button.
     */
    private fun storeInputFields() {
        val rider = viewModel.rider.value ?: return
        rider.pin = view?.findViewById<PinView>(R.id.pin_input_text)!!.text?.trim().toString()
        rider.confirmPin = view?.findViewById<PinView>(R.id.pin_input_text)?.text?.trim().toString()
    }

    private fun enableOrDisableNextBtn(pinCode: String) {
        val nextBtn = view?.findViewById<MaterialButton>(R.id.nextButton)
        // Only surrounding whitespace is trimmed; with a required length of 4, "123" keeps Next
        // disabled, while "1234" or longer enables it.
        nextBtn?.isEnabled = pinCode.trim().length >= pinCodeLength
    }

    private fun registerNextButtonClickListener() {
        view?.findViewById<MaterialButton>(R.id.nextButton)!!.setOnClickListener { saveDataInModel() }
    }

    private fun saveDataInModel() {
        // With no rider the tap does nothing, not even navigation.
        val rider = viewModel.rider.value ?: return
        rider.pin = view?.findViewById<PinView>(R.id.pin_input_text)!!.text.toString()
        rider.confirmPin = view?.findViewById<PinView>(R.id.pin_input_text)!!.text.toString()
        navigateToSignUpShiftPreferenceFragment()
    }

    private fun navigateToSignUpShiftPreferenceFragment() {
        viewModel.navigateToSignUpShiftPreference()
    }

    /**
     * Fills the sign-up progress bar after 400 ms; from Android N onward the fill is animated, and
     * on older versions it jumps straight to full. The delayed block looks the bar up again with a
     * safe call, so nothing happens if the view is gone by then.
     */
    private fun animateProgressBar() {
        view?.findViewById<ProgressBar>(R.id.sign_up_progress)!!.postDelayed(
            {
                val fullProgress = 100
                val isAndroidNougatAndAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                if (isAndroidNougatAndAbove)
                    view?.findViewById<ProgressBar>(R.id.sign_up_progress)?.setProgress(fullProgress, true)
                else
                    view?.findViewById<ProgressBar>(R.id.sign_up_progress)?.progress = fullProgress
            }, 400L
        )
    }

    private fun setUpToolbar() {
        // The action bar's own title is hidden and the text is set on the layout's toolbar_title
        // view instead; the up arrow is replaced only if the tinted drawable resolves.
        setupActionBar(view?.findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            requireContext().drawableTinted(R.drawable.ic_arrow_left, R.color.black)?.also {
                setHomeAsUpIndicator(it)
            }
            view?.findViewById<TextView>(R.id.toolbar_title)!!.text = getString(R.string.pin_number_likhein)
        }
    }
}
