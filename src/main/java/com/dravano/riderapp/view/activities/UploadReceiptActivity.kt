/*
 * Runs the receipt upload screen. On first creation it asks the view model to start, then handles
 * the view model's events. The navigation overrides below decide whether an event pushes a
 * fragment or finishes the activity. The single fragment event builds an UploadReceiptFragment
 * from the launching intent's extras, and each missing extra falls back to a companion default.
 * Error events show a one-button dialog, and the screen closes with RESULT_OK on "FINISH_ACTIVITY"
 * or after an error that reports the receipt as already uploaded.
 */
package com.dravano.riderapp.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.architecture.NavigationAnimation
import com.dravano.riderapp.architecture.NavigationInstance
import com.dravano.riderapp.architecture.NavigationObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.fragments.UploadReceiptFragment
import com.dravano.riderapp.viewmodels.UploadReceiptViewModel

class UploadReceiptActivity : AppNavigationActivity() {

    /**
     * Extra keys and defaults shared by callers that build the launching intent and by
     * getFragmentNavigationInstance, which reads them back.
     */
    companion object {
        const val EXTRA_RECEIPT_TYPE = "EXTRA_RECEIPT_TYPE"

        /**
         * RECEIPT_TYPE_ORDER is also the receipt type used when the intent carries no
         * EXTRA_RECEIPT_TYPE.
         */
        const val RECEIPT_TYPE_ORDER = "RECEIPT_TYPE_ORDER"
        const val RECEIPT_TYPE_EXPENSE = "RECEIPT_TYPE_EXPENSE"

        const val EXTRA_EXPENSE_TYPE = "EXTRA_EXPENSE_TYPE"
        const val EXTRA_MIN_AMOUNT = "EXTRA_MIN_AMOUNT"
        const val EXTRA_MAX_AMOUNT = "EXTRA_MAX_AMOUNT"
        /**
         * If callers pass no limits, the fragment receives a range of 0 to Int.MAX_VALUE.
         */
        const val DEFAULT_MIN_AMOUNT = 0
        const val DEFAULT_MAX_AMOUNT = Int.MAX_VALUE
        const val EXTRA_AMOUNT_TEXT = "EXTRA_AMOUNT_TEXT"
        const val EXTRA_AMOUNT_EDITABLE = "EXTRA_AMOUNT_EDITABLE"
        const val EXTRA_ORDER = "EXTRA_ORDER"
        /**
         * Kept private: -1 is the expenseType handed to the fragment when no expense type was
         * supplied.
         */
        private const val DEFAULT_EXPENSE_TYPE = -1
    }

    /**
     * Created on first access in setupObservers through ViewModelProvider, so the instance is
     * scoped to this activity and survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, getVmFactory())[UploadReceiptViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_receipt)
        setupViews()
        setupObservers()
        // Runs after the observers are attached, so events emitted by start() have a listener. A
        // recreated screen keeps its restored fragment, which holds the photo taken meanwhile.
        if (savedInstanceState == null) viewModel.start()
    }

    private fun setupViews() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupObservers() {
        viewModel.navigate.observe(this, NavigationObserver(this))
        viewModel.errorMessage.observe(this) { event ->
            if (event.hasBeenHandled) return@observe
            // getContentIfNotHandled() marks the event handled; blank messages show no dialog.
            val errorMessage = event.getContentIfNotHandled() ?: return@observe
            if (errorMessage.isNotBlank())
                GenericInfoDialog.showGenericInfoDialog(this, supportFragmentManager,
                        errorMessage, positiveBtnText = getString(R.string.ok), negativeBtnText = null,
                        positiveBtnClickListener = {
                            // Close the screen when the server reports the receipt as already uploaded
                            event.extras?.let {
                                // Comparing with true treats a missing or non-boolean extra as
                                // false, so for any other error the OK button leaves the screen
                                // open.
                                if (it["receiptAlreadyUploaded"] == true) {
                                    setResult(Activity.RESULT_OK, Intent())
                                    finish()
                                }
                            }
                        }
                )
        }
        viewModel.showLoader.observe(this, LoaderObserver(findViewById<ProgressBar>(R.id.progressBar)))
    }

    override fun isFragmentNavigation(event: String): Boolean {
        // "FINISH_ACTIVITY" is reported as non-fragment so it is routed to
        // handleNonFragmentNavigationInstance. Every other event keeps the base behaviour.
        return when (event) {
            "FINISH_ACTIVITY" -> false
            else -> super.isFragmentNavigation(event)
        }
    }

    override fun handleNonFragmentNavigationInstance(event: String) {
        when (event) {
            "FINISH_ACTIVITY" -> {
                // RESULT_OK with an empty intent tells the caller the upload completed. No data is
                // returned.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            else -> super.handleNonFragmentNavigationInstance(event)
        }
    }

    override fun getFragmentNavigationInstance(event: String): NavigationInstance {
        return when (event) {
            "NAVIGATE_TO_UPLOAD_RECEIPT" -> {
                // intent.extras is null when the activity was started without extras, and each
                // safe call then falls through the Elvis to the same default the Bundle getter
                // uses. For example, with no extras the fragment gets RECEIPT_TYPE_ORDER, -1, 0,
                // Int.MAX_VALUE, an empty amount text, editable true and a null order.
                val extras = intent.extras
                NavigationInstance(
                        fragment = UploadReceiptFragment.newInstance(
                                receiptType = extras?.getString(EXTRA_RECEIPT_TYPE)
                                        ?: RECEIPT_TYPE_ORDER,
                                expenseType = extras?.getInt(EXTRA_EXPENSE_TYPE, DEFAULT_EXPENSE_TYPE)
                                        ?: DEFAULT_EXPENSE_TYPE,
                                minAmount = extras?.getInt(EXTRA_MIN_AMOUNT, DEFAULT_MIN_AMOUNT)
                                        ?: DEFAULT_MIN_AMOUNT,
                                maxAmount = extras?.getInt(EXTRA_MAX_AMOUNT, DEFAULT_MAX_AMOUNT)
                                        ?: DEFAULT_MAX_AMOUNT,
                                amountText = extras?.getString(EXTRA_AMOUNT_TEXT, "") ?: "",
                                amountEditable = extras?.getBoolean(EXTRA_AMOUNT_EDITABLE, true) ?: true,
                                order = extras?.getParcelable<Order>(EXTRA_ORDER)
                        ),
                        pushAnimation = NavigationAnimation.FADE_IN,
                        popAnimation = NavigationAnimation.FADE_IN
                )
            }
            else -> super.getFragmentNavigationInstance(event)
        }
    }
}
