/*
 * Shows the orders and totals for one payout period on the earnings detail screen. It asks the
 * activity-scoped view model to fetch earnings for the view model's stored start and end dates. It
 * then observes the earnings, error and loader live data to fill the totals, the date range label
 * and the list. Tapping a row copies that day's totals, date and orders into the shared view model
 * before asking it to navigate. When the fragment is destroyed, the toolbar title is restored
 * according to fromFlow.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.OrderHistory
import com.dravano.riderapp.data.models.PayoutEarnings
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.adapters.OrdersPayoutAdapter
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class PayoutOrdersFragment : AppSupportFragment() {

    companion object {

        /**
         * Kept in the companion, so one value is shared by every instance. It is read by
         * resetTitle and cleared in onDestroy, so a stale flow does not carry into the next
         * instance.
         */
        var fromFlow = ""

        fun newInstance(): PayoutOrdersFragment {
            return PayoutOrdersFragment()
        }
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_orders_payout

    /**
     * Scoped to the host activity rather than the fragment, so the dates and per-day fields are
     * shared with the activity and its other screens. It throws if first read while the fragment
     * is detached.
     */
    private val viewModel: EarningsDetailViewModel by lazy {
        val owner = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(owner, getVmFactory()).get(EarningsDetailViewModel::class.java)
    }

    /**
     * Parses server dates written as year-month-day. The second format rewrites them as day, short
     * English month name and year for display.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val dateTimeFormatServer = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)

    private val ordersPayoutAdapter: OrdersPayoutAdapter by lazy { OrdersPayoutAdapter(contextOrThrow) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // The fetch starts before the observers are registered. This is harmless because LiveData
        // hands its latest value to an observer when the observer becomes active.
        fetchPayoutEarningsDetail()
        setupViews()
        observerPayoutEarningsData()
        observeErrorLiveData()
        observeLoaderLiveData()
    }

    private fun setupToolbar() {
        (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
        (lifecycleActivity as EarningsDetailActivity).title = lifecycleActivity?.getString(R.string.all_orders)
    }

    private fun fetchPayoutEarningsDetail(){
        viewModel.fetchPayoutEarningsDetail(
            viewModel.payoutOrdersStartDate,
            viewModel.payoutOrdersEndDate
        )
    }

    private fun setupViews() {
        showDate()
        view!!.findViewById<RecyclerView>(R.id.recycler_view_orders_history).adapter =
            ordersPayoutAdapter
    }

    /**
     * Both view model dates must match yyyy-MM-dd. Otherwise parse throws and the view setup
     * fails.
     */
    private fun showDate() {
        view!!.findViewById<TextView>(R.id.date_range_tv).text =
            "${dateTimeFormatServer.format(
                dateTimeFormat.parse(viewModel.payoutOrdersStartDate)
            )} - ${
                dateTimeFormatServer.format(
                    dateTimeFormat.parse (viewModel.payoutOrdersEndDate)
                )
            }"
    }

    private fun observerPayoutEarningsData(){
        viewModel.payoutEarnings.observe(viewLifecycleOwner) { payoutEarnings ->
            showData(payoutEarnings)
        }
    }
    private fun showData(payoutEarnings: PayoutEarnings) {
        // The earning is shown only in its integer form, and the order count is shown as is.
        view!!.findViewById<TextView>(R.id.priceTv).text = "Rs. ${payoutEarnings.earning.toInt()}"
        view!!.findViewById<TextView>(R.id.orderCountTv).text = "${payoutEarnings.ordersCount}"
        populateRecyclerView(payoutEarnings)
    }

    private fun populateRecyclerView(payoutEarnings: PayoutEarnings) {
        // Clearing before adding replaces the list on each emission. Without it, a repeated
        // emission would append duplicate rows.
        ordersPayoutAdapter.clear()
        ordersPayoutAdapter.addAll(payoutEarnings.ordersHistoryList)
        ordersPayoutAdapter.notifyDataSetChanged()
        // The same listener object is reattached on every emission.
        ordersPayoutAdapter.onItemClickListener = listItemClickListener
    }

    private val listItemClickListener =
        object : RecyclerViewAdapter.OnItemClickListener<OrderHistory> {
            override fun onItemClick(
                adapter: RecyclerViewAdapter<OrderHistory, *>,
                view: View,
                position: Int,
                item: OrderHistory,
            ) {
                // These fields are written before navigation because the next screen reads them
                // from the shared view model. A blank date leaves the previous dateOfThatDay in
                // place.
                viewModel.eachDayTotalEarning = item.earning.toInt()
                viewModel.eachDayTotalOrdersCount = item.ordersCount
                if (item.date.isNotBlank()) {
                    viewModel.dateOfThatDay =
                        dateTimeFormatServer.format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(item.date))
                }
                viewModel.eachDayTotalOrdersList = item.eachDayOrdersHistoryList
                viewModel.navigateToEachDayPayoutOrderScreen()
            }
        }

    private fun observeErrorLiveData() {
        lifecycleActivity?.let {
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(it))
        }
    }

    private fun observeLoaderLiveData() {
        // The progress bar is visible while loading and removed from layout otherwise.
        viewModel.showLoader.observe(viewLifecycleOwner) { isLoading ->
            view!!.findViewById<ProgressBar>(R.id.progressBar).visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * The title is restored before fromFlow is cleared, since resetTitle depends on fromFlow's
     * current value.
     */
    override fun onDestroy() {
        resetTitle()
        fromFlow = ""
        super.onDestroy()
    }

    /**
     * Set toolbar title as per base screen as on toolbar title depends on field inside
     * of viewModel so we should change the title accordingly.
     */
    private fun resetTitle() {
        // Only these two flow values change the toolbar. Any other value, including an empty one,
        // leaves the title untouched.
        if (fromFlow == "NAVIGATE_TO_ALL_EARNINGS") {
            (lifecycleActivity as? AppSupportActivity)?.setTitle(R.string.all_earnings)
            (lifecycleActivity as? AppSupportActivity)?.showFilterIcon()
        } else if (fromFlow == "NAVIGATE_TO_EACH_WEEK_DETAILS") {
            (lifecycleActivity as? AppSupportActivity)?.title = viewModel.selectedWeekNumber
        }
    }
}
