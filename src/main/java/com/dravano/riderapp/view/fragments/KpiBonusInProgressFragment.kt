/*
 * Shows a rider's KPI scores and reward tiers for a payout cycle, using the
 * EarningsDetailViewModel scoped to the host activity. On view creation it shows the cycle range,
 * requests KPI data for it and observes the user, KPI, error and loader LiveData. Each KPI
 * emission repaints four score cards and up to six bonus rows. Tapping the toolbar title opens a
 * Material date-range picker limited to the cycle; confirming a range stores it as yyyy-MM-dd
 * strings and fetches again. The toolbar title and click listener are set on view creation and
 * undone in onDestroyView and onDestroy.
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
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class KpiBonusInProgressFragment: AppSupportFragment() {

    companion object {
        /**
         * Takes no arguments because every input (cycle id and dates) comes from the activity's
         * view model.
         */
        fun newInstance() = KpiBonusInProgressFragment()
    }

    override val viewResourceId: Int = R.layout.fragment_kpi_bonus_in_progress

    // Shared with the hosting activity
    private val viewModel by lazy {
        // Resolved lazily on first access, which must happen while attached or it throws;
        // onViewCreated is the first caller, so it runs after attachment.
        lifecycleActivity?.let {
            ViewModelProvider(it, getVmFactory()).get(EarningsDetailViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * The delay lets the click handler return so the progress bar made visible on the tap can draw
     * before the picker is built.
     */
    private val datePickerOpeningDurationInMilliSeconds = 100L

    /**
     * Both stay empty until the user confirms a picker range. showDate returns early on blank
     * input, so before any selection the header keeps the cycle range drawn in onViewCreated.
     */
    var filterSelectedStartDate = ""
    var filterSelectedEndDate = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        registerTitleClickListener()
        // After recreation the FragmentManager restores the picker dialog but not its lambda
        // listeners, so the restored instance is found by its tag and given a new listener. The
        // cast is unchecked because generic types are erased.
        @Suppress("UNCHECKED_CAST")
        (parentFragmentManager.findFragmentByTag("DATE_PICKER_RANGE") as? MaterialDatePicker<Pair<Long, Long>>)?.let {
            registerDatePickerValuesSelectedListener(it)
        }
        // The header shows the cycle range at once, before any KPI data arrives.
        showDate(viewModel.payoutCycleStartDate, viewModel.payoutCycleEndDate)
        fetchKpiData(viewModel.payoutCycleStartDate, viewModel.payoutCycleEndDate)
        // Observers are bound to viewLifecycleOwner, so they detach with the view; a LiveData that
        // already holds a value delivers it immediately.
        observerAuthUser()
        observerKpiData()
        observeErrorLiveData()
        observeLoaderLiveData()
    }

    private fun observerKpiData() {
        viewModel.kpiData.observe(viewLifecycleOwner) {
            showData(it)
        }
    }

    private fun observerAuthUser() {
        viewModel.authUser.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.riderNameTv).text = "${it?.displayName},"
        }
    }

    private fun populateReturnToMartData(kpiData: KpiData) {

        kpiData.incentive.let {
            // Higher is better here. A score below the criteria paints red, and an equal or higher
            // score paints green. For example, score 78.0 with criteria 80.0 gives red and the
            // text "78.0%".
            if (it.backToBaseScore < it.backToBaseCriteria) {
                // Colours need a Context, so they are applied only while attached; the text below
                // is set either way.
                if (lifecycleActivity != null) {
                    requireView().findViewById<View>(R.id.returnToMartBackgroundView).setBackgroundColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.red)
                    )
                    requireView().findViewById<TextView>(R.id.returnToMartPercentageTv).setTextColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.red)
                    )
                }
            } else {
                if (lifecycleActivity != null) {
                    requireView().findViewById<View>(R.id.returnToMartBackgroundView).setBackgroundColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.light_green)
                    )
                    requireView().findViewById<TextView>(R.id.returnToMartPercentageTv).setTextColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.light_green)
                    )
                }
            }

            requireView().findViewById<TextView>(R.id.returnToMartDescriptionTv).text = it.backToBaseDesc
            // %.1f rounds to one decimal, so 92.46 becomes "92.5". It uses the device's default
            // locale, so the decimal separator follows that locale.
            val score = String.format("%.1f", it.backToBaseScore)
            requireView().findViewById<TextView>(R.id.returnToMartPercentageTv).text = "${score}%"
        }


    }

    private fun populateOnTimeDropOffData(kpiData: KpiData) {
        kpiData.incentive.let {
            // Same rule as return-to-mart: below the criteria is red, otherwise green.
            if (it.onTimeDropOffScore < it.onTimeDropOffCriteria) {
                if (lifecycleActivity != null) {
                    requireView().findViewById<View>(R.id.onTimeDropOffBackgroundView).setBackgroundColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.red)
                    )
                    requireView().findViewById<TextView>(R.id.onTimeDropOffPercentageTv).setTextColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.red)
                    )
                }
            } else {
                if (lifecycleActivity != null) {
                    requireView().findViewById<View>(R.id.onTimeDropOffBackgroundView).setBackgroundColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.light_green)
                    )
                    requireView().findViewById<TextView>(R.id.onTimeDropOffPercentageTv).setTextColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.light_green)
                    )
                }
            }
            requireView().findViewById<TextView>(R.id.onTimeDropOffDescriptionTv).text = it.onTimeDropOffDesc
            val score = String.format("%.1f", it.onTimeDropOffScore)
            requireView().findViewById<TextView>(R.id.onTimeDropOffPercentageTv).text = "${score}%"
        }
    }

    private fun populateHandOverTimeData(kpiData: KpiData) {
        kpiData.incentive.let {
            // Lower is better for this time metric, so the comparison is reversed. Above the
            // criteria is red, and equal or below is green. For example, 6.5 against 5.0 gives red
            // and "6.5 min".
            if (it.handoverTimeScore > it.handoverTimeCriteria) {
                if (lifecycleActivity != null) {
                    requireView().findViewById<View>(R.id.handOverTimeBackgroundView).setBackgroundColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.red)
                    )
                    requireView().findViewById<TextView>(R.id.handOverTimePercentageTv).setTextColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.red)
                    )
                }
            } else {
                if (lifecycleActivity != null) {
                    requireView().findViewById<View>(R.id.handOverTimeBackgroundView).setBackgroundColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.light_green)
                    )
                    requireView().findViewById<TextView>(R.id.handOverTimePercentageTv).setTextColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.light_green)
                    )
                }
            }

            requireView().findViewById<TextView>(R.id.handOverTimeDescriptionTv).text = it.handoverTimeDesc
            val score = String.format("%.1f", it.handoverTimeScore)
            requireView().findViewById<TextView>(R.id.handOverTimePercentageTv).text =
                "${score} min"
        }
    }

    private fun populateWaitAtCustomerData(kpiData: KpiData) {
        kpiData.incentive.let {
            // Same reversed rule as handover time: waiting longer than the criteria paints red.
            if (it.waitAtCustomerScore > it.waitAtCustomerCriteria) {
                if (lifecycleActivity != null) {
                    requireView().findViewById<View>(R.id.waitAtCustomerBackgroundView).setBackgroundColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.red)
                    )
                    requireView().findViewById<TextView>(R.id.waitAtCustomerPercentageTv).setTextColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.red)
                    )
                }
            } else {
                if (lifecycleActivity != null) {
                    requireView().findViewById<View>(R.id.waitAtCustomerBackgroundView).setBackgroundColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.light_green)
                    )
                    requireView().findViewById<TextView>(R.id.waitAtCustomerPercentageTv).setTextColor(
                        ContextCompat.getColor(lifecycleActivity!!, R.color.light_green)
                    )
                }
            }

            requireView().findViewById<TextView>(R.id.waitAtCustomerDescriptionTv).text = it.waitAtCustomerDesc
            val score = String.format("%.1f", it.waitAtCustomerScore)
            requireView().findViewById<TextView>(R.id.waitAtCustomerPercentageTv).text =
                "${score} min"
        }
    }

    /**
     * Runs on every KPI emission, first redrawing the header with the picked range, if one exists,
     * and then every card and bonus row.
     */
    private fun showData(kpiData: KpiData) {
        showDate(filterSelectedStartDate, filterSelectedEndDate)
        populateReturnToMartData(kpiData)
        populateOnTimeDropOffData(kpiData)
        populateHandOverTimeData(kpiData)
        populateWaitAtCustomerData(kpiData)
        showBonus(kpiData.config.rewardConfigList)
    }

    private fun registerTitleClickListener() {
        (lifecycleActivity as EarningsDetailActivity).findViewById<TextView>(R.id.toolbar_title).setOnClickListener {
            // Shown here and hidden again at the end of showDatePicker, once the dialog has been
            // built.
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                setUpDatePicker()
            }, datePickerOpeningDurationInMilliSeconds)
        }
    }

    private fun showDatePicker(
        startDateCalendar: Calendar,
        endDateCalendar: Calendar
    ){

        val constraintsBuilderRange = CalendarConstraints.Builder()
        // The two validators together keep selectable days within the cycle start and end passed
        // in by setUpDatePicker.
        val minDate: CalendarConstraints.DateValidator = DateValidatorPointForward.from(startDateCalendar.timeInMillis)
        val maxDate: CalendarConstraints.DateValidator = DateValidatorPointBackward.before(endDateCalendar.timeInMillis)
        val validators = ArrayList<CalendarConstraints.DateValidator>().also {
            it.add(minDate)
            it.add(maxDate)
        }
        // allOf accepts a day only when every validator in the list accepts it.
        val compositeValidator = CompositeDateValidator.allOf(validators)

        constraintsBuilderRange.apply {
            // setStart and setEnd bound which months the picker can page through; the validator
            // then disables individual days inside those months.
            setOpenAt(startDateCalendar.timeInMillis)
            setStart(startDateCalendar.timeInMillis)
            setEnd(endDateCalendar.timeInMillis)
            setValidator(compositeValidator)
        }



        val dateRange = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Select date")
            .setCalendarConstraints(constraintsBuilderRange.build())
            .build()
        // The delayed post can run after the fragment is removed, so the dialog is shown only
        // while an activity exists and the fragment is added.
        if (isParentActivityStillLive()){
            dateRange.show(parentFragmentManager, "DATE_PICKER_RANGE")
        }

        // Registering after show still catches every confirmation, because clicks are delivered
        // later on the same main thread.
        registerDatePickerValuesSelectedListener(dateRange)
        // The view may already be destroyed by the time the delayed post runs, hence the
        // null-tolerant access.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }


    /**
     * isAdded turns false once the fragment is removed, even if lifecycleActivity is still
     * non-null.
     */
    private fun isParentActivityStillLive(): Boolean {
        return lifecycleActivity != null && isAdded
    }

    private fun registerDatePickerValuesSelectedListener(dateRange: MaterialDatePicker<Pair<Long, Long>>) {
        dateRange.addOnPositiveButtonClickListener {
            // Picker selections are UTC-midnight millis, so formatting in UTC keeps the chosen
            // day. A zone west of UTC would render the previous day; for example, 0L formats as
            // 1970-01-01 only in UTC.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Stored so that showData can label the header with this range when the resulting KPI
            // emission arrives.
            filterSelectedStartDate = dateFormat.format(it.first)
            filterSelectedEndDate = dateFormat.format(it.second)
            val startDateStr = dateFormat.format(it.first)
            val endDateStr = dateFormat.format(it.second)
            // The range narrows, but fetchKpiData still sends the cycle's payoutCycleId.
            fetchKpiData(startDateStr, endDateStr)
        }
    }


    private fun setUpDatePicker() {
        // Turns the view model's yyyy-MM-dd cycle strings into UTC calendars for the picker's
        // bounds.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateFormatYear = SimpleDateFormat("yyyy", Locale.US)
        val dateFormatMonth = SimpleDateFormat("MM", Locale.US)
        val dateFormatDay = SimpleDateFormat("dd", Locale.US)
        // Both calendars start at today's UTC midnight, so the time fields are already zero. Only
        // year, month and day are replaced, which keeps each value at the UTC midnight the
        // picker's days use.
        val todayInUtcMillis = MaterialDatePicker.todayInUtcMilliseconds()
        val startDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        startDateCalendar.timeInMillis = todayInUtcMillis
        // parse reads the string in the default time zone. Re-extracting year, month and day with
        // formatters in that same zone recovers the digits exactly, whereas using the Date's
        // millis directly could land on a different UTC day.
        val startDate = dateFormat.parse(viewModel.payoutCycleStartDate)
        var year = dateFormatYear.format(startDate!!).toInt()
        // Calendar.MONTH is zero-based, so a parsed "03" becomes 2.
        var month = dateFormatMonth.format(startDate).toInt() - 1
        var day = dateFormatDay.format(startDate).toInt()

        startDateCalendar.set(Calendar.YEAR, year)
        startDateCalendar.set(Calendar.MONTH, month)
        startDateCalendar.set(Calendar.DAY_OF_MONTH, day)


        val endDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        endDateCalendar.timeInMillis = todayInUtcMillis
        val endDate = dateFormat.parse(viewModel.payoutCycleEndDate)
        // The same year, month and day extraction is repeated for the cycle's end string, reusing
        // the vars.
        year = dateFormatYear.format(endDate!!).toInt()
        month = dateFormatMonth.format(endDate).toInt() - 1
        day = dateFormatDay.format(endDate).toInt()
        endDateCalendar.set(Calendar.YEAR, year)
        endDateCalendar.set(Calendar.MONTH, month)
        endDateCalendar.set(Calendar.DAY_OF_MONTH, day)
        showDatePicker(startDateCalendar, endDateCalendar)
    }

    private fun showBonus(rewardConfigList: List<RewardConfig>?) {
        // Indexes 0 to 5 map to bonus rows 1 to 6, and entries past the sixth are ignored. Rows
        // with no entry are left as the layout or an earlier emission set them. A positive amount
        // shows "Rs. <amount>"; zero or less hides the value but keeps the title.
        if (!rewardConfigList.isNullOrEmpty()){
            rewardConfigList.forEachIndexed { index, rewardConfig ->
                when(index) {
                    0-> {
                        requireView().findViewById<TextView>(R.id.bonus1TitleTv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.bonus1TitleTv).text = rewardConfig.description
                        if (rewardConfig.rewardAmount > 0) {
                            requireView().findViewById<TextView>(R.id.bonus1ValueTv).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.bonus1ValueTv).text          = "Rs. ${rewardConfig.rewardAmount}"
                        }
                        else {
                            requireView().findViewById<TextView>(R.id.bonus1ValueTv).visibility = View.GONE
                        }
                    }
                    1-> {
                        requireView().findViewById<TextView>(R.id.bonus2TitleTv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.bonus2TitleTv).text = rewardConfig.description
                        if (rewardConfig.rewardAmount > 0) {
                            requireView().findViewById<TextView>(R.id.bonus2ValueTv).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.bonus2ValueTv).text          = "Rs. ${rewardConfig.rewardAmount}"
                        }
                        else {
                            requireView().findViewById<TextView>(R.id.bonus2ValueTv).visibility = View.GONE
                        }
                    }
                    2-> {
                        requireView().findViewById<TextView>(R.id.bonus3TitleTv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.bonus3TitleTv).text = rewardConfig.description
                        if (rewardConfig.rewardAmount > 0) {
                            requireView().findViewById<TextView>(R.id.bonus3ValueTv).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.bonus3ValueTv).text          = "Rs. ${rewardConfig.rewardAmount}"
                        }
                        else {
                            requireView().findViewById<TextView>(R.id.bonus3ValueTv).visibility = View.GONE
                        }
                    }
                    3-> {
                        requireView().findViewById<TextView>(R.id.bonus4TitleTv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.bonus4TitleTv).text = rewardConfig.description
                        if (rewardConfig.rewardAmount > 0) {
                            requireView().findViewById<TextView>(R.id.bonus4ValueTv).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.bonus4ValueTv).text          = "Rs. ${rewardConfig.rewardAmount}"
                        }
                        else {
                            requireView().findViewById<TextView>(R.id.bonus4ValueTv).visibility = View.GONE
                        }
                    }
                    4-> {
                        requireView().findViewById<TextView>(R.id.bonus5TitleTv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.bonus5TitleTv).text = rewardConfig.description
                        if (rewardConfig.rewardAmount > 0) {
                            requireView().findViewById<TextView>(R.id.bonus5ValueTv).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.bonus5ValueTv).text          = "Rs. ${rewardConfig.rewardAmount}"
                        }
                        else {
                            requireView().findViewById<TextView>(R.id.bonus5ValueTv).visibility = View.GONE
                        }
                    }
                    5-> {
                        requireView().findViewById<TextView>(R.id.bonus6TitleTv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.bonus6TitleTv).text = rewardConfig.description
                        if (rewardConfig.rewardAmount > 0) {
                            requireView().findViewById<TextView>(R.id.bonus6ValueTv).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.bonus6ValueTv).text          = "Rs. ${rewardConfig.rewardAmount}"
                        }
                        else {
                            requireView().findViewById<TextView>(R.id.bonus6ValueTv).visibility = View.GONE
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }


    private fun observeErrorLiveData() {
        lifecycleActivity?.let {
            // Registered only when attached, because ErrorMessageObserver is built with the
            // activity.
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(it))
        }
    }

    private fun observeLoaderLiveData() {
        // The title-tap path also shows this progress bar, so whichever of it or the loader runs
        // last decides its state.
        viewModel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (showLoader) View.VISIBLE else View.GONE
        }
    }

    /**
     * The cycle id is always taken from the view model, while the dates may be the cycle's own or
     * a picked sub-range.
     */
    private fun fetchKpiData(startDate: String, endDate: String) {
        viewModel.fetchKpiData(
            viewModel.payoutCycleId.toString(),
            startDate,
            endDate
        )
    }


    private fun showDate(startDate: String, endDate: String) {

        // showData calls this with empty strings before any picker selection; returning here
        // leaves the cycle range already shown.
        if (startDate.isBlank() || endDate.isBlank()) return

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // The calendars use the default zone, the same zone parse uses, so the day printed matches
        // the day in the string.
        val startDateCalendar = Calendar.getInstance()
        val endDateCalendar = Calendar.getInstance()

        run {
            // This shadows the String parameter with the parsed Date, and the block scope keeps
            // that name local.
            val startDate = dateFormat.parse(startDate)
            startDateCalendar.time = startDate!!
        }

        run {
            val endDate = dateFormat.parse(endDate)
            endDateCalendar.time = endDate!!
        }

        // The start omits the year and the end includes it, giving text shaped like "dd MMM - dd
        // MMM yyyy".
        val displayDateFormat = SimpleDateFormat("dd MMM", Locale.US)
        val endDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        requireView().findViewById<TextView>(R.id.dateRangeTv).text =
            "${displayDateFormat.format(startDateCalendar.time)} - ${endDateFormat.format(endDateCalendar.time)}"

    }

    /**
     * Sets the toolbar title text that the user taps to change the range; it hard-casts the host
     * just as the click registration does.
     */
    private fun setTitle(){
        (lifecycleActivity as EarningsDetailActivity).setTitle(getString(R.string.change_date_range))
    }

    /**
     * Clears the toolbar listener, whose lambda captures this fragment and calls requireView, so
     * it cannot fire after the view is gone.
     */
    override fun onDestroyView() {
        (lifecycleActivity as? EarningsDetailActivity)?.findViewById<TextView>(R.id.toolbar_title)?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Restores the all-earnings title and the filter icon when the fragment is destroyed. The
        // as? casts make this a no-op when there is no AppSupportActivity host.
        resetTitle()
        super.onDestroy()
    }

    private fun resetTitle(){
        (lifecycleActivity as? AppSupportActivity)?.setTitle(R.string.all_earnings)
        (lifecycleActivity as? AppSupportActivity)?.showFilterIcon()
    }

}
