/*
 * Shows one day's payout: the toolbar title, total earnings, order count and that day's orders.
 * All values are read from the activity-scoped EarningsDetailViewModel, so they must already be
 * set there before the view is created. The fragment loads nothing itself.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.adapters.EachDayOrdersPayoutAdapter
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import kotlinx.android.synthetic.main.fragment_orders_each_day_payout.*

class EachDayOrdersPayoutFragment : AppSupportFragment() {

    companion object {
        fun newInstance(): EachDayOrdersPayoutFragment = EachDayOrdersPayoutFragment()
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_orders_each_day_payout
    private val viewModel: EarningsDetailViewModel by lazy {
        if (lifecycleActivity != null)
            ViewModelProvider(
                lifecycleActivity!!,
                vmFactory
            ).get(EarningsDetailViewModel::class.java)
        else
            throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViews()
    }

    // Assumes the host is EarningsDetailActivity; any other host makes this cast throw.
    private fun setupToolbar() {
        (lifecycleActivity as EarningsDetailActivity).setTitle(viewModel.dateOfThatDay)
    }

    private fun setupViews() {
        // For example, an earning of 450 shows as "Rs. 450".
        priceTv.text = "Rs. " + viewModel.eachDayTotalEarning
        orderCountTv.text = viewModel.eachDayTotalOrdersCount.toString()
        setAdapter()
    }

    private fun setAdapter() {
        // A new adapter is built each time the view is created and filled from the ViewModel's
        // list, so the screen shows the list as it stands at that moment.
        val eachDayOrdersPayoutAdapter = EachDayOrdersPayoutAdapter(contextOrThrow)
        eachDayOrdersPayoutAdapter.clear()
        eachDayOrdersPayoutAdapter.addAll(viewModel.eachDayTotalOrdersList)

        recycler_view_orders_history.adapter = eachDayOrdersPayoutAdapter
    }

}
