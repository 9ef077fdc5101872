/*
 * Renders a rider's weekly earnings screen. When the view is created it shows the current week's
 * date range from the view model, routes loader and error state to the host activity, wires the
 * view-all button and requests the weekly earnings. The earnings callback drives populateData,
 * which fills amounts, work hours, the response's date range, bonus-tier progress and up to six
 * bonus rows. Bonus progress walks the configuration list in order and measures progress inside
 * the first tier whose threshold is still above the rider's order count. The view-all button
 * fetches the payout cycle and opens the detail activity with it.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.data.models.RiderWeeklyEarnings
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.viewmodels.EarningsViewModel
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EarningFragment : AppSupportFragment() {

    companion object {
        fun newInstance() = EarningFragment()
    }

    override val viewResourceId = R.layout.fragment_earnings
    override val titleResId: Int? get() = R.string.title_earnings

    /**
     * The view model is resolved from the hosting activity, so fragments of that activity share
     * one instance. The first access before the fragment is attached throws through error().
     */
    private val earningsViewModel by lazy {
        lifecycleActivity?.let {
            ViewModelProvider(it, vmFactory)[EarningsViewModel::class.java]
        } ?: error("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current week's range is shown at once and is later replaced by the range in the
        // earnings response. Observers are registered before the fetch starts.
        showDate()
        setUpObservers()
        registerViewAllEarningsBtnListener()

        // The callback may fire after the view is gone, which is why populateData checks the view
        // first.
        earningsViewModel.fetchWeeklyEarnings { populateData(it) }
    }

    private fun showDate() {
        val dates = earningsViewModel.getStartEndDaysOfCurrentWeek()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.timeInMillis = dates.first
        endDate.timeInMillis = dates.second
        // The start date has no year and the end date does, so a week inside one year shows the
        // year once, as "dd MMM - dd MMM yyyy".
        val dayMonthFormat = SimpleDateFormat("dd MMM", Locale.US)
        val yearFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        view!!.let {
            it.findViewById<TextView>(R.id.dateRangeTv).text =
                dayMonthFormat.format(startDate.time) + " - " + yearFormat.format(endDate.time)
        }
    }

    private fun setUpObservers() {
        earningsViewModel.showLoader.observe(viewLifecycleOwner) {
            // This requires the host to be HomeActivity, or the cast throws ClassCastException.
            if (it) (lifecycleActivity as HomeActivity).showProgressBar()
            else (lifecycleActivity as HomeActivity).hideProgressBar()
        }

        // With no activity the function returns here, so the loader observer stays registered but
        // no error observer is added.
        earningsViewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(lifecycleActivity ?: return)
        )
    }

    private fun populateData(riderWeeklyEarnings: RiderWeeklyEarnings) {
        // This guards against a late fetch callback. Every helper below uses view!! and relies on
        // this check.
        if (view == null) return

        view!!.let {
            it.findViewById<TextView>(R.id.totalEarningsValueTv).text = "Rs. ${riderWeeklyEarnings.earning}"
            it.findViewById<TextView>(R.id.orderPayoutValueTv).text = "Rs. ${riderWeeklyEarnings.payout}"
        }

        showWorkHours(riderWeeklyEarnings)

        view!!.let {
            it.findViewById<TextView>(R.id.weeklyBonusValueTv).text = "Rs. ${riderWeeklyEarnings.weeklyBonus}"
        }

        // This replaces the current-week range from the first showDate() with the dates the server
        // returned.
        showDate(riderWeeklyEarnings.startDateTime, riderWeeklyEarnings.endDateTime)
        populateProgressBarRelatedData(riderWeeklyEarnings)

        // Populating bonus
        showBonus(riderWeeklyEarnings)
    }

    private fun showWorkHours(riderWeeklyEarnings: RiderWeeklyEarnings) {
        // netHours is split on ':' and only the first two parts are used. For example, "7:05"
        // becomes "7h 5min" because toInt() drops the leading zero, and "7:05:30" also becomes "7h
        // 5min". A blank value or one without a colon shows "0h". Minutes that are not numeric
        // throw NumberFormatException.
        if (riderWeeklyEarnings.netHours.isNotBlank()) {
            val workHrsList = riderWeeklyEarnings.netHours.split(":")
            if(workHrsList.size >= 2) view!!.let {
                it.findViewById<TextView>(R.id.workHoursValueTv).text = "${workHrsList[0]}h ${workHrsList[1].toInt()}min"
            } else view!!.let {
                it.findViewById<TextView>(R.id.workHoursValueTv).text = "0h"
            }
        } else view!!.let {
            it.findViewById<TextView>(R.id.workHoursValueTv).text = "0h"
        }

    }

    private fun showDate(startDate: Long, endDate: Long) {
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = startDate
        endCalendar.timeInMillis = endDate
        val dayMonthFormat = SimpleDateFormat("dd MMM", Locale.US)
        val yearFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        view!!.let {
            it.findViewById<TextView>(R.id.dateRangeTv).text =
                dayMonthFormat.format(startCalendar.time) + " - " + yearFormat.format(endCalendar.time)
        }
    }

    /**
     * The ring shows progress within one tier, not the overall total. At index 0 the progress is
     * totalOrders out of the first threshold. At a later index, both progress and max are offset
     * by the previous threshold. With thresholds [10, 20, 30] and 14 orders at index 1, the
     * progress is 14 - 10 = 4 of 20 - 10 = 10, and the text reads "14/20".
     */
    private fun populateProgressbar(riderWeeklyEarnings: RiderWeeklyEarnings, index: Int) {
        view!!.let {
            val progressBar = it.findViewById<CircularProgressBar>(R.id.circularProgressBar)
            if (index == 0) {
                // The progress animates over 1000 ms. The max is assigned just after and bounds
                // the final value.
                progressBar.setProgressWithAnimation(riderWeeklyEarnings.totalOrders.toFloat(), 1000)
                progressBar.progressMax =
                    riderWeeklyEarnings.bonusConfigurationsList[index].orderCountThreshold.toFloat()
            } else {
                progressBar.setProgressWithAnimation(
                    riderWeeklyEarnings.totalOrders.toFloat() - riderWeeklyEarnings.bonusConfigurationsList[index - 1].orderCountThreshold,
                    1000
                )
                progressBar.progressMax =
                    riderWeeklyEarnings.bonusConfigurationsList[index].orderCountThreshold.toFloat() -
                            riderWeeklyEarnings.bonusConfigurationsList[index - 1].orderCountThreshold
            }
            // The score text always compares total orders with the absolute threshold of the tier,
            // not the tier-relative numbers shown on the ring.
            it.findViewById<TextView>(R.id.ordersScoreTv).text =
                "${riderWeeklyEarnings.totalOrders}/${riderWeeklyEarnings.bonusConfigurationsList[index].orderCountThreshold}"
        }
    }


    /**
     * This finds the first configuration whose threshold is strictly greater than totalOrders, so
     * the list is expected in ascending threshold order. With 14 orders and thresholds [10, 20,
     * 30], index 1 is chosen and the text reads "Earn a bonus of Rs. … on 20 deliveries". Reaching
     * a threshold exactly counts as earning it: 20 orders selects index 2.
     */
    private fun populateProgressBarAndBonusDescription(riderWeeklyEarnings: RiderWeeklyEarnings) {
        var index = 0
        for (bonusInfo in riderWeeklyEarnings.bonusConfigurationsList) {
            if (riderWeeklyEarnings.totalOrders < bonusInfo.orderCountThreshold) {
                populateProgressbar(riderWeeklyEarnings, index)
                view!!.let {
                    it.findViewById<TextView>(R.id.bonus_description_tv).text =
                        "Earn a bonus of Rs. ${bonusInfo.bonusAmount} on ${bonusInfo.orderCountThreshold} deliveries"
                }
                // Stopping at the first unreached tier keeps later tiers from overwriting the ring
                // and the description.
                break
            }
            index++
        }
        // No unreached threshold found: every bonus has been earned
        if (view!!.findViewById<TextView>(R.id.bonus_description_tv).text.isEmpty()) {
            // This is reached when the loop found no tier, which is detected by the description
            // text still being empty. It shows the last tier. For example, 35 orders with
            // thresholds [10, 20, 30] gives progress 35 - 20 = 15 against a max of 10, and the
            // text "35/30".
            populateProgressbar(riderWeeklyEarnings, riderWeeklyEarnings.bonusConfigurationsList.size - 1)
            view!!.let {
                it.findViewById<TextView>(R.id.bonus_description_tv).text = "Now you have earned all the bonus"
            }
        }
    }


    /**
     * A null or empty configuration list hides the score and description and shows the no-bonus
     * message instead. Otherwise the visibility is reversed and the progress is computed.
     */
    private fun populateProgressBarRelatedData(riderWeeklyEarnings: RiderWeeklyEarnings) {
        if (!riderWeeklyEarnings.bonusConfigurationsList.isNullOrEmpty()) {
            view!!.let {
                it.findViewById<TextView>(R.id.noBonusInfoTv).visibility = View.GONE
                it.findViewById<TextView>(R.id.ordersScoreTv).visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.bonus_description_tv).visibility = View.VISIBLE
            }
            populateProgressBarAndBonusDescription(riderWeeklyEarnings)
        } else {
            view!!.let {
                it.findViewById<TextView>(R.id.ordersScoreTv).visibility = View.GONE
                it.findViewById<TextView>(R.id.bonus_description_tv).visibility = View.GONE
                it.findViewById<TextView>(R.id.noBonusInfoTv).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Configurations map by position onto six fixed layout rows, and entries past index 5 are not
     * shown. Rows are only made visible here, never hidden, so rows with no configuration keep
     * their layout visibility.
     */
    private fun showBonus(riderWeeklyEarnings: RiderWeeklyEarnings) {
        if (!riderWeeklyEarnings.bonusConfigurationsList.isNullOrEmpty()) {
            for ((index, bonusInfo) in riderWeeklyEarnings.bonusConfigurationsList.withIndex()) {
                when (index) {
                    0 -> view!!.let {
                        it.findViewById<TextView>(R.id.bonus1_title_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus1_value_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus1_title_tv).text = "Bonus on ${bonusInfo.orderCountThreshold} deliveries"
                        it.findViewById<TextView>(R.id.bonus1_value_tv).text = "Rs. ${bonusInfo.bonusAmount}"
                    }
                    1 -> view!!.let {
                        it.findViewById<TextView>(R.id.bonus2_title_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus2_value_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus2_title_tv).text = "Bonus on ${bonusInfo.orderCountThreshold} deliveries"
                        it.findViewById<TextView>(R.id.bonus2_value_tv).text = "Rs. ${bonusInfo.bonusAmount}"
                    }
                    2 -> view!!.let {
                        it.findViewById<TextView>(R.id.bonus3_title_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus3_value_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus3_title_tv).text = "Bonus on ${bonusInfo.orderCountThreshold} deliveries"
                        it.findViewById<TextView>(R.id.bonus3_value_tv).text = "Rs. ${bonusInfo.bonusAmount}"
                    }
                    3 -> view!!.let {
                        it.findViewById<TextView>(R.id.bonus4_title_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus4_value_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus4_title_tv).text = "Bonus on ${bonusInfo.orderCountThreshold} deliveries"
                        it.findViewById<TextView>(R.id.bonus4_value_tv).text = "Rs. ${bonusInfo.bonusAmount}"
                    }
                    4 -> view!!.let {
                        it.findViewById<TextView>(R.id.bonus5_title_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus5_value_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus5_title_tv).text = "Bonus on ${bonusInfo.orderCountThreshold} deliveries"
                        it.findViewById<TextView>(R.id.bonus5_value_tv).text = "Rs. ${bonusInfo.bonusAmount}"
                    }
                    5 -> view!!.let {
                        it.findViewById<TextView>(R.id.bonus6_title_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus6_value_tv).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.bonus6_title_tv).text = "Bonus on ${bonusInfo.orderCountThreshold} deliveries"
                        it.findViewById<TextView>(R.id.bonus6_value_tv).text = "Rs. ${bonusInfo.bonusAmount}"
                    }
                }
            }
        }
    }

    /**
     * Each click starts a new payout-cycle fetch. The callback checks that the fragment still has
     * an activity and is added before calling startActivity, because a fragment that is not
     * attached cannot start an activity. The intent carries the cycle's id, its start and end
     * dates, and the full cycle list for the all-earnings view.
     */
    private fun registerViewAllEarningsBtnListener() {
        view!!.let {
            val btn = it.findViewById<Button>(R.id.viewAllEarningsBtn)
            btn.setOnClickListener {
                earningsViewModel.fetchRiderPayoutCycle { riderPayoutCycle, payoutCycleList ->
                    if (lifecycleActivity != null && isAdded)
                        startActivity(
                            EarningsDetailActivity.createIntent(
                                view?.context,
                                EarningType.ALL_EARNINGS,
                                riderPayoutCycle.id,
                                riderPayoutCycle.startDate,
                                riderPayoutCycle.endDate,
                                payoutCycleList
                            )
                        )
                }
            }
        }
    }
}
