/*
 * Shows a rider's penalties for the view model's stored time range as a total and a list of
 * penalty types, reusing the shared earnings-detail layout. When the view is created it asks the
 * activity-scoped view model to fetch penalties, builds the list adapter, and subscribes to
 * penalty, error and loader LiveData. Each penalty update rewrites the header and replaces the
 * adapter's items. The adapter must exist before the first update arrives, because the observer
 * writes into it.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Penalties
import com.dravano.riderapp.databinding.FragmentEarningsDetailCommonSubscreenBinding
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.setDateRange
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.adapters.PenaltiesListRecyclerAdapter
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel

class PenaltiesTypesListFragment : AppSupportFragment() {
    // Shared with the host activity
    private val viewModel: EarningsDetailViewModel by lazy {
        // lifecycleActivity is null until the fragment is attached, so the lazy block resolves it
        // on first use and throws if that happens too early.
        val activity = lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        // Scoping to the activity lets the selection stored here be read by the detail subscreen
        // through the same instance.
        ViewModelProvider(activity, vmFactory).get(EarningsDetailViewModel::class.java)
    }

    override val viewResourceId: Int = R.layout.fragment_earnings_detail_common_subscreen

    private lateinit var mBinding: FragmentEarningsDetailCommonSubscreenBinding
    private lateinit var adapter: PenaltiesListRecyclerAdapter

    companion object {
        fun newInstance() = PenaltiesTypesListFragment()
    }

    // Only penalty types that have entries open the detail subscreen
    private val listItemClickListener = object : RecyclerViewAdapter.OnItemClickListener<Penalties> {
        override fun onItemClick(adapter: RecyclerViewAdapter<Penalties, *>, view: View, position: Int, item: Penalties) {
            // A null data list counts as zero entries, so tapping such a type does nothing.
            if((item.data?.size ?: 0) > 0) {
                // The selection is stored before navigating so the subscreen can read it.
                viewModel.setSelectedPenaltyTypeData(item)
                viewModel.navigateToEarningDetailSubscreen()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves adding the view to the container to the fragment manager.
        mBinding = DataBindingUtil.inflate(inflater, viewResourceId, container, false)
        setContentView(mBinding.root)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as? AppSupportActivity)?.setTitle(R.string.penalties)
        mBinding.tvOvertimeHistory.text = getString(R.string.penalties_history)

        // The fetch runs every time the view is recreated, for example when the fragment returns
        // from the back stack.
        viewModel.fetchPenaltiesDetail(viewModel.startTime, viewModel.endTime)

        // This must run before the observers because the lateinit adapter is used in the penalties
        // observer.
        setupRecyclerView(requireContext())
        observerPenaltiesData()
        observeErrorLiveData()
        observeLoaderLiveData()
    }

    private fun observerPenaltiesData() {
        viewModel.penaltiesDetail.observe(viewLifecycleOwner) {
            // Hides the overtime block of the shared layout, which this screen does not use.
            mBinding.overtimeEarning.root.visibility = View.GONE
            mBinding.hoursSpent.setTvNumberColor(R.color.red)
            mBinding.hoursSpent.setDescText(getString(R.string.penalties))
            mBinding.tvRange.setDateRange(viewModel.startTime, viewModel.endTime, context = requireContext())
            mBinding.tvOvertimeHistory.text = getString(R.string.penalties_history)
            // The total comes from totalItems rather than from the list in this update. If
            // formatting returns null, the text becomes "- 0".
            mBinding.hoursSpent.tvNumber.text = "- " + (viewModel.totalItems.value.toString().toDouble().formatToCurrencyAmount(context) ?: 0)
            // Replaces the adapter's contents with a mutable copy of the new list.
            adapter.set(it.penaltiesList.toMutableList())
            adapter.setOnItemClickListener(listItemClickListener)
        }
    }

    private fun setupRecyclerView(context: Context) {
        mBinding.recyclerViewEarningsDetail.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, adapter refers to the RecyclerView's property, so the qualified this
            // also stores the same instance in the fragment field.
            adapter = PenaltiesListRecyclerAdapter(context).also { this@PenaltiesTypesListFragment.adapter = it }
        }
    }

    private fun observeErrorLiveData() {
        // If the fragment is not attached, no error observer is registered.
        lifecycleActivity?.let {
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(it))
        }
    }

    private fun observeLoaderLiveData() {
        // Shows the progress bar while the view model reports loading and hides it otherwise.
        viewModel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            mBinding.progressBar.visibility = if (showLoader) View.VISIBLE else View.GONE
        }
    }
}
