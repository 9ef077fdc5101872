/*
 * Shows one week's earnings breakdown, read from the EarningsDetailViewModel that the hosting
 * activity owns. Once the view exists, onViewCreated sets the activity title, fills the amount,
 * order, hour and date fields, and then wires four cards. Each card copies the week's start and
 * end dates into the view model's payout-order range, sets the companion-level fromFlow marker on
 * its target fragment class, and asks the view model to navigate. onDestroy puts back the
 * activity's general earnings title and filter icon.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class EachWeekDetailFragment : AppSupportFragment() {

    // Shared with the hosting activity, so it is only available while attached.
    private val viewModel: EarningsDetailViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Because the value is lazy, the first access must happen while the fragment is attached;
        // after that the cached instance is returned even when detached.
        val activity = lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        return@lazy ViewModelProvider(activity, getVmFactory()).get(EarningsDetailViewModel::class.java)
    }

    override val viewResourceId: Int = R.layout.fragment_week_detail

    /**
     * Title, data and listeners all read the view model and requireView(), so they can only run
     * from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        populateData()
        registerViewOrdersLayoutListener()
        registerPenaltiesLayoutListener()
        registerViewWorkHoursListener()
        registerViewFuelListener()
    }

    private fun registerViewOrdersLayoutListener() {
        requireView().findViewById<CardView>(R.id.viewOrdersLayout).setOnClickListener {
            // The dates are copied before navigating so the target screen works with this week's
            // range, and fromFlow is set first so the target can tell where it was opened from.
            viewModel.payoutOrdersStartDate = viewModel.weeklyBreakdown.startDate
            viewModel.payoutOrdersEndDate = viewModel.weeklyBreakdown.endDate
            PayoutOrdersFragment.fromFlow = "NAVIGATE_TO_EACH_WEEK_DETAILS"
            viewModel.navigateToPayoutOrderScreen()
        }
    }

    private fun registerPenaltiesLayoutListener() {
        requireView().findViewById<CardView>(R.id.penaltiesLayout).setOnClickListener {
            viewModel.payoutOrdersStartDate = viewModel.weeklyBreakdown.startDate
            viewModel.payoutOrdersEndDate = viewModel.weeklyBreakdown.endDate
            ViewPenaltiesFragment.fromFlow = "NAVIGATE_TO_EACH_WEEK_DETAILS"
            viewModel.navigateToViewPenaltiesScreen()
        }
    }

    private fun registerViewWorkHoursListener() {
        requireView().findViewById<CardView>(R.id.viewWorkHoursLayout).setOnClickListener {
            viewModel.payoutOrdersStartDate = viewModel.weeklyBreakdown.startDate
            viewModel.payoutOrdersEndDate = viewModel.weeklyBreakdown.endDate
            ViewWorkHoursFragment.fromFlow = "NAVIGATE_TO_EACH_WEEK_DETAILS"
            viewModel.navigateToViewWorkHoursScreen()
        }
    }

    private fun registerViewFuelListener() {
        requireView().findViewById<CardView>(R.id.viewFuelLayout).setOnClickListener {
            viewModel.payoutOrdersStartDate = viewModel.weeklyBreakdown.startDate
            viewModel.payoutOrdersEndDate = viewModel.weeklyBreakdown.endDate
            NewFuelFragment.fromFlow = "NAVIGATE_TO_EACH_WEEK_DETAILS"
            viewModel.navigateToViewFuelScreen()
        }
    }

    /**
     * The unchecked cast means the host must be EarningsDetailActivity, or a ClassCastException is
     * thrown.
     */
    private fun setTitle() {
        (lifecycleActivity as EarningsDetailActivity).setTitle(viewModel.selectedWeekNumber)
    }

    private fun populateData() {
        showDate()
        showStatus()
        // toInt() drops any fraction rather than rounding, so a payout of 1234.9 shows as "Rs.
        // 1234".
        requireView().findViewById<TextView>(R.id.orderPayoutValueTv).text = "Rs. ${viewModel.weeklyBreakdown.payout.toInt()}"
        // The minus sign is added as text, so a stored positive penalty reads as a deduction. The
        // same string is shown again on the penalties card.
        requireView().findViewById<TextView>(R.id.paneltiesValueTv).text = "-Rs. ${viewModel.weeklyBreakdown.penalty.toInt()}"
        requireView().findViewById<TextView>(R.id.weeklyBonusValueTv).text = "Rs. ${viewModel.weeklyBreakdown.weeklyBonus.toInt()}"
        requireView().findViewById<TextView>(R.id.totalEarningsValueTv).text = "Rs. ${viewModel.weeklyBreakdown.earning.toInt()}"

        requireView().findViewById<TextView>(R.id.ordersTv).text = viewModel.weeklyBreakdown.totalOrders.toString()
        requireView().findViewById<TextView>(R.id.workHoursTv).text = showWorkHours(viewModel.weeklyBreakdown.netHours)
        requireView().findViewById<TextView>(R.id.penaltiesTv).text = "-Rs. ${viewModel.weeklyBreakdown.penalty.toInt()}"
        requireView().findViewById<TextView>(R.id.fuelTv).text = "Rs. ${viewModel.weeklyBreakdown.fuelAllowance.toInt()}"
    }

    // Turns "hours:minutes" into "Xh Ymin"; anything else shows as "0h".
    private fun showWorkHours(workHours: String?): String {
        var time = "0h"
        if (!workHours.isNullOrBlank()) {
            val arr = workHours.split(":")

            // For "40:05" this gives "40h 5min". Hours are kept as text, but minutes go through
            // toInt(), which drops the leading zero. Extra parts such as seconds are ignored, and
            // a value with no colon stays "0h". Non-numeric minutes throw NumberFormatException.
            if (arr.size >= 2) {
                val hours = arr[0]
                val minutes = arr[1]
                time = "${hours}h ${minutes.toInt()}min"
            }
        }

        return time
    }

    private fun showStatus() {
        // The match ignores case. Any other status, including an empty one, gets the completed
        // icon.
        if(viewModel.weeklyBreakdown.status.equals("In progress", true)) {
            requireView().findViewById<ImageView>(R.id.weekStatusIv).setImageResource(R.drawable.ic_in_progress_status)
        } else {
            requireView().findViewById<ImageView>(R.id.weekStatusIv).setImageResource(R.drawable.ic_completed_status)
        }
    }

    private fun showDate() {
        // If either date is blank, dateRangeTv keeps whatever text the layout gave it. A date that
        // doesn't match yyyy-MM-dd makes parse throw ParseException.
        if(viewModel.weeklyBreakdown.startDate.isNotBlank() && viewModel.weeklyBreakdown.endDate.isNotBlank()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()
            calendarStart.time = sdf.parse(viewModel.weeklyBreakdown.startDate) as Date
            calendarEnd.time = sdf.parse(viewModel.weeklyBreakdown.endDate) as Date

            // Only the end date shows the year, giving a range like "01 Jan - 07 Jan <year>".
            // Locale.US keeps the month abbreviations in English whatever the device locale.
            val sdf1 = SimpleDateFormat("dd MMM", Locale.US)
            val sdf2 = SimpleDateFormat("dd MMM yyyy", Locale.US)
            requireView().findViewById<TextView>(R.id.dateRangeTv).text = "${sdf1.format(calendarStart.time)} - ${sdf2.format(calendarEnd.time)}"
        }
    }

    override fun onDestroy() {
        // The safe casts in resetTitle mean that a missing or different host is skipped instead of
        // crashing.
        resetTitle()
        super.onDestroy()
    }

    private fun resetTitle() {
        (lifecycleActivity as? AppSupportActivity)?.setTitle(R.string.all_earnings)
        (lifecycleActivity as? AppSupportActivity)?.showFilterIcon()
    }

    companion object {
        /**
         * No arguments are passed, so the shared view model must already hold the selected week
         * before this fragment is shown.
         */
        fun newInstance() = EachWeekDetailFragment()
    }

}
