/*
 * Shows the head of the audit queue in a radio dialog, one audit at a time, and closes once the
 * queue is empty or the processing order is pending. Each answer or dismissal changes the queue,
 * and the queue observer then opens the next dialog or finishes. The loader and error LiveData are
 * wired to shared observers.
 */
package com.dravano.riderapp.performanceaudit.views

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.fromHtml
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.performanceaudit.models.Audit
import com.dravano.riderapp.performanceaudit.viewModels.PerformanceAuditViewModel
import com.dravano.riderapp.view.dialogs.RadioDialog

class PerformanceAuditActivity : AppSupportActivity() {

    companion object {
        /**
         * The new-task flag lets this be started from a context that is not an activity.
         */
        fun createIntent(context: Context) = Intent(context, PerformanceAuditActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Set before a dialog opens and cleared in each button callback, so queue emissions that
     * arrive while a dialog is up open no second dialog.
     */
    private var isDialogShowing = false

    private val viewModel by lazy {
        ViewModelProvider(this, getVmFactory(this))
            .get(PerformanceAuditViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_performance_audit)
        setup()
    }

    private fun setup() {
        subscribeQueueObserver()
        subscribeLoaderObserver()
        subscribeErrorObserver()
    }

    private fun subscribeQueueObserver() {
        viewModel.queue.observe(this, { audits ->
            if (!isDialogShowing) {
                // A null order counts as not pending. With queue [A, B] and no order loaded yet,
                // A's dialog opens; an empty queue or a pending order finishes the screen.
                if (audits.isNotEmpty() && viewModel.order.value?.isPendingOrder() != true) {
                    showDialog(audits.first())
                } else {
                    finish()
                }
            }
        })
        // Observed so that the order read above is loaded; one found pending closes the screen.
        viewModel.order.observe(this, { if (it?.isPendingOrder() == true) finish() })
    }

    private fun subscribeLoaderObserver() {
        viewModel.showLoader.observe(this, LoaderObserver(findViewById<ProgressBar>(R.id.progress_bar)))
    }

    private fun subscribeErrorObserver() {
        viewModel.errorMessage.observe(this, ErrorMessageObserver(this))
    }

    override fun onBackPressed() {
        // With no dialog open, Back reopens the head audit if one remains; otherwise it only
        // closes the screen when no dialog is open and no audits remain.
        val head = viewModel.queue.value?.firstOrNull()
        if (head != null && !isDialogShowing) showDialog(head) else closeScreenIfEmpty()
    }

    private fun closeScreenIfEmpty() {
        if (viewModel.queue.value.isNullOrEmpty() && !isDialogShowing) {
            finish()
        }
    }

    private fun showDialog(audit: Audit) {
        isDialogShowing = true
        RadioDialog.newInstance(
            title = getString(R.string.title_performance_audit_dialog),
            message = audit.getFormattedMessage(this).fromHtml(),
            optionsMap = audit.optionsMap,
            positiveBtnText = getString(audit.event.positiveButtonTextRes).fromHtml()
        ).showDialog(supportFragmentManager, object : RadioDialog.Callback {
            override fun onClickPositive(dialogInterface: Dialog, selectedOption: Int) {
                // The post runs asynchronously, and the audit leaves the queue only when the
                // repository reports success. That queue change is what brings up the next dialog.
                viewModel.postPerformanceAuditOption(
                    audit.id,
                    if (selectedOption != -1) selectedOption else null
                )
                // Cleared before the post finishes. If the post fails, the audit stays at the head
                // with no dialog until the queue changes again or Back reopens it.
                isDialogShowing = false
                dialogInterface.dismiss()
            }

            override fun onClickNegative(dialogInterface: Dialog) {
                // Dismissing drops the audit locally without posting anything, which sets off the
                // queue observer to show the next audit or finish.
                viewModel.removeAudit(audit.id)
                isDialogShowing = false
                dialogInterface.dismiss()
            }
        })
    }
}
