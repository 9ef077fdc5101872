/*
 * Shows a KPI bonus breakdown for a date range, using an EarningsDetailViewModel shared with the
 * host activity. On view creation it shows the payout cycle dates, asks the view model for KPI
 * data for that cycle, and starts observing the view model's KPI, error and loader LiveData.
 * Tapping the toolbar title shows the progress bar, then builds a date range picker limited to the
 * payout cycle after a short delay. Confirming a range stores the formatted dates and fetches
 * again. Each KPI result reaches showData, which fills four KPI rows coloured by score against
 * threshold and up to six bonus rows.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.KpiData
import com.dravano.riderapp.data.models.RewardConfig
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds two pieces of its own state, the last range the user confirmed, and reads cycle id and
 * cycle dates from the shared view model. It must be hosted by EarningsDetailActivity, because the
 * title code casts to it without a check.
 */
class KpiBonusCompleteFragment : AppSupportFragment() {

    // Shared with the hosting activity.
    private val viewModel: EarningsDetailViewModel by lazy {
        // Scoped to the activity, so this fragment and the activity share one instance. Being
        // lazy, the lookup happens on first use, and it throws if that use comes before the
        // fragment is attached.
        ViewModelProvider(
            lifecycleActivity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            getVmFactory()
        ).get(
            EarningsDetailViewModel::class.java
        )
    }

    override val viewResourceId = R.layout.fragment_kpi_bonus_complete

    companion object{
        fun newInstance() = KpiBonusCompleteFragment()
    }

    /**
     * Delay between showing the progress bar and building the picker on the main looper;
     * showDatePicker hides the bar again once the picker is shown.
     */
    private val datePickerOpeningDurationInMilliSeconds = 100L
    /**
     * Stored as "yyyy-MM-dd" in UTC, and only once the user confirms a range. Until then both stay
     * empty, so showData's showDate call does nothing and the header keeps the cycle dates set in
     * onViewCreated.
     */
    var filterSelectedStartDate = ""
    var filterSelectedEndDate = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        registerTitleClickListener()
        // A picker shown earlier can still sit in parentFragmentManager under the same tag that
        // showDatePicker uses. Its listener is attached here again so that confirming in it still
        // stores the range and fetches for this fragment instance.
        @Suppress("UNCHECKED_CAST")
        (parentFragmentManager.findFragmentByTag("DATE_PICKER_RANGE") as? MaterialDatePicker<Pair<Long, Long>>)?.let {
            registerDatePickerValuesSelectedListener(it)
        }
        // The first range is the payout cycle itself. Both strings must be in "yyyy-MM-dd" form,
        // because showDate and setUpDatePicker parse them with that pattern.
        showDate(viewModel.payoutCycleStartDate, viewModel.payoutCycleEndDate)
        fetchKpiData(viewModel.payoutCycleStartDate, viewModel.payoutCycleEndDate)
        // Registered after the first fetch is requested; a LiveData observer still gets the latest
        // value when it starts observing, so no result is missed.
        observerKpiData()
        observeErrorLiveData()
        observeLoaderLiveData()
    }

    /**
     * The listener is set on the activity's toolbar title, not on a view of this fragment.
     */
    private fun registerTitleClickListener() {
        (lifecycleActivity as EarningsDetailActivity).findViewById<TextView>(R.id.toolbar_title)
            .setOnClickListener{

                // The click can arrive when this fragment has no view; it then does nothing, since
                // there is no progress bar to show.
                val fragmentView = view ?: return@setOnClickListener
                fragmentView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

                // Runs on the main thread after datePickerOpeningDurationInMilliSeconds; the
                // picker is built and shown only then.
                Handler(Looper.getMainLooper()).postDelayed({
                    setUpDatePicker()
                }, datePickerOpeningDurationInMilliSeconds)
            }
    }

    /**
     * Both calendars hold UTC midnight of a day in the cycle. DateValidatorPointForward allows
     * days at or after the start, and DateValidatorPointBackward allows days at or before the end,
     * so both cycle end days can be picked.
     */
    private fun showDatePicker(startDateCalendar: Calendar, endDateCalendar: Calendar) {

        val startDate: CalendarConstraints.DateValidator = DateValidatorPointForward.from(startDateCalendar.timeInMillis)

        val endDate: CalendarConstraints.DateValidator = DateValidatorPointBackward.before(endDateCalendar.timeInMillis)

        val dateValidators = ArrayList<CalendarConstraints.DateValidator>()
        dateValidators.add(startDate)
        dateValidators.add(endDate)
        // allOf lets a day through only when every validator accepts it, so only days from cycle
        // start to cycle end are enabled.
        val validators: CalendarConstraints.DateValidator = CompositeDateValidator.allOf(dateValidators)

        // Build constraints.
        val constraintsBuilderRange: CalendarConstraints = CalendarConstraints.Builder()
            .setOpenAt(startDateCalendar.timeInMillis)
            .setStart(startDateCalendar.timeInMillis)
            .setEnd(endDateCalendar.timeInMillis)
            .setValidator(validators)
            .build()

        val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Select date")
            .setCalendarConstraints(constraintsBuilderRange)
            .build()

        // The picker is shown only while the fragment is added and has an activity. The listener
        // below is attached either way.
        if(isParentActivityStillLive()) {
            dateRangePicker.show(parentFragmentManager, "DATE_PICKER_RANGE")
        }

        // The listener goes on this picker instance; the one re-attached in onViewCreated is found
        // by the same tag.
        registerDatePickerValuesSelectedListener(dateRangePicker)

        // Hides the progress bar that the title click made visible, whether or not the picker was
        // shown.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    private fun isParentActivityStillLive() = lifecycleActivity != null && isAdded

    /**
     * The selection is a Pair of UTC-midnight milliseconds for the first and last chosen days.
     * Formatting in UTC keeps the same calendar day as the picker on any device time zone. The
     * result comes back through kpiData to showData, which then shows the stored range in the
     * header.
     */
    private fun registerDatePickerValuesSelectedListener(dateRangePicker: MaterialDatePicker<Pair<Long, Long>>) {
        dateRangePicker.addOnPositiveButtonClickListener {
            val simpleDateForm = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            simpleDateForm.timeZone = TimeZone.getTimeZone("UTC")
            filterSelectedStartDate = simpleDateForm.format(it.first)
            filterSelectedEndDate = simpleDateForm.format(it.second)

            fetchKpiData(simpleDateForm.format(it.first), simpleDateForm.format(it.second))
        }
    }

    /**
     * Turns the cycle date strings into UTC calendars for the picker. Each string is parsed and
     * split into year, month and day in the default zone, so the fields match the text. They are
     * then written into a calendar that starts at today's UTC midnight, so its time of day stays
     * 00:00 UTC. parse throws ParseException if a string does not match "yyyy-MM-dd".
     */
    private fun setUpDatePicker() {
        val simpleDateForm = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val yearSimpleFormat = SimpleDateFormat("yyyy", Locale.US)
        val monthSimpleFormat = SimpleDateFormat("MM", Locale.US)
        val daySimpleFormat = SimpleDateFormat("dd", Locale.US)

        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val startDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        startDateCalendar.setTimeInMillis(today)
        var startDate = simpleDateForm.parse(viewModel.payoutCycleStartDate) as Date
        startDateCalendar.set(Calendar.YEAR, yearSimpleFormat.format(startDate).toInt())
        // Calendar.MONTH counts from zero, so the text "07" becomes 6.
        startDateCalendar.set(Calendar.MONTH, monthSimpleFormat.format(startDate).toInt() - 1)
        startDateCalendar.set(Calendar.DAY_OF_MONTH, daySimpleFormat.format(startDate).toInt())

        val endDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        endDateCalendar.setTimeInMillis(today)
        // The variable named startDate is reused here and from now on holds the cycle end date.
        startDate = simpleDateForm.parse(viewModel.payoutCycleEndDate) as Date
        endDateCalendar.set(Calendar.YEAR, yearSimpleFormat.format(startDate).toInt())
        endDateCalendar.set(Calendar.MONTH, monthSimpleFormat.format(startDate).toInt() - 1)
        endDateCalendar.set(Calendar.DAY_OF_MONTH, daySimpleFormat.format(startDate).toInt())

        showDatePicker(
            startDateCalendar,
            endDateCalendar
        )
    }

    private fun observerKpiData() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never reach
        // view!! without a view.
        viewModel.kpiData.observe(viewLifecycleOwner, ::showData)
    }

    /**
     * Fills the whole screen from one KpiData value. The header uses the range the user confirmed,
     * not the range that was fetched.
     */
    private fun showData(kpiData: KpiData) {
        showDate(filterSelectedStartDate, filterSelectedEndDate)
        view!!.findViewById<TextView>(R.id.workHoursValueTv).text = showWorkHours(kpiData.netHours)
        view!!.findViewById<TextView>(R.id.totalKpiBonusValueTv).text = "Rs. ${kpiData.totalIncentive}"
        populateReturnToMartData(kpiData)
        populateOnTimeDropOffData(kpiData)
        populateHandOverTimeData(kpiData)
        populateWaitAtCustomerData(kpiData)
        showBonus(kpiData.config.rewardConfigList)
    }

    /**
     * The score must reach the criteria for green; being equal counts as met. For example, score
     * 80 with criteria 85 turns red, and score 85 turns green. The colours are set only while an
     * activity is present, but the text is always set.
     */
    private fun populateReturnToMartData(kpiData: KpiData){

        val score = kpiData.incentive.backToBaseScore
        val threshold = kpiData.incentive.backToBaseCriteria

        if(score < threshold){
            if (lifecycleActivity != null){
                view!!.findViewById<View>(R.id.returnToMartBackgroundView)
                    .setBackgroundColor(ContextCompat.getColor(lifecycleActivity!!, R.color.red))
                view!!.findViewById<TextView>(R.id.returnToMartPriceTv)
                    .setTextColor(ContextCompat.getColor(lifecycleActivity!!, R.color.red))
            }
        } else{
            if (lifecycleActivity != null){
                view!!.findViewById<View>(R.id.returnToMartBackgroundView)
                    .setBackgroundColor(ContextCompat.getColor(lifecycleActivity!!, R.color.light_green))
                view!!.findViewById<TextView>(R.id.returnToMartPriceTv)
                    .setTextColor(ContextCompat.getColor(lifecycleActivity!!, R.color.light_green))
            }
        }

        view!!.findViewById<TextView>(R.id.returnToMartDescriptionTv).text = kpiData.incentive.backToBaseDesc
        view!!.findViewById<TextView>(R.id.returnToMartPriceTv).text = "Rs. ${kpiData.incentive.backToBase}"
    }

    private fun populateOnTimeDropOffData(kpiData: KpiData){

        val score = kpiData.incentive.onTimeDropOffScore
        val threshold = kpiData.incentive.onTimeDropOffCriteria

        if(score < threshold){
            if (lifecycleActivity != null){
                view!!.findViewById<View>(R.id.onTimeDropOffBackgroundView)
                    .setBackgroundColor(ContextCompat.getColor(lifecycleActivity!!, R.color.red))
                view!!.findViewById<TextView>(R.id.onTimeDropOffPriceTv)
                    .setTextColor(ContextCompat.getColor(lifecycleActivity!!, R.color.red))
            }
        } else{
            if (lifecycleActivity != null){
                view!!.findViewById<View>(R.id.onTimeDropOffBackgroundView)
                    .setBackgroundColor(ContextCompat.getColor(lifecycleActivity!!, R.color.light_green))
                view!!.findViewById<TextView>(R.id.onTimeDropOffPriceTv)
                    .setTextColor(ContextCompat.getColor(lifecycleActivity!!, R.color.light_green))
            }
        }

        view!!.findViewById<TextView>(R.id.onTimeDropOffDescriptionTv).text = kpiData.incentive.onTimeDropOffDesc
        view!!.findViewById<TextView>(R.id.onTimeDropOffPriceTv).text = "Rs. ${kpiData.incentive.onTimeDropOff}"
    }

    /**
     * Unlike return-to-mart and on-time drop-off, a lower score is better here. Score 5 with
     * criteria 4 turns red, and 4 with criteria 4 turns green.
     */
    private fun populateHandOverTimeData(kpiData: KpiData){

        val score = kpiData.incentive.handoverTimeScore
        val threshold = kpiData.incentive.handoverTimeCriteria

        if(score > threshold){
            if (lifecycleActivity != null){
                view!!.findViewById<View>(R.id.handOverTimeBackgroundView)
                    .setBackgroundColor(ContextCompat.getColor(lifecycleActivity!!, R.color.red))
                view!!.findViewById<TextView>(R.id.handOverTimePriceTv)
                    .setTextColor(ContextCompat.getColor(lifecycleActivity!!, R.color.red))
            }
        } else{
            if (lifecycleActivity != null){
                view!!.findViewById<View>(R.id.handOverTimeBackgroundView)
                    .setBackgroundColor(ContextCompat.getColor(lifecycleActivity!!, R.color.light_green))
                view!!.findViewById<TextView>(R.id.handOverTimePriceTv)
                    .setTextColor(ContextCompat.getColor(lifecycleActivity!!, R.color.light_green))
            }
        }

        view!!.findViewById<TextView>(R.id.handOverTimeDescriptionTv).text = kpiData.incentive.handoverTimeDesc
        view!!.findViewById<TextView>(R.id.handOverTimePriceTv).text = "Rs. ${kpiData.incentive.handoverTime}"
    }

    /**
     * Same rule as handover time: green only when the score is at or below the criteria.
     */
    private fun populateWaitAtCustomerData(kpiData: KpiData){

        val score = kpiData.incentive.waitAtCustomerScore
        val threshold = kpiData.incentive.waitAtCustomerCriteria

        if(score > threshold){
            if (lifecycleActivity != null){
                view!!.findViewById<View>(R.id.waitAtCustomerBackgroundView)
                    .setBackgroundColor(ContextCompat.getColor(lifecycleActivity!!, R.color.red))
                view!!.findViewById<TextView>(R.id.waitAtCustomerPriceTv)
                    .setTextColor(ContextCompat.getColor(lifecycleActivity!!, R.color.red))
            }
        } else{
            if (lifecycleActivity != null){
                view!!.findViewById<View>(R.id.waitAtCustomerBackgroundView)
                    .setBackgroundColor(ContextCompat.getColor(lifecycleActivity!!, R.color.light_green))
                view!!.findViewById<TextView>(R.id.waitAtCustomerPriceTv)
                    .setTextColor(ContextCompat.getColor(lifecycleActivity!!, R.color.light_green))
            }
        }

        view!!.findViewById<TextView>(R.id.waitAtCustomerDescriptionTv).text = kpiData.incentive.waitAtCustomerDesc
        view!!.findViewById<TextView>(R.id.waitAtCustomerPriceTv).text = "Rs. ${kpiData.incentive.waitAtCustomer}"
    }

    // Converts "H:MM" into "Hh Mmin".
    private fun showWorkHours(hours: String?): String {
        var workHours = "0h"
        if(!hours.isNullOrBlank()) {
            val list = hours.split(":")
            if(list.size >= 2){
                workHours = "${list[0]}h ${list[1].toInt()}min"
            }
        }
        return workHours
    }

    /**
     * The list index picks a fixed slot: index 0 goes to the views named 1, up to index 5 for the
     * views named 6. Items after the sixth are ignored. A null or empty list, or slots with no
     * item, are left as they are. A title is always shown for an item, but its value only when
     * rewardAmount is above zero.
     */
    private fun showBonus(rewardConfigList: List<RewardConfig>?) {
        if(!rewardConfigList.isNullOrEmpty()){
            rewardConfigList.forEachIndexed { index, rewardConfig ->
                when(index){
                    0 -> {
                        view!!.findViewById<TextView>(R.id.bonus1TitleTv).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.bonus1TitleTv).text = rewardConfig.description
                        if(rewardConfig.rewardAmount > 0) {
                            view!!.findViewById<TextView>(R.id.bonus1ValueTv).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.bonus1ValueTv).text = "Rs. ${rewardConfig.rewardAmount}"
                        } else {
                            view!!.findViewById<TextView>(R.id.bonus1ValueTv).visibility = View.GONE
                        }
                    }
                    1 -> {
                        view!!.findViewById<TextView>(R.id.bonus2TitleTv).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.bonus2TitleTv).text = rewardConfig.description
                        if(rewardConfig.rewardAmount > 0) {
                            view!!.findViewById<TextView>(R.id.bonus2ValueTv).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.bonus2ValueTv).text = "Rs. ${rewardConfig.rewardAmount}"
                        } else {
                            view!!.findViewById<TextView>(R.id.bonus2ValueTv).visibility = View.GONE
                        }
                    }
                    2 -> {
                        view!!.findViewById<TextView>(R.id.bonus3TitleTv).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.bonus3TitleTv).text = rewardConfig.description
                        if(rewardConfig.rewardAmount > 0) {
                            view!!.findViewById<TextView>(R.id.bonus3ValueTv).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.bonus3ValueTv).text = "Rs. ${rewardConfig.rewardAmount}"
                        } else {
                            view!!.findViewById<TextView>(R.id.bonus3ValueTv).visibility = View.GONE
                        }
                    }
                    3 -> {
                        view!!.findViewById<TextView>(R.id.bonus4TitleTv).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.bonus4TitleTv).text = rewardConfig.description
                        if(rewardConfig.rewardAmount > 0) {
                            view!!.findViewById<TextView>(R.id.bonus4ValueTv).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.bonus4ValueTv).text = "Rs. ${rewardConfig.rewardAmount}"
                        } else {
                            view!!.findViewById<TextView>(R.id.bonus4ValueTv).visibility = View.GONE
                        }
                    }
                    4 -> {
                        view!!.findViewById<TextView>(R.id.bonus5TitleTv).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.bonus5TitleTv).text = rewardConfig.description
                        if(rewardConfig.rewardAmount > 0) {
                            view!!.findViewById<TextView>(R.id.bonus5ValueTv).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.bonus5ValueTv).text = "Rs. ${rewardConfig.rewardAmount}"
                        } else {
                            view!!.findViewById<TextView>(R.id.bonus5ValueTv).visibility = View.GONE
                        }
                    }
                    5 -> {
                        view!!.findViewById<TextView>(R.id.bonus6TitleTv).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.bonus6TitleTv).text = rewardConfig.description
                        if(rewardConfig.rewardAmount > 0) {
                            view!!.findViewById<TextView>(R.id.bonus6ValueTv).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.bonus6ValueTv).text = "Rs. ${rewardConfig.rewardAmount}"
                        } else {
                            view!!.findViewById<TextView>(R.id.bonus6ValueTv).visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered only if an activity is present, because ErrorMessageObserver is built with it.
     */
    private fun observeErrorLiveData() {
        lifecycleActivity?.let {
            viewModel.errorMessage.observe(
                viewLifecycleOwner, ErrorMessageObserver(
                    it
                )
            )
        }
    }

    private fun observeLoaderLiveData() {
        // Drives the same progress bar that the title click and showDatePicker also toggle, so the
        // last one to act decides what is shown.
        viewModel.showLoader.observe(viewLifecycleOwner) {
            view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = if (it)
                View.VISIBLE else View.GONE
        }
    }

    private fun fetchKpiData(startDate: String,
                             endDate: String){
        // Only the dates change between fetches; the payout cycle id always comes from the view
        // model.
        viewModel.fetchKpiData(viewModel.payoutCycleId.toString(), startDate, endDate)
    }

    private fun showDate(startDate: String,
                         endDate: String){
        // An empty range, as before any pick, leaves the header unchanged. Parsing and formatting
        // both use the default zone, so the day shown matches the text. The year appears only on
        // the right-hand date.
        if(startDate.isNotBlank() && endDate.isNotBlank()){
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val fromDate = Calendar.getInstance()
            val toDate = Calendar.getInstance()
            fromDate.time = parser.parse(startDate) as Date
            toDate.time = parser.parse(endDate) as Date

            val dateFormatLeft = SimpleDateFormat("dd MMM", Locale.US)
            val dateFormatRight = SimpleDateFormat("dd MMM yyyy", Locale.US)
            view!!.findViewById<TextView>(R.id.dateRangeTv).text = "${dateFormatLeft.format(fromDate.time)} - ${dateFormatRight.format(toDate.time)}"
        }
    }

    /**
     * Casts without a check, so this throws if the host is not EarningsDetailActivity.
     */
    private fun setTitle(){
        (lifecycleActivity as EarningsDetailActivity).title = getString(R.string.change_date_range)
    }

    override fun onDestroy() {
        // Restores the earnings title before the base destroy runs.
        resetTitle()
        super.onDestroy()
    }

    /**
     * The safe casts make this do nothing when there is no activity or it is not an
     * AppSupportActivity; when one is present, it also shows its filter icon again.
     */
    private fun resetTitle(){
        (lifecycleActivity as? AppSupportActivity)?.setTitle(R.string.all_earnings)
        (lifecycleActivity as? AppSupportActivity)?.showFilterIcon()
    }
}
