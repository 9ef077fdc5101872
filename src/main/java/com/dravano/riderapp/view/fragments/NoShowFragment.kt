/*
 * Shows a summary of no-show penalties for a payout period, taken from the EarningsDetailViewModel
 * that belongs to the hosting EarningsDetailActivity. When the view is created, it sets the
 * activity title, then fills in the date range, total penalty, penalty count and a list of
 * penalties. The values are read once and not observed, so the view model must already hold them
 * when this view is built.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.adapters.NoShowAdapter
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class NoShowFragment : AppSupportFragment() {

    override val viewResourceId = R.layout.fragment_no_show

    private val viewModel by lazy {
        lifecycleActivity?.let {
            ViewModelProvider(it, vmFactory)[EarningsDetailViewModel::class.java]
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Parses the incoming year-month-day strings; Locale.ENGLISH keeps parsing and month names the
     * same whatever the device language.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Despite its name, this is the output format: day, short English month name, then year.
     */
    private val dateTimeFormatServer = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    companion object {
        fun newInstance(): NoShowFragment {
            return NoShowFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViews()
    }

    /**
     * Casting to EarningsDetailActivity throws ClassCastException if this fragment is hosted by
     * any other activity.
     */
    private fun setupToolbar() {
        (lifecycleActivity as EarningsDetailActivity).setTitle("No show")
    }

    private fun setupViews() {
        showDate()
        // The minus sign and currency prefix are added here, so the view model's total is expected
        // to be a positive amount.
        view?.findViewById<TextView>(R.id.totalPenaltyAmountTv)!!.text =
            "-Rs. ${viewModel.totalPenaltyAmount}"
        view?.findViewById<TextView>(R.id.penaltyCountTv)!!.text =
            viewModel.penaltyCount.toString()
        setAdapter()
    }

    /**
     * Both ends of the range go through the same conversion; a string that does not match
     * yyyy-MM-dd makes parse throw ParseException.
     */
    private fun showDate() {
        view?.findViewById<TextView>(R.id.dateRangeTv)!!.text = "${
            dateTimeFormatServer.format(
                dateTimeFormat.parse(viewModel.payoutOrdersStartDate)!!
            )
        } - ${
            dateTimeFormatServer.format(
                dateTimeFormat.parse(viewModel.payoutOrdersEndDate)!!
            )
        }"
    }

    /**
     * A new adapter is built each time the view is created and filled with the full list, so rows
     * never carry over from an earlier view.
     */
    private fun setAdapter() {
        val adapter = NoShowAdapter(getContextOrThrow())
        adapter.clear()
        adapter.addAll(viewModel.noShowDetailList)
        view?.findViewById<RecyclerView>(R.id.recyclerViewPenalty)!!
            .setAdapter(adapter)
    }
}
