/*
 * Shows a rider's cumulative performance for a chosen date range, with header cards, progress
 * tiles and an optional date selector. Two calendars hold the range; they are restored from saved
 * state, sent to the ViewModel on every fetch and stored again on save. The ViewModel publishes
 * the result, the loader flag and errors as observable values, and the data observer redraws every
 * card and tile. Card and tile clicks are passed, with the current range, to a callback that the
 * parent fragment must implement.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.CumulativePerformance
import com.dravano.riderapp.data.models.PerformanceSummaryType
import com.dravano.riderapp.extensions.setDateText
import com.dravano.riderapp.extensions.setDateTimeInSeconds
import com.dravano.riderapp.extensions.showDatePickerOnClick
import com.dravano.riderapp.extensions.showTooltip
import com.dravano.riderapp.extensions.timeInSeconds
import com.dravano.riderapp.extensions.formatUpToNPlaces
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.viewmodels.PerformanceViewModel
import com.github.florent37.viewtooltip.ViewTooltip
import kotlinx.android.synthetic.main.fragment_performance.*
import kotlinx.android.synthetic.main.layout_date_range_selector.*
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class PerformanceFragment : AppSupportFragment() {

    /**
     * Both calendars start at the time they are first read, so a fresh screen asks for a range
     * that begins and ends now. The date pickers and saved state change them in place.
     */
    private val startDateCalendar by lazy { Calendar.getInstance() }
    private val endDateCalendar by lazy { Calendar.getInstance() }

    /**
     * Scoped to this fragment, so the loaded data survives view recreation and setup can skip a
     * second fetch.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(PerformanceViewModel::class.java)
    }

    override val viewResourceId = R.layout.fragment_performance

    companion object {
        /**
         * The flag travels in the arguments bundle, so it is kept when the system recreates the
         * fragment.
         */
        fun newInstance(showDateSelector: Boolean) = PerformanceFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_SHOW_SELECTOR, showDateSelector)
            }
        }

        /**
         * Progress shown on every tile before data arrives.
         */
        const val DEFAULT_PROGRESS = 0.0

        private const val KEY_SHOW_SELECTOR = "showDateSelector"
        private const val KEY_START_DATE = "startDateMillis"
        private const val KEY_END_DATE = "endDateMillis"
        private const val DURATION_TOOLTIP = 2000L
    }

    /**
     * The saved range is read before setup so the date inputs and any first fetch use it. Each
     * missing key falls back to the calendar's current time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            startDateCalendar.timeInMillis = it.getLong(KEY_START_DATE, startDateCalendar.timeInMillis)
            endDateCalendar.timeInMillis = it.getLong(KEY_END_DATE, endDateCalendar.timeInMillis)
        }
        setup()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_START_DATE, startDateCalendar.timeInMillis)
        outState.putLong(KEY_END_DATE, endDateCalendar.timeInMillis)
    }

    private fun setup() {
        // Missing arguments hide the selector.
        val showDateSelector = arguments?.getBoolean(KEY_SHOW_SELECTOR) ?: false
        // Draws all tiles at DEFAULT_PROGRESS so they are filled in before the first result
        // arrives.
        setupTiles()
        setupDate(showDateSelector)
        subscribeErrorObserver()
        subscribeLoaderObserver()
        subscribeCumulativeDataObserver()
        // Only fetches when the ViewModel has no result yet, so recreating the view after rotation
        // reuses the loaded data.
        if (viewModel.cumulativePerformance.value == null) {
            fetchData()
        }
    }

    /**
     * The selector is only hidden when not visible; the inputs and pickers are still set up, so
     * the range is always defined.
     */
    private fun setupDate(isVisible: Boolean) {
        date_range_selector.visibility = if (isVisible) View.VISIBLE else View.GONE
        start_date_text_input.setDateTimeInSeconds(
            startDateCalendar.timeInSeconds
        )
        end_date_text_input.setDateTimeInSeconds(
            endDateCalendar.timeInSeconds
        )

        start_date_text_input.setDateText()
        end_date_text_input.setDateText()

        // A chosen start date updates the start calendar in place and refetches at once. The end
        // date is not checked again here.
        start_date_text_input.showDatePickerOnClick(
            maxDate = endDateCalendar
        ) {
            startDateCalendar.timeInMillis = it.timeInMillis
            fetchData()
        }
        // The upper limit is taken once, when this method runs, as the time of view setup.
        end_date_text_input.showDatePickerOnClick(
            minDate = startDateCalendar,
            maxDate = Calendar.getInstance()
        ) {
            endDateCalendar.timeInMillis = it.timeInMillis
            fetchData()
        }
    }

    /**
     * Both dates are read when the call is made, so every fetch uses the latest picker choices.
     */
    private fun fetchData() {
        viewModel.fetchCumulativePerformance(
            startDate = startDateCalendar.time,
            endDate = endDateCalendar.time
        )
    }

    private fun subscribeCumulativeDataObserver() {
        // Each new result redraws the header cards and the tiles, and rebinds all of their click
        // listeners to the new values.
        viewModel.cumulativePerformance.observe(viewLifecycleOwner) {
            setupHeaderDetails(it)
            setupTiles(
                backToBaseOnTimeRate = it.backToBaseOnTimeRate,
                acceptanceRate = it.acceptanceRate,
                appOnRate = it.appOnRate,
                onTimeRate = it.onTimeRate,
                failedRate = it.failedRate,
                onTimePickupRate = it.onTimePickupRate,
                onTimeDropOffRate = it.onTimeDropOffRate
            )
        }
    }

    /**
     * Without an attached activity the error observer is never registered, so errors are not
     * shown.
     */
    private fun subscribeErrorObserver() {
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(
                activity ?: return
            )
        )
    }

    private fun subscribeLoaderObserver() {
        viewModel.showLoader.observe(viewLifecycleOwner) {
            progress_loader.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Set in onAttach and cleared in onDetach; calls go through a safe call, so clicks after
     * detach do nothing.
     */
    private var listener: PerformanceFragmentCallback? = null

    interface PerformanceFragmentCallback {
        fun onClickRatings(
            startDate: Date,
            endDate: Date,
            currentRiderPerformance: CumulativePerformance
        )

        fun onClickOrders(
            startDate: Date,
            endDate: Date,
            type: PerformanceSummaryType,
            header: String
        )
    }

    /**
     * Only the parent fragment is checked, so a host activity that implements the callback is not
     * enough. A missing parent or wrong type ends in IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = parentFragment as PerformanceFragmentCallback

        } catch (e: Exception) {
            throw IllegalStateException("The Hosting fragment has not implemented #PerformanceFragmentCallback")
        }
    }

    /**
     * Cleared before the superclass detaches, so no callback outlives the host.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }


    private fun setupHeaderDetails(data: CumulativePerformance) {
        setupRating(data)
        setupOrder(data.totalOrders.toInt())
        setupHours(data.completedHours)
        setupOrdersPerHours(data.ordersPerHour)
    }

    /**
     * The tooltip icon is made visible here only; the other cards hide theirs.
     */
    private fun setupRating(currentRiderPerformance: CumulativePerformance) {
        in_overall_rating_card.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.label_overall_rating)
        in_overall_rating_card.findViewById<AppCompatImageButton>(R.id.iv_icon).apply {
            visibility = View.VISIBLE
        }
        in_overall_rating_card.findViewById<TextView>(R.id.tv_number).apply {
            // Shown with at most one decimal place, while the other cards use the formatter's
            // default.
            text = currentRiderPerformance.overallRating.formatUpToNPlaces(maxDecimalPlaces = 1)
        }

        // A tap on the icon shows the rating label as a tooltip with light background and dark
        // text for DURATION_TOOLTIP (2000 ms).
        in_overall_rating_card.findViewById<AppCompatImageButton>(R.id.iv_icon).setOnClickListener {
            it.showTooltip(
                getString(R.string.label_overall_rating),
                ViewTooltip.ALIGN.START,
                ViewTooltip.Position.BOTTOM,
                ContextCompat.getColor(getContextOrThrow(), R.color.wild_sand),
                ContextCompat.getColor(getContextOrThrow(), R.color.black),
                DURATION_TOOLTIP
            )
        }

        // The card and its number both open ratings. Both dates are read at tap time, and the
        // performance object is the one this listener was bound with.
        setClickListenerOnMultipleViews(
            in_overall_rating_card,
            in_overall_rating_card.findViewById<TextView>(R.id.tv_number)
        ) {
            listener?.onClickRatings(
                startDateCalendar.time,
                endDateCalendar.time,
                currentRiderPerformance
            )
        }
    }


    /**
     * The header passed on is the plain count, e.g. 42 becomes "42".
     */
    private fun setupOrder(totalOrders: Int) {
        in_order_delivered_card.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.label_orders)
        in_order_delivered_card.findViewById<TextView>(R.id.tv_number).text = totalOrders.toString()
        in_order_delivered_card.findViewById<AppCompatImageButton>(R.id.iv_icon).visibility = View.GONE
        setClickListenerOnMultipleViews(
            in_order_delivered_card,
            in_order_delivered_card.findViewById<TextView>(R.id.tv_number)
        ) {
            onClickOrders(
                PerformanceSummaryType.ORDER_SUMMARY,
                totalOrders.toString()
            )
        }
    }

    /**
     * Shared by the cards and tiles; the range is read when the tap happens, not when the listener
     * was set.
     */
    private fun onClickOrders(type: PerformanceSummaryType, header: String) =
        listener?.onClickOrders(
            startDateCalendar.time,
            endDateCalendar.time,
            type,
            header
        )

    /**
     * The card shows the formatted hours, but the header passed on is the raw Double string, e.g.
     * 12.5 becomes "12.5".
     */
    private fun setupHours(totalHours: Double) {
        in_hours_spent.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.label_hours_spent)
        in_hours_spent.findViewById<TextView>(R.id.tv_number).text = totalHours.formatUpToNPlaces()
        in_hours_spent.findViewById<AppCompatImageButton>(R.id.iv_icon).visibility = View.GONE
        setClickListenerOnMultipleViews(
            in_hours_spent,
            in_hours_spent.findViewById<TextView>(R.id.tv_number)
        ) {
            onClickOrders(
                PerformanceSummaryType.ATTENDANCE_HOURS,
                totalHours.toString()
            )
        }
    }

    /**
     * This card gets no click listener, so taps on it do nothing.
     */
    private fun setupOrdersPerHours(ordersPerHours: Double) {
        in_order_per_hour.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.label_orders_per_hour)
        in_order_per_hour.findViewById<TextView>(R.id.tv_number).text =
            ordersPerHours.formatUpToNPlaces()
        in_order_per_hour.findViewById<AppCompatImageButton>(R.id.iv_icon).visibility = View.GONE
    }

    /**
     * Null views are skipped; every non-null view runs the same listener.
     */
    private fun setClickListenerOnMultipleViews(vararg view: View?, listener: () -> Unit) {
        (view).forEach {
            it?.setOnClickListener {
                listener.invoke()
            }
        }
    }

    private fun setupTiles(
        backToBaseOnTimeRate: Double = DEFAULT_PROGRESS,
        acceptanceRate: Double = DEFAULT_PROGRESS,
        appOnRate: Double = DEFAULT_PROGRESS,
        onTimeRate: Double = DEFAULT_PROGRESS,
        failedRate: Double = DEFAULT_PROGRESS,
        onTimePickupRate: Double = DEFAULT_PROGRESS,
        onTimeDropOffRate: Double = DEFAULT_PROGRESS
    ) {
        // The header is the formatted rate inside the percentage string resource, e.g. 87.5 is
        // formatted and placed in that string.
        setupTile(
            tile_acceptance_rate,
            getString(R.string.label_acceptance_rate_multiline),
            acceptanceRate,
            clickListener = {
                onClickOrders(
                    PerformanceSummaryType.ACCEPTANCE_SUMMARY,
                    header = getString(
                        R.string.place_holder_string_percentage,
                        acceptanceRate.formatUpToNPlaces()
                    )
                )
            }
        )
        // No click listener is given, so this tile accepts taps but does nothing.
        setupTile(
            tile_app_on_rate,
            getString(R.string.label_app_on_rate_multiline),
            appOnRate
        )
        setupTile(
            tile_failed_rate,
            getString(R.string.label_failed_rate_multiline),
            failedRate,
            clickListener = {
                onClickOrders(
                    PerformanceSummaryType.FAILED_ORDER_SUMMARY,
                    header = getString(
                        R.string.place_holder_string_percentage,
                        failedRate.formatUpToNPlaces()
                    )
                )
            }
        )
    }

    /**
     * A click listener is always set, even when clickListener is null, so each setup replaces the
     * listener from the last result.
     */
    private fun setupTile(
        view: View,
        title: String,
        progress: Double,
        clickListener: (() -> Unit)? = null
    ) {
        updateTitle(view, title)
        updateProgress(view, progress)
        view.setOnClickListener {
            clickListener?.invoke()
        }
    }

    private fun updateTitle(view: View, title: String) {
        view.findViewById<TextView>(R.id.tv_title).text = title
    }

    /**
     * The bar gets the rounded whole number while the label keeps the formatted decimal, e.g. 87.6
     * gives a bar at 88 and a label built from 87.6.
     */
    private fun updateProgress(view: View, progress: Double) {
        view.findViewById<ProgressBar>(R.id.progress_bar).progress = progress.roundToInt()
        view.findViewById<TextView>(R.id.progress_bar_value).text = getString(
            R.string.place_holder_string_percentage,
            progress.formatUpToNPlaces()
        )
    }
}
