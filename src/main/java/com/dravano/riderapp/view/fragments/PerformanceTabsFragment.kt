/*
 * Shows a two-tab pager of performance views and passes their click callbacks up to the hosting
 * activity. Each tab holds a PerformanceFragment: tab 0 is created with false and tab 1 with true.
 * TabLayoutMediator keeps the tab strip and the pager in step and sets each tab's label. The
 * fragment implements the child callback and forwards every call unchanged to the listener
 * captured in onAttach, which runs before onViewCreated builds the tabs.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.CumulativePerformance
import com.dravano.riderapp.data.models.PerformanceSummaryType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date

class PerformanceTabsFragment : AppSupportFragment(), PerformanceFragment.PerformanceFragmentCallback {

    override val viewResourceId = R.layout.fragment_performance_tabs

    override val titleResId = R.string.label_performance_title

    /**
     * Set in onAttach from the host context; reading it before attach throws
     * UninitializedPropertyAccessException, as for any unset lateinit.
     */
    private lateinit var listener: PerformanceFragment.PerformanceFragmentCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the callback fails the cast, and that failure is
            // rethrown as IllegalStateException so the cause is named.
            listener = context as PerformanceFragment.PerformanceFragmentCallback
        } catch (e: Exception) {
            throw IllegalStateException("The Hosting Activity has not implement #PerformanceFragment.PerformanceFragmentCallback")
        }
    }

    private fun setup() {
        setupTabs()
    }

    private fun setupTabs() {
        // Passing this ties the tab fragments to this fragment's child fragment manager, so they
        // are kept and restored with it.
        requireView().findViewById<ViewPager2>(R.id.date_filter_pager).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return TABS_COUNT
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    TAB_TODAY -> PerformanceFragment.newInstance(false)
                    TAB_CUSTOM -> PerformanceFragment.newInstance(true)
                    else -> throw IllegalStateException("Invalid tab position")
                }
            }
        }
        // The pager's adapter must already be set here, because attach throws if the ViewPager2
        // has no adapter.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.date_filter_tabs),
                requireView().findViewById<ViewPager2>(R.id.date_filter_pager)
        ) { tab, position ->
            tab.text = when (position) {
                TAB_TODAY -> getString(R.string.label_today)
                // Only positions 0 and 1 are ever requested while TABS_COUNT is 2, so the else
                // branch only guards a count change.
                TAB_CUSTOM -> getString(R.string.label_custom)
                else -> throw IllegalStateException("Invalid tab position")
            }
        }.attach()
    }

    override fun onClickRatings(startDate: Date, endDate: Date, currentRiderPerformance: CumulativePerformance) {
        // Arguments pass through untouched; this fragment adds no logic of its own.
        listener.onClickRatings(startDate, endDate, currentRiderPerformance)
    }

    override fun onClickOrders(startDate: Date, endDate: Date, type: PerformanceSummaryType, header: String) {
        listener.onClickOrders(startDate, endDate, type, header)
    }

    companion object {

        private const val TAB_TODAY = 0
        private const val TAB_CUSTOM = 1
        /**
         * Must equal the number of positions handled in createFragment and in the tab label
         * mapping, or those when blocks throw.
         */
        private const val TABS_COUNT = 2

        fun newInstance() = PerformanceTabsFragment()
    }
}
