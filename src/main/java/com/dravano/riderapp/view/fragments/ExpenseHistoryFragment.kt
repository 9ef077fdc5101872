/*
 * Shows the recorded expenses for a single expense type, taken from the fragment arguments. It
 * reads the history list from the ExpensesViewModel shared with the host activity and keeps only
 * entries whose type matches. Each time the list is emitted, the adapter is rebuilt and either the
 * list or the empty label is shown. The RecyclerView gets its adapter in setupViews before
 * setupObservers subscribes, so the first delivered list already has somewhere to go.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.adapters.ExpenseHistoryRecyclerAdapter
import com.dravano.riderapp.viewmodels.ExpensesViewModel

class ExpenseHistoryFragment : AppSupportFragment() {

    override val viewResourceId: Int
        get() = R.layout.fragment_expense_history

    /**
     * Created on first use, which is setupViews, so the context is read only after the view
     * exists.
     */
    private val expenseHistoryListAdapter by lazy {
        ExpenseHistoryRecyclerAdapter(contextOrThrow)
    }

    // View model shared with the host activity
    private val viewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory()).get(ExpensesViewModel::class.java)
    }

    /**
     * Falls back to -1 only when there is no arguments bundle; a bundle without the key gives the
     * Bundle.getInt default of 0.
     */
    private val expenseType by lazy {
        arguments?.getInt(ARG_EXPENSE_TYPE) ?: -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.expenseHistoryList.observe(viewLifecycleOwner) { expenseHistoryList ->

            expenseHistoryListAdapter.clear()

            // The full history is filtered on every emission, so if the type is 2 and the history
            // is [type 1, type 2, type 2], two rows are shown.
            expenseHistoryListAdapter.addAll(expenseHistoryList.filter {
                it.expenseType == expenseType
            })

            expenseHistoryListAdapter.notifyDataSetChanged()

            // The list layout and the empty label are always set to opposite visibilities, both
            // chosen from the filtered data that was just added.
            requireView().findViewById<View>(R.id.expense_history_list_layout).visibility =
                if (expenseHistoryListAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE

            requireView().findViewById<View>(R.id.labelEmptyExpenseList).visibility =
                if (expenseHistoryListAdapter.data.isNotEmpty()) View.GONE else View.VISIBLE


        }
    }


    private fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.expense_history_list_view).adapter =
            expenseHistoryListAdapter
    }


    companion object {

        private const val ARG_EXPENSE_TYPE = "EXTRA_EXPENSE_TYPE"

        /**
         * The type is stored in the arguments rather than a field, so it is still there when the
         * system recreates the fragment.
         */
        fun newInstance(type: Int): ExpenseHistoryFragment = ExpenseHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_EXPENSE_TYPE, type)
            }
        }
    }

}
