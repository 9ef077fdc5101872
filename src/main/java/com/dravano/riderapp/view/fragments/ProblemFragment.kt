/*
 * Lets the rider pick one problem from a fetched list, confirm it in a yes/no dialog, and report
 * it with optional free text through ProblemViewModel. onViewCreated wires the list and submit
 * button, registers observers, then starts the fetch. Each emission of problems refills the
 * adapter. Tapping a row stores its id and enables submit, and submit reads that id when opening
 * the dialog. When riderStatusInfo reports the rider unavailable, the activity-scoped
 * HomeViewModel is asked to navigate to the task.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Problem
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.adapters.ReportProblemRecyclerAdapter
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.viewmodels.HomeViewModel
import com.dravano.riderapp.viewmodels.ProblemViewModel
import kotlinx.android.synthetic.main.fragment_problem.*

class ProblemFragment : AppSupportFragment() {
    companion object {
        fun newInstance() = ProblemFragment()
    }

    override val viewResourceId: Int = R.layout.fragment_problem
    override val titleResId: Int?
        get() = R.string.title_report_a_problem

    // Scoped to this fragment, so the fetched choices and report state are dropped along with the
    // fragment.
    internal val viewModel: ProblemViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(ProblemViewModel::class.java)
    }

    // Shared with the hosting activity
    private val homeViewModel: HomeViewModel by lazy {
        // lifecycleActivity is null before attach, so reading homeViewModel then throws; here it
        // is only read inside an observer tied to the view lifecycle.
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, vmFactory)
            .get(HomeViewModel::class.java)
    }

    private val problemRecyclerAdapter: ReportProblemRecyclerAdapter by lazy {
        ReportProblemRecyclerAdapter(getContextOrThrow())
    }

    // Stays null until a row is tapped, and submit does nothing while it is null. Each tap
    // overwrites it, so only the last choice is reported.
    private var facedProblemId: Long? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        // Runs on every view creation, so coming back to this screen fetches the choices again.
        viewModel.fetchProblemChoices()
    }

    private fun setupViews() {
        report_problem_recycler_view.apply {
            adapter = problemRecyclerAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        problemRecyclerAdapter.setOnOptionClickListener(object :
            RecyclerViewAdapter.OnItemClickListener<Problem> {
            override fun onItemClick(
                adapter: RecyclerViewAdapter<Problem, *>,
                view: View,
                position: Int,
                item: Problem
            ) {
                facedProblemId = item.id
                // Submit becomes usable only after a choice; nothing in this class disables it
                // again.
                submit_button.isEnabled = true
            }
        })

        // If the fragment has no activity, the click is dropped without opening the dialog.
        submit_button.setOnClickListener {
            // The selected problem is captured when the dialog is opened
            facedProblemId?.let { problemChoice ->
                GenericInfoDialog.showGenericInfoDialog(
                    context = lifecycleActivity ?: return@setOnClickListener,
                    fragmentManager = parentFragmentManager,
                    message = getString(R.string.dialog_confirmation_message_report_problem),
                    title = getString(R.string.dialog_confirmation_title_report_problem),
                    positiveBtnText = getString(R.string.yes),
                    negativeBtnText = getString(R.string.no),
                    positiveBtnClickListener = {
                        viewModel.reportProblem(
                            problemChoice,
                            other_problem_input_text.text.toString().trim()
                        )
                    })
            }
        }
    }

    private fun setupObservers() {
        // The adapter is cleared before adding, so each emission replaces the list instead of
        // appending to it; notifyDataSetChanged then redraws every row.
        viewModel.problems.observe(viewLifecycleOwner, { problems ->
            problemRecyclerAdapter.clear()
            problemRecyclerAdapter.addAll(problems)
            problemRecyclerAdapter.notifyDataSetChanged()
        })

        viewModel.riderStatusInfo.observe(viewLifecycleOwner, { riderStatusInfo ->
            if (riderStatusInfo?.isStatusUnavailable == true) {
                homeViewModel.navigateToTask()
            }
        })
        // A refused fetch or report is shown to the rider.
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return))
    }
}
