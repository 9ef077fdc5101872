/*
 * Shows a feedback form for one ticket, which arrives as a parcelable argument set by newInstance.
 * Picking the good or bad category sets a matching motto, clears the input and reveals the done
 * button, which is enabled only while the text is non-blank. Tapping done writes the trimmed text
 * into the ticket's feedback field and passes the ticket to the view model. The view model's
 * loader and error streams are observed for as long as the fragment's view exists.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.viewModels.TicketListViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

class TicketFeedbackFragment : AppSupportFragment() {

    // Shared with the hosting activity so the ticket list sees posted feedback.
    private val viewModel: TicketListViewModel by lazy {
        // Created on first access, so that access must come after the fragment is attached, or
        // this throws; onViewCreated is the first place it is touched.
        ViewModelProvider(lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"), getVmFactory()).get(TicketListViewModel::class.java)
    }

    private val ticket: TicketListRecyclerItem by lazy {
        // Throws if the fragment was built without the argument that newInstance puts in.
        arguments?.getParcelable<TicketListRecyclerItem>(KEY_TICKET) ?: throw IllegalStateException("Ticket model cannot be null")
    }

    override val viewResourceId get() = R.layout.fragment_ticket_feedback

    override val titleResId get() = R.string.title_order_feedback

    /**
     * Checks the good button first, then the bad one, and returns null when neither is checked, as
     * before the user's first pick.
     */
    private fun getMarkedFeedbackCategory(): Int? =
        when {
            requireView().findViewById<RadioButton>(R.id.feedback_category_good_button).isChecked -> {
                FEEDBACK_CATEGORY_GOOD
            }
            requireView().findViewById<RadioButton>(R.id.feedback_category_bad_button).isChecked -> {
                FEEDBACK_CATEGORY_BAD
            }
            else -> null
        }

    /**
     * setupViews and both observers call requireView, so they must run here, once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeLoaderObserver()
        subscribeErrorObserver()
    }

    private fun subscribeLoaderObserver() {
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed, even if
        // the fragment stays alive.
        viewModel.showLoader.observe(viewLifecycleOwner, LoaderObserver(requireView().findViewById<View>(R.id.progressBar)))
    }

    private fun subscribeErrorObserver() {
        // With no activity the error observer is simply not registered.
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return))
    }

    private fun setupViews() {
        requireView().findViewById<RadioGroup>(R.id.feedback_category_group).setOnCheckedChangeListener { _, _ ->
            when (getMarkedFeedbackCategory()) {
                FEEDBACK_CATEGORY_GOOD -> {
                    requireView().findViewById<TextView>(R.id.motto_feedback_category).text = getString(R.string.motto_good_category)
                    requireView().findViewById<TextInputEditText>(R.id.feedback_input_text).text?.clear()
                }
                FEEDBACK_CATEGORY_BAD -> {
                    requireView().findViewById<TextView>(R.id.motto_feedback_category).text = getString(R.string.motto_bad_category)
                    requireView().findViewById<TextInputEditText>(R.id.feedback_input_text).text?.clear()
                }
            }

            // The watcher is added and done is shown only once a category is picked, so done stays
            // hidden until then.
            getMarkedFeedbackCategory()?.let {
                requireView().findViewById<TextView>(R.id.feedback_input_text).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Text of only spaces, such as "   ", counts as blank and disables done.
                        requireView().findViewById<MaterialButton>(R.id.done_button).isEnabled = s.toString().isNotBlank()
                    }
                })
                requireView().findViewById<View>(R.id.done_button).visibility = View.VISIBLE
            }
        }

        requireView().findViewById<MaterialButton>(R.id.done_button).setOnClickListener {
            // The ticket object is changed in place, and trim turns "  late  " into "late".
            ticket.feedback = requireView().findViewById<TextInputEditText>(R.id.feedback_input_text).text.toString().trim()
            viewModel.postFeedback(ticket)
        }
    }

    companion object {
        private const val KEY_TICKET = "ticket"
        private const val FEEDBACK_CATEGORY_GOOD = 1
        private const val FEEDBACK_CATEGORY_BAD = 2

        /**
         * Storing the item in arguments lets the framework restore it when it recreates the
         * fragment.
         */
        fun newInstance(item: TicketListRecyclerItem): TicketFeedbackFragment =
            TicketFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TICKET, item)
                }
            }
    }
}
