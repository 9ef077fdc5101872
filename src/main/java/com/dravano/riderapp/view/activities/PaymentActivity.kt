/*
 * Shows the Alfalah QR code payment screen for one order, and closes at once if the intent does
 * not ask for that payment type. On creation it checks the extras, sets up the toolbar, observes
 * the view model's loader, error and navigation LiveData, and then asks the view model to fetch
 * the QR code for the order id. Navigation events from the view model come back through the
 * overridden navigation hooks. "NAVIGATE_TO_SCAN_ALFALAH_QR_CODE" shows the scan fragment built
 * from the fetched QR data. "FINISH_ACTIVITY" closes the screen with RESULT_OK.
 */
package com.dravano.riderapp.view.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.architecture.NavigationAnimation
import com.dravano.riderapp.architecture.NavigationInstance
import com.dravano.riderapp.architecture.NavigationObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.fragments.ScanAlfalahQRCodePaymentFragment
import com.dravano.riderapp.viewmodels.PaymentViewModel

class PaymentActivity : AppNavigationActivity() {

    /**
     * Lazy, so the view model is only created on first use; when validation fails it is never
     * touched.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(PaymentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        validateBundleData()
    }

    private fun validateBundleData() {
        val bundle = intent?.extras
        // Missing extras or any other payment type fall through to finish() without setting up
        // views or observers.
        if (bundle != null && bundle.getString(EXTRA_PAYMENT_TYPE) == PAYMENT_TYPE_ALFALAH_QR_CODE) {
            setupViews()
            setupObservers()
            // Bundle.getLong returns 0 when EXTRA_ORDER_ID is absent, so the fetch still runs with
            // order id 0.
            viewModel.fetchAlfalahQRCode(bundle.getLong(EXTRA_ORDER_ID))
        } else {
            finish()
        }
    }

    private fun setupViews() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupObservers() {
        viewModel.showLoader.observe(this, LoaderObserver(findViewById<ProgressBar>(R.id.progress_bar)))
        viewModel.errorMessage.observe(
            this,
            ErrorMessageObserver(
                this,
                onDismissListener = DialogInterface.OnDismissListener { viewModel.navigate.value ?: finish() }
            )
        )
        viewModel.navigate.observe(this, NavigationObserver(this))
    }

    /**
     * Marks FINISH_ACTIVITY as not a fragment navigation, which matches
     * handleNonFragmentNavigationInstance below; other events use the base rules.
     */
    override fun isFragmentNavigation(event: String): Boolean {
        return when (event) {
            "FINISH_ACTIVITY" -> false
            else -> super.isFragmentNavigation(event)
        }
    }

    override fun handleNonFragmentNavigationInstance(event: String) {
        when (event) {
            "FINISH_ACTIVITY" -> {
                // Returns an empty Intent with RESULT_OK so the caller can tell the payment flow
                // ended normally.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            else -> super.handleNonFragmentNavigationInstance(event)
        }
    }

    override fun getFragmentNavigationInstance(event: String): NavigationInstance {
        return when (event) {
            "NAVIGATE_TO_SCAN_ALFALAH_QR_CODE" -> {
                val bundle = intent.extras
                // This is null if the fetch has not delivered yet; the fragment then gets an empty
                // string instead of QR data, and a null title when EXTRA_TITLE is absent.
                val qrCodeData = viewModel.alfalahQRCodeData.value
                // Not added to the back stack, so Back does not return to a previous fragment
                // state here.
                NavigationInstance(
                    fragment = ScanAlfalahQRCodePaymentFragment.newInstance(
                        bundle?.getString(EXTRA_TITLE),
                        qrCodeData?.value ?: ""
                    ),
                    addToBackStack = false,
                    pushAnimation = NavigationAnimation.FADE_IN,
                    popAnimation = NavigationAnimation.FADE_IN
                )
            }
            else -> super.getFragmentNavigationInstance(event)
        }
    }

    /**
     * Intent extra keys and the payment type value that callers use to start this activity.
     */
    companion object {

        const val PAYMENT_TYPE_ALFALAH_QR_CODE = "PAYMENT_TYPE_ALFALAH_QR_CODE"
        const val EXTRA_QR_CODE_DATA = "EXTRA_QR_CODE_DATA"
        const val EXTRA_PAYMENT_TYPE = "EXTRA_PAYMENT_TYPE"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

    }

}
