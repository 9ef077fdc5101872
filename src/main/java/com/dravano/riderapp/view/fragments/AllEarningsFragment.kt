/*
 * Shows one payout cycle's earnings for a rider: totals, worked hours, penalties, KPI bonus,
 * security deposit, insurance, up to four past or current week cards and up to four upcoming week
 * rows. On view creation it attaches click listeners and LiveData observers, then asks the
 * activity-scoped EarningsDetailViewModel for the cycle held in payoutCycleId and fills the views
 * from the returned list of named AllEarnings entries. The ViewModel is the shared state: this
 * screen reads the cycle id and dates from it, and writes the chosen week, KPI entry and date
 * range into it before asking it to navigate. Week cards and upcoming rows are filled by first
 * hiding them all and then giving each entry the first slot still hidden, so view visibility
 * doubles as the slot-allocation state. A filter bottom sheet lets the rider pick another cycle,
 * which refetches and redraws the same views.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.AllEarnings
import com.dravano.riderapp.data.models.RiderPayoutCycle
import com.dravano.riderapp.data.models.WeeklyBreakdown
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.dialogs.AllEarningsFilterBottomSheetFragment
import com.dravano.riderapp.view.dialogs.RiderZeroEarningsBottomSheetFragment
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import androidx.lifecycle.ViewModelProvider

class AllEarningsFragment : AppSupportFragment() {

    /**
     * Display name taken from the authUser observer. It stays null until that LiveData emits, and
     * it is passed as is to the zero-earnings bottom sheet.
     */
    private var riderName: String? = null

    /**
     * Layout resource this fragment hands to its base class through the override.
     */
    override val viewResourceId: Int
        get() {
            return R.layout.fragment_all_earnings
        }

    /**
     * Scoped to the host activity, not to this fragment, so any other fragment in the same
     * activity that asks the same factory for this class gets this same instance and sees the
     * fields written here. The first access throws IllegalStateException when the fragment is not
     * attached, so it is only read from onViewCreated onward.
     */
    private val viewModel: EarningsDetailViewModel by lazy {
        ViewModelProvider(
            lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            vmFactory
        ).get(EarningsDetailViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (lifecycleActivity as? AppSupportActivity)?.setTitle(R.string.all_earnings)

        (lifecycleActivity as? AppSupportActivity)?.showFilterIcon()

        // The header range is drawn from the ViewModel's current cycle dates before any fetch, so
        // those dates must already be set when this view is created. The filter callback redraws
        // the header after a cycle change.
        showDate()

        // The listeners read the card tags and the ViewModel fields only at tap time, so they can
        // be attached before any data is loaded.
        registerWeeklyBreakdownListeners()

        registerKpiBonusLayoutListeners()

        registerFilterIconListener()

        registerViewAllOrdersLayoutListener()

        registerViewPenaltiesLayoutListener()

        registerViewWorkHoursLayoutListener()

        setUpObservers()

        // Loads the cycle kept in payoutCycleId, an Int passed as its decimal string. The callback
        // can run after the view is gone, which populateData checks for.
        viewModel.fetchAllEarnings(viewModel.payoutCycleId.toString()) { allEarningList ->
            populateData(allEarningList)
        }
    }

    /**
     * This pairs with showFilterIcon in onStart so the toolbar filter does not stay on other
     * screens. Each navigation handler also hides it, because the next screen replaces this one.
     */
    override fun onStart() {
        super.onStart()
        (lifecycleActivity as? AppSupportActivity)?.showFilterIcon()
    }

    override fun onStop() {
        (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
        super.onStop()
    }

    /**
     * The icon lives in the activity's toolbar. The lambda reads the cycle list and the selected
     * id when tapped, so the sheet opens on whatever cycle is current at that moment.
     */
    private fun registerFilterIconListener() {
        (lifecycleActivity as? AppSupportActivity)?.registerFilterIconListener {
            showAllEarningsFilterBottomSheetFragment(viewModel.riderPayoutCycleList,
                viewModel.payoutCycleId)
        }
    }

    private fun registerViewAllOrdersLayoutListener() {
        requireView().findViewById<CardView>(R.id.viewAllOrdersLayout).setOnClickListener {
            // The next screen reads payoutOrdersStartDate and payoutOrdersEndDate, so the whole
            // cycle range is copied into them before navigating.
            viewModel.payoutOrdersStartDate = viewModel.payoutCycleStartDate
            viewModel.payoutOrdersEndDate = viewModel.payoutCycleEndDate
            // A static field on the target class, not a fragment argument, so the value lasts
            // until some other caller overwrites it.
            PayoutOrdersFragment.fromFlow = "NAVIGATE_TO_ALL_EARNINGS"
            viewModel.navigateToPayoutOrderScreen()
            (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
        }
    }

    /**
     * Same steps as the orders card: copy the cycle range, set the target's static fromFlow,
     * navigate, then hide the filter icon, this time toward the penalties screen.
     */
    private fun registerViewPenaltiesLayoutListener() {
        requireView().findViewById<CardView>(R.id.viewPenaltiesLayout).setOnClickListener {
            viewModel.payoutOrdersStartDate = viewModel.payoutCycleStartDate
            viewModel.payoutOrdersEndDate = viewModel.payoutCycleEndDate
            ViewPenaltiesFragment.fromFlow = "NAVIGATE_TO_ALL_EARNINGS"
            viewModel.navigateToViewPenaltiesScreen()
            (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
        }
    }

    /**
     * Same steps again for the work-hours screen, handing over the whole cycle range.
     */
    private fun registerViewWorkHoursLayoutListener() {
        requireView().findViewById<CardView>(R.id.viewWorkHoursLayout).setOnClickListener {
            viewModel.payoutOrdersStartDate = viewModel.payoutCycleStartDate
            viewModel.payoutOrdersEndDate = viewModel.payoutCycleEndDate
            ViewWorkHoursFragment.fromFlow = "NAVIGATE_TO_ALL_EARNINGS"
            viewModel.navigateToViewWorkHoursScreen()
            (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
        }
    }

    /**
     * Order of checks on tap. No KPI entry, or isDetailAvailable false, shows a toast. A cycle
     * that contains the current time opens the in-progress screen. A finished cycle with an amount
     * above zero opens the complete screen. An amount of zero or below opens the zero-earnings
     * sheet tagged KpiBonus. A null amount shows the toast.
     */
    private fun registerKpiBonusLayoutListeners() {
        requireView().findViewById<CardView>(R.id.kpiBonusLayout).setOnClickListener {
            // Written by showKpiBonusData during populateData. Before the first load it holds
            // whatever the shared ViewModel already had.
            val kpiBonusData = viewModel.kpiBonusData
            kpiBonusData?.let {
                if (kpiBonusData.isDetailAvailable) {
                    // Uses the whole payout cycle's dates, not a week's, so the bonus counts as in
                    // progress on every day of a running cycle.
                    val isInProgressKpiBonus = viewModel.isCurrentTimeInBetweenStartAndEndDate(viewModel.payoutCycleStartDate, viewModel.payoutCycleEndDate)
                    if (isInProgressKpiBonus) {
                        viewModel.navigateToKpiBonusInProgressScreen()
                        (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
                    } else {
                        val price = kpiBonusData.amount
                        price?.let {
                            // Example: an amount of 0.0 fails this test and shows the sheet, while
                            // 150.5 passes and navigates.
                            if (price > 0f) {
                                viewModel.navigateToKpiBonusCompleteScreen()
                                (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
                            } else {
                                // show bottom sheet fragment
                                showRiderZeroEarningsBottomSheet(riderName, "KpiBonus")
                            }
                        } ?: run {
                                showToast("KPI bonus details are not available")
                            }
                    }
                } else {
                    showToast("KPI bonus details are not available")
                }
            } ?: run {
                showToast("KPI bonus details are not available")
            }
        }
    }

    /**
     * Click handlers can run while the fragment is detached, when lifecycleActivity is null; no
     * toast is shown then.
     */
    private fun showToast(message: String) {
        if(lifecycleActivity != null) {
            Toast.makeText(lifecycleActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each card's tag holds the WeeklyBreakdown stored by the matching showWeekNData, and the
     * card's label text becomes selectedWeekNumber. The detail screen therefore gets both the data
     * and the heading shown on the card. An earning of zero opens the zero-earnings sheet instead
     * of navigating.
     */
    private fun registerWeeklyBreakdownListeners() {
        // week 1
        requireView().findViewById<CardView>(R.id.week1Layout).setOnClickListener {
            // The tag is set by showWeek1Data in the same step that makes this card visible.
            val weeklyBreakdown = requireView().findViewById<CardView>(R.id.week1Layout).tag as WeeklyBreakdown
            // Exact float comparison: only an earning of exactly 0 takes the zero path. For
            // example, 0.4 navigates even though the card shows Rs. 0.
            if (weeklyBreakdown.earning != 0f) {
                viewModel.weeklyBreakdown = weeklyBreakdown
                // The label is either This week or Week 1 to Week 4, copied exactly as it is
                // shown.
                viewModel.selectedWeekNumber = requireView().findViewById<TextView>(R.id.week1ThisWeekTv).text.toString()
                viewModel.navigateToEachWeekDetailsScreen()
                (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
            } else {
                // show bottom sheet fragment
                showRiderZeroEarningsBottomSheet(riderName)
            }
        }

        // week 2
        requireView().findViewById<CardView>(R.id.week2Layout).setOnClickListener {
            val weeklyBreakdown = requireView().findViewById<CardView>(R.id.week2Layout).tag as WeeklyBreakdown
            if (weeklyBreakdown.earning != 0f) {
                viewModel.weeklyBreakdown = weeklyBreakdown
                viewModel.selectedWeekNumber = requireView().findViewById<TextView>(R.id.week2ThisWeekTv).text.toString()
                viewModel.navigateToEachWeekDetailsScreen()
                (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
            } else {
                // show bottom sheet fragment
                showRiderZeroEarningsBottomSheet(riderName)
            }
        }

        // week 3
        requireView().findViewById<CardView>(R.id.week3Layout).setOnClickListener {
            val weeklyBreakdown = requireView().findViewById<CardView>(R.id.week3Layout).tag as WeeklyBreakdown
            if (weeklyBreakdown.earning != 0f) {
                viewModel.weeklyBreakdown = weeklyBreakdown
                viewModel.selectedWeekNumber = requireView().findViewById<TextView>(R.id.week3ThisWeekTv).text.toString()
                viewModel.navigateToEachWeekDetailsScreen()
                (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
            } else {
                // show bottom sheet fragment
                showRiderZeroEarningsBottomSheet(riderName)
            }
        }

        // week 4
        requireView().findViewById<CardView>(R.id.week4Layout).setOnClickListener {
            val weeklyBreakdown = requireView().findViewById<CardView>(R.id.week4Layout).tag as WeeklyBreakdown
            if (weeklyBreakdown.earning != 0f) {
                viewModel.weeklyBreakdown = weeklyBreakdown
                viewModel.selectedWeekNumber = requireView().findViewById<TextView>(R.id.week4ThisWeekTv).text.toString()
                viewModel.navigateToEachWeekDetailsScreen()
                (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
            } else {
                // show bottom sheet fragment
                showRiderZeroEarningsBottomSheet(riderName)
            }
        }
    }

    /**
     * Week cards pass no fromFlow and use the default. The KPI card passes KpiBonus. The confirm
     * callback is empty, so confirming triggers nothing on this screen.
     */
    private fun showRiderZeroEarningsBottomSheet(riderName: String?, fromFlow: String = "") {

        val riderZeroEarningsBottomSheetFragment = RiderZeroEarningsBottomSheetFragment.newInstance(riderName, fromFlow)
        riderZeroEarningsBottomSheetFragment.showDialog(
            parentFragmentManager,
            object : RiderZeroEarningsBottomSheetFragment.Callback {
                override fun uponTapOnConfirmBtn() {

                }
            }
        )
    }

    /**
     * On confirm it refetches for the chosen cycle. Only inside the result callback does it write
     * that cycle's id and dates to the ViewModel, so the stored cycle, the header range and the
     * drawn values change together once data arrives.
     */
    private fun showAllEarningsFilterBottomSheetFragment(
        riderPayoutCycleList: List<RiderPayoutCycle>,
        currentlySelectedPayoutCycleId: Int
    ) {

        val allEarningsFilterBottomSheetFragment = AllEarningsFilterBottomSheetFragment.newInstance(riderPayoutCycleList, currentlySelectedPayoutCycleId)
        allEarningsFilterBottomSheetFragment.showDialog(
            parentFragmentManager,
            object : AllEarningsFilterBottomSheetFragment.Callback {
                override fun uponTapOnConfirmBtn(riderCurrentlySelectedPayoutCycleId: Int, riderCurrentlySelectedPayoutCycle: RiderPayoutCycle) {

                    viewModel.fetchAllEarnings(riderCurrentlySelectedPayoutCycle.id.toString()) { allEarningList ->
                        viewModel.payoutCycleId = riderCurrentlySelectedPayoutCycle.id
                        viewModel.payoutCycleStartDate = riderCurrentlySelectedPayoutCycle.startDate
                        viewModel.payoutCycleEndDate = riderCurrentlySelectedPayoutCycle.endDate
                        showDate()
                        populateData(allEarningList)
                    }
                }
            }
        )
    }

    /**
     * Walks the named entries and matches names case-insensitively. Unlisted names are ignored,
     * and if a name appears twice the later entry wins. Amounts are truncated by toInt, so 1249.9
     * shows as Rs. 1249, and a null amount shows 0. A view with no matching entry keeps its
     * previous text, so after a cycle change it can still show the earlier cycle's value.
     */
    private fun populateData(allEarningList: List<AllEarnings>) {
        // The fetch result can arrive after the view is destroyed. Without this return,
        // requireView would throw.
        if (view == null) return

        for (earning in allEarningList) {
            with(earning) {
                when {
                    name.equals("Total Earning", true) -> {
                        val price = this.amount?.toInt() ?: 0
                        requireView().findViewById<TextView>(R.id.priceTv).text = "Rs. $price"
                    }
                    name.equals("Total Order", true) -> {
                        val orders = this.amount?.toInt() ?: 0
                        requireView().findViewById<TextView>(R.id.ordersCountTv).text = "$orders"
                    }
                    name.equals("Worked Hours", true) -> {
                        // Worked hours come from the hours string, not from amount.
                        requireView().findViewById<TextView>(R.id.timeTv).text = showWorkHours(this.hours)
                    }
                    name.equals("Penalties", true) -> {
                        val penalty = this.amount?.toInt() ?: 0
                        requireView().findViewById<TextView>(R.id.penaltiesTv).text = "Rs. $penalty"
                    }
                    name.equals("KPI Bonus", true) -> {
                        showKpiBonusData(earning)
                    }
                    name.equals("Security Deposit", true) -> {
                        showSecurityDepositData(earning)
                    }
                    name.equals("Insurance", true) -> {
                        showInsuranceData(earning)
                    }
                    name.equals("Weekly Breakdown", true) -> {
                        // Hiding must come before filling. Slot choice takes the first hidden card
                        // or row, so without this reset a second load would find every slot in use
                        // and drop all its weeks.
                        hideAllWeeklyBreakDownRelatedViews()
                        populateWeeklyBreakDownRelatedData(earning)
                    }
                }
            }
        }
    }

    private fun hideAllWeeklyBreakDownRelatedViews() {
        hideAllUpcomingWeeksRelatedViews()
        hideAllWeeklyBreakDownViews()
    }

    private fun hideAllWeeklyBreakDownViews() {
        requireView().findViewById<TextView>(R.id.weeklyBreakDownTv).visibility = GONE
        requireView().findViewById<CardView>(R.id.week1Layout).visibility = GONE
        requireView().findViewById<CardView>(R.id.week2Layout).visibility = GONE
        requireView().findViewById<CardView>(R.id.week3Layout).visibility = GONE
        requireView().findViewById<CardView>(R.id.week4Layout).visibility = GONE
    }

    /**
     * Separators are hidden together with the rows, because showing upcoming week N also brings
     * back the separator above that row.
     */
    private fun hideAllUpcomingWeeksRelatedViews() {
        requireView().findViewById<TextView>(R.id.upcomingWeeksTv).visibility = GONE
        requireView().findViewById<CardView>(R.id.upcomingWeeksLayout).visibility = GONE

        requireView().findViewById<TextView>(R.id.week1DateRange).visibility = GONE
        requireView().findViewById<View>(R.id.seperationWeek1).visibility = GONE
        requireView().findViewById<TextView>(R.id.week2DateRange).visibility = GONE
        requireView().findViewById<View>(R.id.seperationWeek2).visibility = GONE
        requireView().findViewById<TextView>(R.id.week3DateRange).visibility = GONE
        requireView().findViewById<View>(R.id.seperationWeek3).visibility = GONE
        requireView().findViewById<TextView>(R.id.week4DateRange).visibility = GONE
    }

    /**
     * Takes the first two colon-separated fields as hours and minutes. For example, 07:05:00 gives
     * 07h 5min, because only the minutes go through toInt and lose their leading zero. A null or
     * blank value, or one with no colon such as 8, gives 0h.
     */
    private fun showWorkHours(hours: String?) : String {

        var workHoursText = "0h"
        if (!hours.isNullOrBlank()) {
            val hoursArray = hours.split(":")
            if (hoursArray.size >= 2) {
                val workHours = hoursArray[0]
                val minutes = hoursArray[1]
                workHoursText = "${workHours}h ${minutes.toInt()}min"
            }
        }

        return workHoursText
    }

    /**
     * Saves the entry for the KPI card's click handler. While the cycle is running it shows a
     * status icon instead of an amount; otherwise it shows the truncated amount. The description
     * is overwritten only when it is non-empty, so an empty one leaves the earlier text.
     */
    private fun showKpiBonusData(earning: AllEarnings) {
        viewModel.kpiBonusData = earning
        if (!earning.description.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.descriptionTv).text = earning.description
        }
        val isInProgressKpiBonus = viewModel.isCurrentTimeInBetweenStartAndEndDate(viewModel.payoutCycleStartDate, viewModel.payoutCycleEndDate)
        if (isInProgressKpiBonus) {
            requireView().findViewById<TextView>(R.id.kpiBonusPriceTv).visibility = GONE
            requireView().findViewById<ImageView>(R.id.kpiBonusStatusIv).visibility = VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.kpiBonusStatusIv).visibility = GONE
            requireView().findViewById<TextView>(R.id.kpiBonusPriceTv).visibility = VISIBLE
            val kpiBonusPrice = earning.amount
            requireView().findViewById<TextView>(R.id.kpiBonusPriceTv).text = "Rs. ${kpiBonusPrice?.toInt() ?: 0}"
        }
    }

    /**
     * A null or empty description keeps the view's previous text. The amount is truncated and
     * defaults to 0, like the other totals.
     */
    private fun showSecurityDepositData(earning: AllEarnings) {
        with(earning) {
            val price = this.amount
            requireView().findViewById<TextView>(R.id.securityPriceTv).text = "Rs. ${price?.toInt() ?: 0}"
            if (!this.description.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.securityDescriptionTv).text = this.description
            }
        }
    }

    /**
     * Same rules as the security deposit, applied to the insurance views.
     */
    private fun showInsuranceData(earning: AllEarnings) {
        with(earning) {
            val price = this.amount
            requireView().findViewById<TextView>(R.id.insurancePriceTv).text = "Rs. ${price?.toInt() ?: 0}"
            if (!this.description.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.insuranceDescriptionTv).text = this.description
            }
        }
    }

   /**
    * Each entry is routed by its start date: one starting after now becomes an upcoming row, and
    * any other fills a week card. The index passed on is the position in the full list, upcoming
    * entries included, so labels follow list order rather than card order. For example, if entry 0
    * is upcoming, entry 1 goes into the first card labelled Week 2. A null list leaves every week
    * view hidden.
    */
   private fun populateWeeklyBreakDownRelatedData(earning: AllEarnings) {

       earning.weeklyBreakdownList?.forEachIndexed { index, weeklyBreakdown ->
           if (viewModel.isStartDateGreaterThanTheCurrentTime(weeklyBreakdown.startDate)) {
               // populate upcoming weeks related data
               populateUpcomingWeeksData(weeklyBreakdown)
           } else {
               populateWeeklyBreakDownData(weeklyBreakdown, index)
           }
       }
    }

    /**
     * Shows the upcoming section and fills the first of the four rows still hidden. A fifth
     * upcoming entry matches no branch and is dropped.
     */
    private fun populateUpcomingWeeksData(weeklyBreakdown: WeeklyBreakdown) {

        requireView().findViewById<TextView>(R.id.upcomingWeeksTv).visibility = VISIBLE
        requireView().findViewById<CardView>(R.id.upcomingWeeksLayout).visibility = VISIBLE
        when {
            // Visibility marks a free row: GONE means the row has not been used yet in this load.
            requireView().findViewById<TextView>(R.id.week1DateRange).visibility == GONE -> {
                // show date in upcoming week 1
                showUpcomingWeek1Data(weeklyBreakdown)
            }
            requireView().findViewById<TextView>(R.id.week2DateRange).visibility == GONE -> {
                // show date in upcoming week 2
                showUpcomingWeek2Data(weeklyBreakdown)
            }
            requireView().findViewById<TextView>(R.id.week3DateRange).visibility == GONE -> {
                // show date in upcoming week 3
                showUpcomingWeek3Data(weeklyBreakdown)
            }
            requireView().findViewById<TextView>(R.id.week4DateRange).visibility == GONE -> {
                // show date in upcoming week 4
                showUpcomingWeek4Data(weeklyBreakdown)
            }
        }
    }

    private fun showUpcomingWeek1Data(weeklyBreakdown: WeeklyBreakdown) {
        requireView().findViewById<TextView>(R.id.week1DateRange).visibility = VISIBLE
        requireView().findViewById<TextView>(R.id.week1DateRange).text = formatDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
    }

    /**
     * Every row after the first also shows the separator above it, so the list never starts with a
     * separator.
     */
    private fun showUpcomingWeek2Data(weeklyBreakdown: WeeklyBreakdown) {
        requireView().findViewById<View>(R.id.seperationWeek1).visibility = VISIBLE
        requireView().findViewById<TextView>(R.id.week2DateRange).visibility = VISIBLE
        requireView().findViewById<TextView>(R.id.week2DateRange).text = formatDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
    }

    private fun showUpcomingWeek3Data(weeklyBreakdown: WeeklyBreakdown) {
        requireView().findViewById<View>(R.id.seperationWeek2).visibility = VISIBLE
        requireView().findViewById<TextView>(R.id.week3DateRange).visibility = VISIBLE
        requireView().findViewById<TextView>(R.id.week3DateRange).text = formatDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
    }

    private fun showUpcomingWeek4Data(weeklyBreakdown: WeeklyBreakdown) {
        requireView().findViewById<View>(R.id.seperationWeek3).visibility = VISIBLE
        requireView().findViewById<TextView>(R.id.week4DateRange).visibility = VISIBLE
        requireView().findViewById<TextView>(R.id.week4DateRange).text = formatDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
    }

    /**
     * Same first-hidden-slot rule as the upcoming rows, applied to the four cards. Entries after
     * the fourth are dropped.
     */
    private fun populateWeeklyBreakDownData(weeklyBreakdown: WeeklyBreakdown, position: Int) {
        requireView().findViewById<TextView>(R.id.weeklyBreakDownTv).visibility = VISIBLE
        when {
            requireView().findViewById<CardView>(R.id.week1Layout).visibility == GONE -> {
                showWeek1Data(weeklyBreakdown, position)
            }
            requireView().findViewById<CardView>(R.id.week2Layout).visibility == GONE -> {
                showWeek2Data(weeklyBreakdown, position)
            }
            requireView().findViewById<CardView>(R.id.week3Layout).visibility == GONE -> {
                showWeek3Data(weeklyBreakdown, position)
            }
            requireView().findViewById<CardView>(R.id.week4Layout).visibility == GONE -> {
                showWeek4Data(weeklyBreakdown, position)
            }
        }
    }

    /**
     * Fills card 1 and stores the entry in its tag for the click handler. The label is This week
     * when now falls inside the week's range; otherwise it is Week followed by position plus one,
     * and a position of 4 or more leaves the label unchanged. Status only tells In Progress
     * (case-insensitive) apart from everything else, which gets the completed icon. Example
     * description: 12 orders with netHours 10:30 reads 12 orders delivered in 10h 30min.
     */
    private fun showWeek1Data(weeklyBreakdown: WeeklyBreakdown, position: Int) {
        requireView().findViewById<CardView>(R.id.week1Layout).visibility = VISIBLE
        requireView().findViewById<CardView>(R.id.week1Layout).tag = weeklyBreakdown
        requireView().findViewById<TextView>(R.id.week1DateRangeTv).text = formatDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
        val isCurrentWeek = viewModel.isCurrentTimeInBetweenStartAndEndDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
        if (isCurrentWeek) {
            requireView().findViewById<TextView>(R.id.week1ThisWeekTv).text = "This week"
        } else {
            when(position) {
                0 -> requireView().findViewById<TextView>(R.id.week1ThisWeekTv).text = "Week 1"
                1 -> requireView().findViewById<TextView>(R.id.week1ThisWeekTv).text = "Week 2"
                2 -> requireView().findViewById<TextView>(R.id.week1ThisWeekTv).text = "Week 3"
                3 -> requireView().findViewById<TextView>(R.id.week1ThisWeekTv).text = "Week 4"
            }
        }
        requireView().findViewById<TextView>(R.id.week1PriceTv).text = "Rs. ${weeklyBreakdown.earning.toInt()}"

        if (weeklyBreakdown.status.equals("In Progress", true)) {
            requireView().findViewById<ImageView>(R.id.week1StatusIv).setImageResource(R.drawable.ic_in_progress_status)
        } else {
            requireView().findViewById<ImageView>(R.id.week1StatusIv).setImageResource(R.drawable.ic_completed_status)
        }

        val workHoursText = showWorkHours(weeklyBreakdown.netHours)
        val orderDeliveredText = "${weeklyBreakdown.totalOrders} orders delivered in $workHoursText"
        requireView().findViewById<TextView>(R.id.week1DescriptionTv).text = orderDeliveredText
    }

    /**
     * Same as showWeek1Data, writing to the second card's views.
     */
    private fun showWeek2Data(weeklyBreakdown: WeeklyBreakdown, position: Int) {
        requireView().findViewById<CardView>(R.id.week2Layout).visibility = VISIBLE
        requireView().findViewById<CardView>(R.id.week2Layout).tag = weeklyBreakdown
        requireView().findViewById<TextView>(R.id.week2DateRangeTv).text = formatDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
        val isCurrentWeek = viewModel.isCurrentTimeInBetweenStartAndEndDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
        if (isCurrentWeek) {
            requireView().findViewById<TextView>(R.id.week2ThisWeekTv).text = "This week"
        } else {
            when(position) {
                0 -> requireView().findViewById<TextView>(R.id.week2ThisWeekTv).text = "Week 1"
                1 -> requireView().findViewById<TextView>(R.id.week2ThisWeekTv).text = "Week 2"
                2 -> requireView().findViewById<TextView>(R.id.week2ThisWeekTv).text = "Week 3"
                3 -> requireView().findViewById<TextView>(R.id.week2ThisWeekTv).text = "Week 4"
            }
        }
        requireView().findViewById<TextView>(R.id.week2PriceTv).text = "Rs. ${weeklyBreakdown.earning.toInt()}"

        if (weeklyBreakdown.status.equals("In Progress", true)) {
            requireView().findViewById<ImageView>(R.id.week2StatusIv).setImageResource(R.drawable.ic_in_progress_status)
        } else {
            requireView().findViewById<ImageView>(R.id.week2StatusIv).setImageResource(R.drawable.ic_completed_status)
        }

        val workHoursText = showWorkHours(weeklyBreakdown.netHours)
        val orderDeliveredText = "${weeklyBreakdown.totalOrders} orders delivered in $workHoursText"
        requireView().findViewById<TextView>(R.id.week2DescriptionTv).text = orderDeliveredText
    }

    /**
     * Same as showWeek1Data, writing to the third card's views.
     */
    private fun showWeek3Data(weeklyBreakdown: WeeklyBreakdown, position: Int) {
        requireView().findViewById<CardView>(R.id.week3Layout).visibility = VISIBLE
        requireView().findViewById<CardView>(R.id.week3Layout).tag = weeklyBreakdown
        requireView().findViewById<TextView>(R.id.week3DateRangeTv).text = formatDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
        val isCurrentWeek = viewModel.isCurrentTimeInBetweenStartAndEndDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
        if (isCurrentWeek) {
            requireView().findViewById<TextView>(R.id.week3ThisWeekTv).text = "This week"
        } else {
            when(position) {
                0 -> requireView().findViewById<TextView>(R.id.week3ThisWeekTv).text = "Week 1"
                1 -> requireView().findViewById<TextView>(R.id.week3ThisWeekTv).text = "Week 2"
                2 -> requireView().findViewById<TextView>(R.id.week3ThisWeekTv).text = "Week 3"
                3 -> requireView().findViewById<TextView>(R.id.week3ThisWeekTv).text = "Week 4"
            }
        }
        requireView().findViewById<TextView>(R.id.week3PriceTv).text = "Rs. ${weeklyBreakdown.earning.toInt()}"

        if (weeklyBreakdown.status.equals("In Progress", true)) {
            requireView().findViewById<ImageView>(R.id.week3StatusIv).setImageResource(R.drawable.ic_in_progress_status)
        } else {
            requireView().findViewById<ImageView>(R.id.week3StatusIv).setImageResource(R.drawable.ic_completed_status)
        }

        val workHoursText = showWorkHours(weeklyBreakdown.netHours)
        val orderDeliveredText = "${weeklyBreakdown.totalOrders} orders delivered in $workHoursText"
        requireView().findViewById<TextView>(R.id.week3DescriptionTv).text = orderDeliveredText
    }

    /**
     * Same as showWeek1Data, writing to the fourth card's views.
     */
    private fun showWeek4Data(weeklyBreakdown: WeeklyBreakdown, position: Int) {
        requireView().findViewById<CardView>(R.id.week4Layout).visibility = VISIBLE
        requireView().findViewById<CardView>(R.id.week4Layout).tag = weeklyBreakdown
        requireView().findViewById<TextView>(R.id.week4DateRangeTv).text = formatDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
        val isCurrentWeek = viewModel.isCurrentTimeInBetweenStartAndEndDate(weeklyBreakdown.startDate, weeklyBreakdown.endDate)
        if (isCurrentWeek) {
            requireView().findViewById<TextView>(R.id.week4ThisWeekTv).text = "This week"
        } else {
            when(position) {
                0 -> requireView().findViewById<TextView>(R.id.week4ThisWeekTv).text = "Week 1"
                1 -> requireView().findViewById<TextView>(R.id.week4ThisWeekTv).text = "Week 2"
                2 -> requireView().findViewById<TextView>(R.id.week4ThisWeekTv).text = "Week 3"
                3 -> requireView().findViewById<TextView>(R.id.week4ThisWeekTv).text = "Week 4"
            }
        }

        requireView().findViewById<TextView>(R.id.week4PriceTv).text = "Rs. ${weeklyBreakdown.earning.toInt()}"

        if (weeklyBreakdown.status.equals("In Progress", true)) {
            requireView().findViewById<ImageView>(R.id.week4StatusIv).setImageResource(R.drawable.ic_in_progress_status)
        } else {
            requireView().findViewById<ImageView>(R.id.week4StatusIv).setImageResource(R.drawable.ic_completed_status)
        }

        val workHoursText = showWorkHours(weeklyBreakdown.netHours)
        val orderDeliveredText = "${weeklyBreakdown.totalOrders} orders delivered in $workHoursText"
        requireView().findViewById<TextView>(R.id.week4DescriptionTv).text = orderDeliveredText
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. If
     * lifecycleActivity is null, the return inside the error observer call leaves the method, so
     * the authUser observer is not registered either and riderName stays null.
     */
    private fun setUpObservers() {
        viewModel.showLoader.observe(viewLifecycleOwner) { isVisible ->
            requireView().findViewById<View>(R.id.progressBar).isVisible = isVisible
        }

        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(lifecycleActivity ?: return)
        )

        viewModel.authUser.observe(viewLifecycleOwner) { fireBaseUser ->
            riderName = fireBaseUser?.displayName
        }
    }

    /**
     * Parses both cycle dates as yyyy-MM-dd and prints them as dd MMM - dd MMM yyyy with US month
     * names, so only the end date carries a year. Works like formatDate, but reads the ViewModel
     * and writes the header.
     */
    private fun showDate() {
        if (view == null) return
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.time = dateFormat.parse(viewModel.payoutCycleStartDate) as Date
        endDate.time = dateFormat.parse(viewModel.payoutCycleEndDate) as Date
        val startDateFormat = SimpleDateFormat("dd MMM", Locale.US)
        val endDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        val date =
            startDateFormat.format(startDate.time) + " - " + endDateFormat.format(endDate.time)
        requireView().findViewById<TextView>(R.id.dateRangeTv).text = date
    }

    /**
     * Same conversion as showDate, applied to a week's range. A range that crosses a year end
     * still shows only the end year.
     */
    private fun formatDate(issueDate: String, endDate: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = Calendar.getInstance()
        val newEndDate = Calendar.getInstance()
        startDate.time = dateFormat.parse(issueDate) as Date
        newEndDate.time = dateFormat.parse(endDate) as Date
        val startDateFormat = SimpleDateFormat("dd MMM", Locale.US)
        val endDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        return  startDateFormat.format(startDate.time) + " - " + endDateFormat.format(newEndDate.time)
    }

    companion object {
        /**
         * Takes no arguments; the cycle to show comes from the shared ViewModel.
         */
        fun newInstance(): AllEarningsFragment {
            return AllEarningsFragment()
        }
    }
}
