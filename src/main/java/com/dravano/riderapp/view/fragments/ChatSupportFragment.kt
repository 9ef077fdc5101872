/*
 * Lets a rider pick a support issue, then either opens an embedded live chat for it or files a
 * non-live request with a description and attachments. The activity passes a view type in the
 * fragment arguments. That view type decides which issue dropdown is shown and what the Done
 * button does. Issue lists from the activity-scoped view model are split by type into the live and
 * non-live dropdowns, whose selections enable or disable Done. Once the chat is open, the fragment
 * handles the chat window's events and keeps the window shown until the rider confirms leaving
 * through the back handler.
 */
package com.dravano.riderapp.view.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.ChatSupportIssue
import com.dravano.riderapp.data.models.ChatSupportSubIssue
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.tickets.models.TicketCategory
import com.dravano.riderapp.tickets.views.activities.TicketDashboardActivity
import com.dravano.riderapp.view.activities.ChatSupportActivity
import com.dravano.riderapp.view.adapters.HintArrayAdapter
import com.dravano.riderapp.view.dialogs.AttachmentPreview
import com.dravano.riderapp.view.dialogs.ConfirmationDialog
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.dialogs.SubmitNonIssueDialogFragment
import com.dravano.riderapp.viewmodels.ChatSupportViewModel
import com.google.android.material.button.MaterialButton
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel

/**
 * Registers itself as the chat window's event listener, so file-picker requests, visibility
 * changes and activity results for the chat all come back through this fragment.
 */
class ChatSupportFragment : AppSupportFragment(), ChatWindowView.ChatWindowEventsListener {

    companion object {
        private const val KEY_VIEW_TYPE = "viewType"

        /**
         * The view type is stored as a Serializable argument so it survives fragment re-creation;
         * viewType reads it back lazily.
         */
        fun newInstance(viewType: ChatSupportActivity.ViewType): ChatSupportFragment =
            ChatSupportFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_VIEW_TYPE, viewType)
                }
            }
    }

    /**
     * Becomes true only when the rider confirms leaving the chat and is never reset; it stops
     * onChatWindowVisibilityChanged from showing the window again while the screen closes.
     */
    private var isClosingChat = false

    /**
     * Falls back to COMMAND_CENTER when the argument is missing or is not a ViewType.
     */
    private val viewType by lazy {
        arguments?.getSerializable(KEY_VIEW_TYPE) as? ChatSupportActivity.ViewType
                ?: ChatSupportActivity.ViewType.COMMAND_CENTER
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_chat_support

    override val title: String
        get() = viewType.getTitle(contextOrThrow)

    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity; reading
     * it before the fragment is attached throws IllegalStateException.
     */
    internal val viewModel: ChatSupportViewModel by lazy {
        lifecycleActivity?.let { ViewModelProvider(it, getVmFactory()).get(ChatSupportViewModel::class.java) }
            ?: error("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Each HintArrayAdapter shows its hint at position 0 and real items from position 1 on, which
     * is why every selection reader subtracts 1.
     */
    private val liveIssuesDropdownAdapter : HintArrayAdapter<ChatSupportIssue> by lazy {
        val firstOption = getString(R.string.hint_live_issues)
        HintArrayAdapter<ChatSupportIssue>(
            context = contextOrThrow,
            mapToString = { it.text },
            mapToId = { it.id.toLong() },
            hint = firstOption
        )
    }

    private val nonLiveIssuesDropdownAdapter : HintArrayAdapter<ChatSupportIssue> by lazy {
        val firstOption = getString(R.string.hint_non_live_issues)
        HintArrayAdapter<ChatSupportIssue>(
            context = contextOrThrow,
            mapToString = { it.text },
            mapToId = { it.id.toLong() },
            hint = firstOption
        )
    }

    /**
     * Filled only from the selected non-live issue's activeSubtypes, never from the view model.
     */
    private val subIssuesDropdownAdapter : HintArrayAdapter<ChatSupportSubIssue> by lazy {
        val firstOption = getString(R.string.hint_non_live_issues)
        HintArrayAdapter<ChatSupportSubIssue>(
            context = contextOrThrow,
            mapToString = { it.description },
            mapToId = { it.id.toLong() },
            hint = firstOption
        )
    }

    /**
     * Title and visibility depend only on viewType. setupViews gives the spinners their adapters
     * before the observers start pushing issue lists into those adapters, and start() runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title
        setupTitle()

        // Toggle views visibility
        toggleVisibilities(viewType)

        // Setup views
        setupViews()

        // Setup observers
        setupObservers()

        // Start the view model
        viewModel.start()
    }

    private fun setupTitle() {
        (lifecycleActivity as? AppSupportActivity)?.setTitle(title)
    }

    /**
     * Each of the two view types shows exactly one issue dropdown; any other view type leaves both
     * hidden.
     */
    private fun toggleVisibilities(viewType: ChatSupportActivity.ViewType) {
        requireView().findViewById<View>(R.id.dropdown_live_issues).isVisible =
            viewType == ChatSupportActivity.ViewType.COMMAND_CENTER

        requireView().findViewById<View>(R.id.dropdown_non_live_issues).isVisible =
            viewType == ChatSupportActivity.ViewType.FLEET_SERVICES
    }

    /**
     * onNothingSelected is ignored, so only actual selections reach the callback; no caller uses
     * the id argument.
     */
    private fun setupSpinner(spinner: AppCompatSpinner, adapter: HintArrayAdapter<*>, callback: (position: Int, id: Long) -> Unit) {
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                callback(position, id)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }
    }

    /**
     * Done is enabled only while a real issue is chosen, not the hint.
     */
    private fun setupLiveIssuesSpinner() {
        val spinner = requireView().findViewById<AppCompatSpinner>(R.id.dropdown_live_issues)
        setupSpinner(spinner, liveIssuesDropdownAdapter) { position, id ->
            requireView().findViewById<MaterialButton>(R.id.button_done).isEnabled = position > 0
        }
    }

    /**
     * Picking a real non-live issue refills and shows the sub-issue dropdown. Going back to the
     * hint disables Done and hides the sub-issues, so a stale sub-issue cannot be submitted.
     */
    private fun setupNonLiveIssuesSpinner() {
        val spinner = requireView().findViewById<AppCompatSpinner>(R.id.dropdown_non_live_issues)
        setupSpinner(spinner, nonLiveIssuesDropdownAdapter) { position, id ->
            if (position > 0) {
                // Set list of sub-issues dropdown
                val selectedIssue = getSelectedNonLiveIssue()
                // The sub-issue list is replaced on every issue change; resetting the selection to
                // the hint means Done is re-enabled only through the sub-issue listener once a new
                // sub-issue is picked.
                subIssuesDropdownAdapter.setItems(selectedIssue.activeSubtypes)

                // Select sub issues dropdown's first option
                requireView().findViewById<AppCompatSpinner>(R.id.dropdown_sub_issues).setSelection(0)

                // Show sub issues dropdown
                requireView().findViewById<View>(R.id.dropdown_sub_issues).isVisible = true
            }
            else {
                // Enable live issues dropdown
                requireView().findViewById<AppCompatSpinner>(R.id.dropdown_live_issues).isEnabled = true

                // Disable 'Done' button
                requireView().findViewById<MaterialButton>(R.id.button_done).isEnabled = false

                // Hide sub issues dropdown
                requireView().findViewById<View>(R.id.dropdown_sub_issues).isVisible = false
            }
        }
    }

    /**
     * In the non-live flow, only a real sub-issue selection enables Done.
     */
    private fun setupNonLiveSubIssuesSpinner() {
        val spinner = requireView().findViewById<AppCompatSpinner>(R.id.dropdown_sub_issues)
        setupSpinner(spinner, subIssuesDropdownAdapter) { position, id ->
            requireView().findViewById<MaterialButton>(R.id.button_done).isEnabled = position > 0
        }
    }

    private fun setupViews() {
        // Setup live chat issues spinner
        setupLiveIssuesSpinner()

        // Setup non live chat issues spinner
        setupNonLiveIssuesSpinner()

        // Setup non live chat sub issues spinner
        setupNonLiveSubIssuesSpinner()

        // Handle click on 'Done' button
        requireView().findViewById<MaterialButton>(R.id.button_done).setOnClickListener {
            // The branch depends on viewType, not on which spinner holds a value: COMMAND_CENTER
            // opens the chat, and every other type opens the submission dialog.
            if (viewType == ChatSupportActivity.ViewType.COMMAND_CENTER) {
                val position = requireView().findViewById<AppCompatSpinner>(R.id.dropdown_live_issues).selectedItemPosition
                // The selected spinner position is used; subtracting 1 skips the
                // hint at position 0, so position 3 reads items[2].
                val issue = position
                    .minus(1)
                    .let { liveIssuesDropdownAdapter.getItems()[it] }
                showLiveChat(issue)
            }
            else {
                // The sub-issue is read when Done is clicked and captured by the callback, so
                // changing the spinner while the dialog is open does not change the submitted id.
                val selectedSubIssue = getSelectedSubIssue()
                val dialog = SubmitNonIssueDialogFragment()
                dialog.showDialog(childFragmentManager, object : SubmitNonIssueDialogFragment.Callback {
                    override fun onSubmit(description: String, listOfAttachments: List<AttachmentPreview>) {
                        // Only each attachment's absolute image path is passed on, in attachment
                        // order.
                        val listOfFilePaths = listOfAttachments.indices.map {
                            listOfAttachments[it].imageAbsolutePath
                        }
                        viewModel.createBitrixTask(description, selectedSubIssue.id, listOfFilePaths)
                    }
                })
            }
        }

        // Fetch issues
        viewModel.fetchSupportIssues()
    }

    private fun getSelectedNonLiveIssue(): ChatSupportIssue {
        // Same offset as the live issues: the hint sits at 0, so the item index is one less than
        // the selected position.
        val position = requireView().findViewById<AppCompatSpinner>(R.id.dropdown_non_live_issues).selectedItemPosition
        return position
            .minus(1)
            .let { nonLiveIssuesDropdownAdapter.getItems()[it] }
    }

    private fun getSelectedSubIssue(): ChatSupportSubIssue {
        val position = requireView().findViewById<AppCompatSpinner>(R.id.dropdown_sub_issues).selectedItemPosition
        // Done is enabled only when this position is above 0, so a click on Done never reads index
        // -1 here.
        return position
            .minus(1)
            .let { subIssuesDropdownAdapter.getItems()[it] }
    }

    private fun setupObservers() {
        // Observe issues list
        viewModel.supportIssues.observe(viewLifecycleOwner) { supportIssues ->
            val liveChatIssues = arrayListOf<ChatSupportIssue>()
            val nonLiveIssues = arrayListOf<ChatSupportIssue>()
            // Issues whose type is "L" go to the live list and "NL" to the non-live list; issues
            // with any other type are dropped.
            supportIssues.forEach { issue ->
                when {
                    issue.type.contentEquals("L") -> liveChatIssues.add(issue)
                    issue.type.contentEquals("NL") -> nonLiveIssues.add(issue)
                }
            }
            // Each emission replaces both adapters' items completely rather than appending to
            // them.
            liveIssuesDropdownAdapter.setItems(liveChatIssues)
            nonLiveIssuesDropdownAdapter.setItems(nonLiveIssues)
        }

        // Observe the rider issue Posted flag
        viewModel.riderIssuePosted.observe(viewLifecycleOwner) { riderIssuePosted ->
            if (riderIssuePosted) {
                // The dialog offers an OK neutral button and a "view ticket" negative button; the
                // callback below tells them apart by response code.
                val dialog = ConfirmationDialog.newInstance(
                    title = getString(R.string.dialog_title_submitted),
                    message = getString(R.string.dialog_issue_submitted_message),
                    neutralBtnText = getString(R.string.ok),
                    negativeBtnText = getString(R.string.label_view_ticket)
                )

                dialog.showDialog(childFragmentManager, object : ConfirmationDialog.Callback {
                    override fun onSubmit(dialog: Dialog?, responseCode: Int) {
                        dialog?.dismiss()
                        // Response code 1 (the negative "view ticket" button) opens the dashboard on open
                        // tickets; any other code only closes the dialog.
                        if (responseCode == 1) {
                            val intent = TicketDashboardActivity.createDeepLinkIntent(TicketCategory.OPEN)
                            startActivity(intent)
                        }
                    }
                })
            }
        }
    }

    private fun showLiveChat(issue: ChatSupportIssue) {
        // Without a signed-in User the call returns silently, leaving the dropdowns and Done on
        // screen.
        val rider = (viewModel.authUser.value as? User) ?: return

        // Setup chat window
        requireView().findViewById<ChatWindowView>(R.id.embeddedChatWindow).apply {

            // The window is configured and initialized only once; later calls just show it again,
            // keeping the first issue's prefilled values.
            if (!isInitialized) {
                // Config with prefilled values
                val configuration = ChatWindowConfiguration(
                    "YOUR_LIVECHAT_LICENSE_ID",
                    "3",
                    rider.displayName,
                    rider.email,
                    hashMapOf<String, String>().apply {
                        // Sends the rider's phone number and the chosen issue's text, id and type
                        // along as custom chat parameters.
                        put("KEY_PHONE_NUMBER", rider.mobileNumber)
                        put("KEY_ISSUE", issue.text)
                        put("KEY_ISSUE_ID", issue.id.toString())
                        put("KEY_ISSUE_TYPE", issue.type)
                    }
                )

                // set up chat window
                setUpWindow(configuration)

                // set up listener for chat window events
                setUpListener(this@ChatSupportFragment)

                // initiate the chat contents
                initialize()
            }

            // show chat window
            showChatWindow()
        }

        // Hide issue dropdown views
        requireView().findViewById<View>(R.id.dropdown_live_issues).isVisible = false
        // Hides all selection controls so that only the chat window remains; nothing in this
        // fragment shows them again.
        requireView().findViewById<View>(R.id.dropdown_non_live_issues).isVisible = false
        requireView().findViewById<View>(R.id.dropdown_sub_issues).isVisible = false
        requireView().findViewById<View>(R.id.button_done).isVisible = false
    }

    /**
     * Results from the file picker launched in onStartFilePickerActivity arrive here and go to the
     * chat window first; the safe call makes this a no-op once the view is gone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        view?.findViewById<ChatWindowView>(R.id.embeddedChatWindow)?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNavigateBack(): Boolean {
        // While the chat is visible, back asks for confirmation instead of leaving right away.
        if (requireView().findViewById<ChatWindowView>(R.id.embeddedChatWindow).isVisible) {
            GenericInfoDialog.showGenericInfoDialog(
                context = lifecycleActivity ?: return super.onNavigateBack(),
                fragmentManager = parentFragmentManager,
                message = getString(R.string.dialog_message_live_chat_exit),
                title = getString(R.string.dialog_title_live_chat_exit),
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no),
                positiveBtnClickListener = {
                    isClosingChat = true
                    requireView().findViewById<ChatWindowView>(R.id.embeddedChatWindow).onBackPressed()
                    (lifecycleActivity as? ChatSupportActivity)?.handleBackPressed()
                }
            )
            // Returns false after showing the dialog; leaving happens only in the positive-button
            // listener, which first sets isClosingChat.
            return false
        }
        return super.onNavigateBack()
    }

    /**
     * Started from the fragment so that the result is delivered to this fragment's
     * onActivityResult.
     */
    override fun onStartFilePickerActivity(intent: Intent?, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * Incoming chat messages are ignored.
     */
    override fun onNewMessage(message: NewMessageModel?, onChatWindow: Boolean) {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
    }

    /**
     * Unless the rider has confirmed closing, hiding the window triggers the activity's back
     * handling. In both cases showChatWindow is called again afterwards.
     */
    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        if (!isClosingChat) {
            if (!visible) {
                lifecycleActivity?.onBackPressed()
            }
            // Show chat window
            requireView().findViewById<ChatWindowView>(R.id.embeddedChatWindow).showChatWindow()
        }
    }
    /**
     * Always returns false for any URI the chat window reports.
     */
    override fun handleUri(uri: Uri?): Boolean = false
}
