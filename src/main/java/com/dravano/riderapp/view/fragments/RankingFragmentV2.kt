/*
 * Shows a ranking list for a date range together with the current rider's cumulative performance,
 * both supplied as fragment arguments by newInstance. On view creation it writes the formatted
 * range, attaches the adapter, and calls createEmptyRankingList. It then subscribes to the
 * ranking, error and loader LiveData of a fragment-scoped PerformanceViewModel, and only after
 * that requests the ranking. Each ranking emission replaces the adapter's contents, and showLoader
 * toggles the progress bar.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.CumulativePerformance
import com.dravano.riderapp.extensions.disableChangeAnimations
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.view.adapters.RankingsRecyclerAdapter
import com.dravano.riderapp.viewmodels.PerformanceViewModel
import kotlinx.android.synthetic.main.fragment_ranking_v2.*
import java.util.Date

class RankingFragmentV2 : AppSupportFragment() {
    override val viewResourceId: Int = R.layout.fragment_ranking_v2
    override val titleResId: Int = R.string.title_ranking

    /**
     * Lazy so that contextOrThrow is read on first use, in setupRecyclerView, when the fragment is
     * attached.
     */
    private val adapter by lazy {
        RankingsRecyclerAdapter(contextOrThrow)
    }

    companion object {
        private const val KEY_START_DATE = "startDate"
        private const val KEY_END_DATE = "endDate"
        private const val KEY_CUMULATIVE_DATA = "cumulativeData"

        /**
         * Dates go in as Serializable and the performance as Parcelable, under the same keys the
         * lazy properties below read back.
         */
        fun newInstance(
            startDate: Date, endDate: Date, cumulativeData: CumulativePerformance
        ): RankingFragmentV2 {
            val fragment = RankingFragmentV2()

            val bundle = Bundle()
            bundle.putSerializable(KEY_START_DATE, startDate)
            bundle.putSerializable(KEY_END_DATE, endDate)
            bundle.putParcelable(KEY_CUMULATIVE_DATA, cumulativeData)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * A missing or non-Date argument falls back to the current time, so without arguments both
     * ends of the range default to now.
     */
    private val startDate: Date by lazy {
        arguments?.getSerializable(KEY_START_DATE) as? Date ?: DateTimeUtils.now()
    }

    private val endDate: Date by lazy {
        arguments?.getSerializable(KEY_END_DATE) as? Date ?: DateTimeUtils.now()
    }

    /**
     * Unlike the dates, a missing performance has no default and throws on first read, which is in
     * fetchData.
     */
    private val currentRiderPerformance: CumulativePerformance by lazy {
        arguments?.getParcelable<CumulativePerformance>(KEY_CUMULATIVE_DATA)
            ?: throw IllegalStateException("Cumulative performance data for current rider is null")
    }

    /**
     * Scoped to this fragment rather than the activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(PerformanceViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(contextOrThrow)
    }

    private fun setup(context: Context) {
        setupDate(startDate, endDate)
        setupRecyclerView(context)
        viewModel.createEmptyRankingList()
        subscribeDataObserver()
        subscribeErrorObserver()
        subscribeLoaderObserver()

        fetchData()
    }

    private fun fetchData() {
        viewModel.fetchPerformanceRanking(startDate, endDate, currentRiderPerformance)
    }

    private fun subscribeDataObserver() {
        viewModel.performanceRanking.observe(viewLifecycleOwner) {
            // Copies the emitted list into a new mutable list before passing it to adapter.set.
            adapter.set(it.toMutableList())
        }
    }

    private fun subscribeErrorObserver() {
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(lifecycleActivity ?: return)
        )
    }

    private fun subscribeLoaderObserver() {
        viewModel.showLoader.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
            progress_bar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupDate(startDate: Date, endDate: Date) {
        tv_date_range.text = DateTimeUtils.getFormattedDateRange(tv_date_range.context, startDate, endDate)
    }

    private fun setupRecyclerView(context: Context) {
        rv_rankings.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RankingFragmentV2.adapter
            disableChangeAnimations()
        }
    }
}
