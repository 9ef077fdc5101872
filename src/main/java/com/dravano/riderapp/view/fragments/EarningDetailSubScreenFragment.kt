/*
 * Shows one of three earnings detail modes (penalties, failed orders or overtime), picked by the
 * earningType of a view model shared with the host activity. onViewCreated sets the title and
 * history heading, starts a fetch for failed orders or overtime, and registers the observer for
 * that mode. It then builds the list adapter and observes errors and the loader. Each observer
 * fills the same two summary tiles, the date range and the list. LiveData delivers values only
 * once the view lifecycle is started, so the adapter assigned in setupRecyclerView exists before
 * any observer runs.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torviren.paginationbar.PaginationRecyclerAdapter
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.databinding.FragmentEarningsDetailCommonSubscreenBinding
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.setDateRange
import com.dravano.riderapp.view.adapters.EarningDetailSubScreenAdapter
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel

class EarningDetailSubScreenFragment : AppSupportFragment() {
    // Shared with the host activity so the earnings screens use the same view model
    private val viewModel by lazy {
        // Scoped to the activity, so every fragment of that activity shares the same instance and
        // its startTime, endTime and earningType. Accessing it before the fragment is attached
        // throws.
        getLifecycleActivity()?.let {
            ViewModelProvider(it, getVmFactory()).get(EarningsDetailViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }
    private lateinit var mBinding: FragmentEarningsDetailCommonSubscreenBinding
    private lateinit var adapter: EarningDetailSubScreenAdapter

    override val viewResourceId: Int = R.layout.fragment_earnings_detail_common_subscreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = (DataBindingUtil.inflate(inflater, viewResourceId, container, false) as FragmentEarningsDetailCommonSubscreenBinding)
        setContentView(mBinding.root)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any earningType other than PENALTIES or FAILED_ORDERS falls through to the overtime
        // branch. The penalty branch starts no fetch and only shows whatever selectedPenaltyType
        // already holds.
        if (viewModel.earningType == EarningType.PENALTIES) {
            (getLifecycleActivity() as? AppSupportActivity)?.setTitle(R.string.penalties)
            mBinding.tvOvertimeHistory.text = getString(R.string.penalties_history)
            observePenaltyData()
        } else if (viewModel.earningType == EarningType.FAILED_ORDERS) {
            (getLifecycleActivity() as? AppSupportActivity)?.setTitle(R.string.title_failed_orders)
            mBinding.tvOvertimeHistory.text = getString(R.string.sub_title_failed_order_history)
            // Both fetches use the range already stored on the shared view model, the same one
            // shown later in tvRange.
            viewModel.fetchFailedOrdersDetail(viewModel.startTime, viewModel.endTime)
            observeFailedOrderData()
        } else {
            (getLifecycleActivity() as? AppSupportActivity)?.setTitle(R.string.overtime)
            viewModel.fetchOverTimeDetail(viewModel.startTime, viewModel.endTime)
            // The pagination bar is wired only in overtime mode.
            setupPaginationBar()
            observeOverTimeData()
        }

        setupRecyclerView(requireContext())
        observeErrorLiveData()
        observeLoaderLiveData()
    }

    private fun observePenaltyData() {
        viewModel.selectedPenaltyType.observe(viewLifecycleOwner) { penaltyData ->
            mBinding.hoursSpent.apply {
                // The hoursSpent tile holds the penalty amount, shown as a deduction with a
                // leading "- ". The overtimeEarning tile holds the count, so the tile names do not
                // match their content here.
                tvNumber.text = "- ${penaltyData.amount.toDouble().formatToCurrencyAmount(context)}"
            }
            mBinding.overtimeEarning.apply {
                tvNumber.text = penaltyData.penaltyCount.toString()
            }

            mBinding.tvRange.setDateRange(
                viewModel.startTime, viewModel.endTime, context = requireContext()
            )

            // Replaces the whole list on each emission with rows converted to the adapter's
            // wrapper type.
            adapter.set(penaltyData.data.map { item -> item.convertToWrapperClass() }.toMutableList())
        }
    }

    private fun observeFailedOrderData() {
        viewModel.failedOrderDetail.observe(viewLifecycleOwner) { penaltyData ->
            mBinding.hoursSpent.apply {
                // In failed-order mode the tiles swap roles against penalties: the count goes in
                // the first tile and the negative amount in the second.
                tvNumber.text = penaltyData.orderCount.toString()
            }
            mBinding.overtimeEarning.apply {
                tvNumber.text = "- ${penaltyData.amount.formatToCurrencyAmount(context)}"
            }

            // The text colour and labels are set again on every emission because the same tiles
            // are shared by all modes.
            mBinding.hoursSpent.setTvNumberColor(R.color.black)
            mBinding.hoursSpent.setDescText(getString(R.string.label_orders))
            mBinding.overtimeEarning.setDescText(getString(R.string.label_amount))

            mBinding.tvRange.setDateRange(
                viewModel.startTime, viewModel.endTime, context = requireContext()
            )
            // Only this mode forces tvRange visible. The other modes keep whatever visibility the
            // layout gives it.
            mBinding.tvRange.isVisible = true
            adapter.set(penaltyData.failedOrderList.map { item -> item.convertToWrapperClass() }.toMutableList())
        }
    }

    private fun observeOverTimeData() {
        viewModel.overTimeDetail.observe(viewLifecycleOwner) { data ->
            mBinding.hoursSpent.apply {
                tvNumber.text = data.hoursSpent.toString()
            }
            mBinding.overtimeEarning.apply {
                // The overtime values are shown with plain toString, with no currency formatting.
                tvNumber.text = data.overTimeEarning.toString()
            }

            mBinding.hoursSpent.setDescText(getString(R.string.label_hours_spent))
            mBinding.overtimeEarning.setDescText(getString(R.string.overtime_earning))
            mBinding.hoursSpent.setTvNumberColor(R.color.colorPrimary)
            mBinding.overtimeEarning.setTvNumberColor(R.color.colorPrimary)

            mBinding.tvRange.setDateRange(
                viewModel.startTime, viewModel.endTime, context = requireContext()
            )

            adapter.set(data.overTimeList.map { item -> item.convertToWrapperClass() }.toMutableList())
        }
    }

    private fun setupPaginationBar() {
        mBinding.paginationBar.setOnItemClickListener(object : PaginationRecyclerAdapter.ClickListener {
            override fun onClick(pageNumber: Int) {
                // A click only marks the page as selected and requests no new data.
                mBinding.paginationBar.setSelectedPage(pageNumber)
            }
        })
    }

    private fun setupRecyclerView(context: Context) {
        mBinding.recyclerViewEarningsDetail.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, the bare name adapter means the RecyclerView's property, so the
            // fragment field needs the qualified this. The earningType passed in lets the adapter
            // render rows for the current mode.
            adapter = EarningDetailSubScreenAdapter(context, viewModel.earningType)
                .also { this@EarningDetailSubScreenFragment.adapter = it }
        }
    }

    private fun observeErrorLiveData() {
        getLifecycleActivity()?.let {
            // Errors are observed only while an activity is present, because ErrorMessageObserver
            // needs it.
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(it))
        }
    }

    private fun observeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner) {
            mBinding.progressBar.isVisible = it
        }
    }

    companion object {
        /**
         * Takes no arguments, because the mode and date range come from the shared view model.
         */
        fun newInstance() = EarningDetailSubScreenFragment()
    }
}
