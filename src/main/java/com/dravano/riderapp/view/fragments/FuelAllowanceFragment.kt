/*
 * Shows a rider's fuel-allowance earnings for a date range as a list of entries plus summary
 * figures for allowance, orders, distance and hours. The range comes from the fragment arguments
 * and is held in two Calendars. On view creation the fragment wires the list and date pickers,
 * subscribes to the EarningsViewModel LiveData, and then asks the view model to fetch. Each date
 * pick changes a Calendar and calls setupData again, and every fuelEarnings emission rebuilds the
 * list and summary views. Tapping an entry that has details opens EarningsDetailActivity with
 * figures from the latest result.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.data.models.Earning
import com.dravano.riderapp.databinding.FragmentFuelAllowanceBinding
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.formatUpTo2Places
import com.dravano.riderapp.extensions.getTimeInSeconds
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.setDateText
import com.dravano.riderapp.extensions.setDateTimeInSeconds
import com.dravano.riderapp.extensions.showDatePickerOnClick
import com.dravano.riderapp.extensions.toDayEnd
import com.dravano.riderapp.extensions.toDayStart
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.adapters.EarningsRecyclerAdapter
import com.dravano.riderapp.viewmodels.EarningsViewModel
import java.util.Calendar

class FuelAllowanceFragment : AppSupportFragment(), DialogInterface.OnClickListener {
    override val viewResourceId = R.layout.fragment_fuel_allowance
    /**
     * Scoped to this fragment and built through the shared factory, so the observers and the click
     * listener all read the same LiveData.
     */
    private val earningsViewModel: EarningsViewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(EarningsViewModel::class.java)
    }
    /**
     * Throws only when the arguments Bundle is null; a missing key still gives Bundle's default of
     * false.
     */
    private val showFilters: Boolean by lazy {
        arguments?.getBoolean(EXTRA_SHOW_FILTERS)
                ?: throw IllegalStateException("Arguments invalid or fragment not attached")
    }
    /**
     * As above, a missing key gives 0 rather than an exception.
     */
    private val initialStartDate: Long by lazy {
        arguments?.getLong(EXTRA_START_DATE)
                ?: throw IllegalStateException("Arguments invalid or fragment not attached")
    }
    private val initialEndDate: Long by lazy {
        arguments?.getLong(EXTRA_END_DATE)
                ?: throw IllegalStateException("Arguments invalid or fragment not attached")
    }

    private lateinit var mBinding: FragmentFuelAllowanceBinding
    /**
     * The adapter is given the inverse of showFilters, so it receives true when the date inputs
     * are hidden.
     */
    private val earningsRecyclerAdapter: EarningsRecyclerAdapter by lazy {
        EarningsRecyclerAdapter(contextOrThrow, !showFilters)
    }

    /**
     * Both Calendars start from the argument millis and are then changed in place by the pickers
     * and by setupData, so every later reader sees the current range.
     */
    private val startDateCalendar: Calendar by lazy {
        Calendar.getInstance().also { it.timeInMillis = initialStartDate }
    }
    private val endDateCalendar: Calendar by lazy {
        Calendar.getInstance().also { it.timeInMillis = initialEndDate }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentFuelAllowanceBinding.inflate(inflater, container, false)
        setContentView(mBinding.root)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before setupData triggers the first fetch, so the first result
        // has a subscriber.
        setupViews()
        setupObservers(view.context)
        setupData()
    }


    private fun setupViews() {
        mBinding.recyclerViewEarnings.adapter = earningsRecyclerAdapter
        mBinding.dateRangeSelector.startDateInputLayout.isVisible = showFilters
        mBinding.dateRangeSelector.endDateInputLayout.isVisible = showFilters

        mBinding.dateRangeSelector.startDateTextInput.run {
            // The text inputs store seconds, not the millis the Calendars hold.
            setDateTimeInSeconds(startDateCalendar.getTimeInSeconds())
            setDateText()
        }
        mBinding.dateRangeSelector.endDateTextInput.run {
            setDateTimeInSeconds(endDateCalendar.getTimeInSeconds())
            setDateText()
        }
        // The start date cannot go past the current end date; a pick copies the chosen time and
        // refetches.
        mBinding.dateRangeSelector.startDateTextInput.showDatePickerOnClick(
                maxDate = endDateCalendar,
        ) {
            startDateCalendar.timeInMillis = it.timeInMillis
            setupData()
        }

        // The end date is limited to the range from the start date to now.
        mBinding.dateRangeSelector.endDateTextInput.showDatePickerOnClick(
                minDate = startDateCalendar,
                maxDate = Calendar.getInstance(),
        ) {
            endDateCalendar.timeInMillis = it.timeInMillis
            setupData()
        }

    }

    private fun setupData() {
        // The range is widened to whole days before fetching. For example, a start picked at 15:30
        // moves to that day's start, and the end moves to its day's end. With newInstance's
        // defaults, where start and end both equal now, the fetch covers all of today.
        startDateCalendar.toDayStart()
        endDateCalendar.toDayEnd()
        earningsViewModel.fetchFuelEarnings(
                startDateCalendar.timeInMillis,
                endDateCalendar.timeInMillis
        )
    }

    private fun setupObservers(context: Context) {
        earningsViewModel.fuelEarnings.observe(viewLifecycleOwner, Observer { fuelEarnings ->
            fuelEarnings ?: kotlin.run { earningsRecyclerAdapter.run { clear(); notifyDataSetChanged() }; return@Observer }
            earningsRecyclerAdapter.run {
                clear()
                addAll(fuelEarnings.earnings)
                notifyDataSetChanged()
                // The same listener is set again on every emission.
                setOnItemClickListener(listItemClickListener)
            }
            mBinding.earningsView.run {
                tvNumber.text = fuelEarnings.fuelAllowance.formatToCurrencyAmount(context)
                tvDesc.text = getString(R.string.title_fuel_allowance)
            }
            mBinding.ordersView.run {
                // The delivered-orders format takes two values: the total order count and the
                // delivered percentage.
                tvNumber.text = getString(
                        R.string.format_delivered_orders,
                        fuelEarnings.totalOrders,
                        fuelEarnings.deliveredOrdersPercent
                )
                tvDesc.text = getString(R.string.label_order)
            }

            mBinding.distanceView.run {
                tvNumber.text = fuelEarnings.totalDistance.formatUpTo2Places().toString()
                tvDesc.text = getString(R.string.label_kms)
            }

            mBinding.timeView.run {
                tvDesc.text = getString(R.string.label_hours)
                tvNumber.text = getString(
                        R.string.format_worked_hours,
                        fuelEarnings.hours.formatUpTo2Places(),
                        fuelEarnings.hoursPercent
                )
            }

            // This is shown only when the result has no earnings entries.
            mBinding.emptyEarningsView.isVisible = fuelEarnings.earnings.isNullOrEmpty()
        })
        earningsViewModel.showLoader.observe(viewLifecycleOwner, Observer { isLoading ->
            mBinding.progressBar.isVisible = isLoading
        })
        // If the fragment has no activity yet, this returns early and the error messages are never
        // observed.
        earningsViewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return, this@FuelAllowanceFragment))
    }

    private val listItemClickListener = object : RecyclerViewAdapter.OnItemClickListener<Earning> {
        override fun onItemClick(adapter: RecyclerViewAdapter<Earning, *>, view: View, position: Int, item: Earning) {
            // The detail screen takes its range and referral figures from the latest fetched
            // result, not from the item, so the tap does nothing until a result exists.
            if (!item.hasDetails()) return
            val fuelAllowance = earningsViewModel.fuelEarnings.value ?: return
            startActivity(
                    EarningsDetailActivity.createIntent(
                            view.context, item.type
                            ?: EarningType.UNKNOWN, item.bonus?.toString() ?: "0",
                            fuelAllowance.startDateTime, fuelAllowance.endDateTime,
                            fuelAllowance.totalReferredRiders, fuelAllowance.eligibleRiders,
                            fuelAllowance.referralCriteria)
            )
        }
    }

    /**
     * This fragment is handed to ErrorMessageObserver as the dialog listener. Any button finishes
     * the host activity, because which is ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        lifecycleActivity?.finish()
    }

    companion object {
        private const val EXTRA_SHOW_FILTERS = "EXTRA_SHOW_FILTERS"
        private const val EXTRA_START_DATE = "EXTRA_START_DATE"
        private const val EXTRA_END_DATE = "EXTRA_END_DATE"


        /**
         * If only showFilters is given, start is the current time and end equals start. setupData
         * later stretches that range to cover the whole day.
         */
        fun newInstance(showFilters: Boolean, startDate: Long = Calendar.getInstance().timeInMillis, endDate: Long = startDate): FuelAllowanceFragment =
                FuelAllowanceFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(EXTRA_SHOW_FILTERS, showFilters)
                        putLong(EXTRA_START_DATE, startDate)
                        putLong(EXTRA_END_DATE, endDate)
                    }
                }
    }
}
