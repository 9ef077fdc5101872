/*
 * Builds the expenses screen with one tab per expense type from the ExpensesViewModel shared with
 * the host activity. Selecting a tab puts an ExpenseHistoryFragment for that type's id into
 * tab_content. The floating button opens UploadReceiptActivity with the selected type. When that
 * activity returns RESULT_OK, the view model fetches the history again, and the child fragment
 * sees the new list through the same activity-scoped view model.
 */
package com.dravano.riderapp.view.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.ExpenseType
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.replaceFragmentInFragment
import com.dravano.riderapp.view.activities.UploadReceiptActivity
import com.dravano.riderapp.viewmodels.ExpensesViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

class ExpensesFragment : AppSupportFragment() {

    /**
     * The history is fetched again only on RESULT_OK, so a cancelled upload leaves the current
     * list as it is.
     */
    private val openUploadRecipient = openDefaultActivityResultContract { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.fetchExpenseHistory()
        }
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_expenses

    // View model shared with the host activity
    private val viewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory()).get(ExpensesViewModel::class.java)
    }

    /**
     * Id of the selected tab, and -1 until a tab has been selected; the floating button passes
     * this value on even while it is still -1.
     */
    private var expenseId: Int = -1

    private val onExpenseTypeSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The cast depends on addExpenseTabs having set every tab's tag to an Int id; a tab
            // without such a tag would throw here.
            expenseId = tab?.tag as Int
            val fragment = ExpenseHistoryFragment.newInstance(expenseId)
            this@ExpensesFragment.replaceFragmentInFragment(
                fragment,
                R.id.tab_content
            )
        }

    }

    override val titleResId: Int?
        get() = R.string.title_expenses

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab listener is attached before the observer adds any tabs. A TabLayout selects the
        // first tab added to it, so that first selection reaches the listener and loads its
        // history.
        setupViews()
        setupObservers()
    }

    private fun setupObservers() {
        // Each emitted list is passed to addExpenseTabs, which adds its tabs to the ones already
        // in the layout.
        viewModel.expenseTypes.observe(viewLifecycleOwner) {
            addExpenseTabs(it)
        }
    }

    private fun setupViews() {
        requireView().findViewById<FloatingActionButton>(R.id.add_expense_fab).setOnClickListener {
            val intent = Intent(context, UploadReceiptActivity::class.java)
            intent.putExtra("EXTRA_RECEIPT_TYPE", "RECEIPT_TYPE_EXPENSE")
            // Passes the type of the tab that is selected when the button is tapped.
            intent.putExtra("EXTRA_EXPENSE_TYPE", expenseId)
            openUploadRecipient.launch(intent)
        }

        requireView().findViewById<TabLayout>(R.id.expense_type_tabs)
            .addOnTabSelectedListener(onExpenseTypeSelectedListener)
    }

    private fun addExpenseTabs(expenseTypes: List<ExpenseType>) {
        for (expenseType in expenseTypes) {
            val tab = requireView().findViewById<TabLayout>(R.id.expense_type_tabs).newTab()
            tab.text = expenseType.text
            tab.tag = expenseType.id

            // The icon loads asynchronously, so the tab is added right away with only its text and
            // gets its icon when the bitmap arrives. onLoadCleared leaves the icon unchanged.
            Glide.with(this)
                .asBitmap()
                .load(expenseType.image)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        tab.icon = BitmapDrawable(resources, resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })

            requireView().findViewById<TabLayout>(R.id.expense_type_tabs).addTab(tab)
        }
    }

    companion object {

        private const val REQUEST_CODE_UPLOAD_RECEIPT = 99

        fun newInstance() = ExpensesFragment()
    }

}
