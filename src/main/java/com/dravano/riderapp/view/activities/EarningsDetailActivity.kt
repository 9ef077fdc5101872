/*
 * Shows one rider earnings breakdown screen, picked by the EarningType carried in the launching
 * Intent. onCreate copies the Intent extras into the EarningsDetailViewModel, sets the toolbar
 * title from the type, then asks the view model to emit the navigation event for the first screen.
 * The NavigationObserver registered last turns each event string back into a fragment through
 * getFragmentNavigationInstance. The two createIntent builders fill different sets of extras: one
 * for accumulated earnings and referral data, the other for a payout cycle and its list.
 */
package com.dravano.riderapp.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.NavigationInstance
import com.dravano.riderapp.architecture.NavigationObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.data.models.RiderPayoutCycle
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.fragments.AllEarningsFragment
import com.dravano.riderapp.view.fragments.EachDayOrdersPayoutFragment
import com.dravano.riderapp.view.fragments.EachWeekDetailFragment
import com.dravano.riderapp.view.fragments.EarningDetailSubScreenFragment
import com.dravano.riderapp.view.fragments.EarningsDetailFragment
import com.dravano.riderapp.view.fragments.KpiBonusCompleteFragment
import com.dravano.riderapp.view.fragments.KpiBonusInProgressFragment
import com.dravano.riderapp.view.fragments.NewFuelFragment
import com.dravano.riderapp.view.fragments.NoShowFragment
import com.dravano.riderapp.view.fragments.PayoutOrdersFragment
import com.dravano.riderapp.view.fragments.PenaltiesTypesListFragment
import com.dravano.riderapp.view.fragments.ViewPenaltiesFragment
import com.dravano.riderapp.view.fragments.ViewWorkHoursFragment
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EarningsDetailActivity : AppNavigationActivity() {

    /**
     * Lazy, so the provider is first built inside parseIntentData, after super.onCreate;
     * ViewModelProvider returns the same instance across configuration changes, so a recreated
     * activity writes the same extras into it again.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(EarningsDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earnings_detail)
        // Order matters: the title and the first screen both depend on earningType, which only
        // parseIntentData sets.
        parseIntentData()
        setupToolbarTitle()
        setupFragment()
        // The observer is attached after setupFragment has already requested the first screen, so
        // that event reaches it only if navigate keeps its latest value for new observers, as
        // LiveData does.
        viewModel.navigate.observe(this, NavigationObserver(this))
    }

    private fun parseIntentData() {
        // The cast has no null fallback, so every launching Intent must carry an EarningType; both
        // createIntent builders put one.
        viewModel.earningType = intent.getSerializableExtra(KEY_EARNING_TYPE) as EarningType
        // -1 stands in for an absent extra: the payout-cycle builder never sets the times, so they
        // read -1, and the other builder leaves payoutCycleId at -1.
        viewModel.startTime = intent.getLongExtra(KEY_START_TIME, -1)
        viewModel.endTime = intent.getLongExtra(KEY_END_TIME, -1)
        viewModel.payoutCycleId = intent.getIntExtra(KEY_PAYOUT_CYCLE_ID, -1)

        // Assigned only when present, so the view model keeps its own values when the first
        // builder launched the screen.
        intent.getStringExtra(KEY_PAYOUT_CYCLE_START_DATE)?.let {
            viewModel.payoutCycleStartDate = it
        }

        intent.getStringExtra(KEY_PAYOUT_CYCLE_END_DATE)?.let {
            viewModel.payoutCycleEndDate = it
        }

        // The list arrives as a JSON string written by Gson in the second createIntent; the
        // TypeToken keeps the element type so Gson builds RiderPayoutCycle objects, and a missing
        // extra gives a null json and a null list, leaving the view model's list untouched.
        val gson = Gson()
        val json = intent.getStringExtra(KEY_PAYOUT_CYCLE_LIST)
        val listType = object : TypeToken<List<RiderPayoutCycle>>() {}.type
        val list = gson.fromJson<List<RiderPayoutCycle>>(json, listType)
        list?.let {
            viewModel.riderPayoutCycleList = it
        }
    }

    private fun setupToolbarTitle() {
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
            // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // Types without a mapping in getToolbarTitle get an empty title.
        super.setTitle(getToolbarTitle(viewModel.earningType))
    }

    private fun setupFragment() {
        // FAILED_ORDERS and OVERTIME share the subscreen, and every type not listed, including all
        // the pay types titled in getToolbarTitle, opens the general earnings details.
        when (viewModel.earningType) {
            EarningType.EACH_WEEK_DETAILS -> viewModel.navigateToEachWeekDetailsScreen()
            EarningType.FAILED_ORDERS,
            EarningType.OVERTIME -> viewModel.navigateToEarningDetailSubscreen()
            EarningType.PENALTIES -> viewModel.navigateToPenaltiesList()
            EarningType.KPI_BONUS_IN_PROGRESS_DETAILS -> viewModel.navigateToKpiBonusInProgressScreen()
            EarningType.KPI_BONUS_COMPLETE_DETAILS -> viewModel.navigateToKpiBonusCompleteScreen()
            EarningType.ALL_EARNINGS -> viewModel.navigateToAllEarningsScreen()
            else -> viewModel.navigateToEarningDetails()
        }
    }

    private fun getAllEarningsFragment(): AllEarningsFragment {
        return AllEarningsFragment.newInstance()
    }

    /**
     * The amount falls back to "0" when absent, as it is for the payout-cycle builder; the literal
     * keys hold the same values as KEY_REFERRED, KEY_REFERRAL_CRITERIA and KEY_TOTAL_REFERRALS.
     */
    private fun getEarningDetailFragment(): EarningsDetailFragment {
        val bundle = intent?.getStringExtra(KEY_ACCUMULATIVE_EARNINGS)
        val referredRider = intent?.getStringExtra("referred")
        val referralCriteria = intent?.getStringExtra("referralCriteria")
        val totalReferrals = intent?.getStringExtra("totalReferrals")
        // Arguments are passed in the order totals, referred, criteria, which differs from the
        // order they are read above.
        return EarningsDetailFragment.newInstance(bundle ?: "0",
            totalReferrals, referredRider, referralCriteria)
    }

    private fun getPenaltiesFragment(): PenaltiesTypesListFragment {
        return PenaltiesTypesListFragment.newInstance()
    }

    private fun getOverTimeFragment(): EarningDetailSubScreenFragment {
        return EarningDetailSubScreenFragment.newInstance()
    }

    private fun getPayoutOrdersFragment(): PayoutOrdersFragment {
        return PayoutOrdersFragment.newInstance()
    }

    private fun getViewPenaltiesFragment(): ViewPenaltiesFragment {
        return ViewPenaltiesFragment.newInstance()
    }

    private fun getViewWorkHoursFragment(): ViewWorkHoursFragment {
        return ViewWorkHoursFragment.newInstance()
    }

    private fun getFuelFragment(): NewFuelFragment {
        return NewFuelFragment.newInstance()
    }

    private fun getEachDayOrdersPayoutFragment(): EachDayOrdersPayoutFragment {
        return EachDayOrdersPayoutFragment.newInstance()
    }

    private fun getNoShowFragment(): NoShowFragment {
        return NoShowFragment.newInstance()
    }

    private fun getEachWeekDetailFragment(): EachWeekDetailFragment {
        return EachWeekDetailFragment.newInstance()
    }

    private fun getKpiBonusInProgressFragment(): KpiBonusInProgressFragment {
        return KpiBonusInProgressFragment.newInstance()
    }

    private fun getKpiBonusCompleteFragment(): KpiBonusCompleteFragment {
        return KpiBonusCompleteFragment.newInstance()
    }

    /**
     * Maps each titled type to a string resource, e.g. PICKUP_PAY gives label_pickup_pay and
     * UNKNOWN gives label_raf_earnings.
     */
    private fun getToolbarTitle(earningType: EarningType): String {
        return when (earningType) {
            EarningType.PICKUP_PAY -> getString(R.string.label_pickup_pay)
            EarningType.PICKUP_DISTANCE_BONUS -> getString(R.string.label_pick_up_bonus)
            EarningType.DISTANCE_PAY -> getString(R.string.label_distance_pay)
            EarningType.DELIVERY_CHARGES_PERCENTAGE_COMPENSATION -> getString(R.string.label_errand_pay)
            EarningType.PER_ORDER_COMPENSATION -> getString(R.string.label_category_pay)
            EarningType.SLAB_BASED_PAY -> getString(R.string.label_slab_based_pay)
            EarningType.DROP_OFF_PAY -> getString(R.string.label_drop_off_pay)
            EarningType.MINIMUM_GUARANTEE -> getString(R.string.label_minimum_guarantee)
            EarningType.ALL_EARNINGS -> getString(R.string.all_earnings)
            EarningType.UNKNOWN -> getString(R.string.label_raf_earnings)
            else -> ""
        }
    }

    /**
     * Screens opened first (details, penalties list, all earnings) are not added to the back
     * stack, so back from them leaves the activity; drill-down screens are added, so back returns
     * to the screen that opened them. The subscreen is added only when earningType is PENALTIES,
     * where it is reached from the penalties list; for FAILED_ORDERS and OVERTIME it is the first
     * screen. Any other event goes to AppNavigationActivity.
     */
    override fun getFragmentNavigationInstance(event: String): NavigationInstance {
        // Each grouped branch repeats its labels in an inner when, which picks the fragment while
        // the group shares addToBackStack = true.
        return when (event) {
            "NAVIGATE_TO_EARNINGS_DETAILS" -> NavigationInstance(
                fragment = getEarningDetailFragment(),
                addToBackStack = false
            )
            "NAVIGATE_TO_VIEW_PENALTIES_SCREEN",
            "NAVIGATE_TO_VIEW_WORK_HOURS_SCREEN",
            "NAVIGATE_TO_PAYOUT_ORDER_SCREEN ",
            "NAVIGATE_TO_VIEW_FUEL_SCREEN",
            "NAVIGATE_TO_KPI_BONUS_IN_PROGRESS",
            "NAVIGATE_TO_KPI_BONUS_COMPLETE",
            "NAVIGATE_TO_EACH_WEEK_DETAILS" -> NavigationInstance(
                    fragment = when (event) {
                        "NAVIGATE_TO_VIEW_PENALTIES_SCREEN" -> getViewPenaltiesFragment()
                        "NAVIGATE_TO_EACH_WEEK_DETAILS" -> getEachWeekDetailFragment()
                        "NAVIGATE_TO_VIEW_WORK_HOURS_SCREEN" -> getViewWorkHoursFragment()
                        "NAVIGATE_TO_PAYOUT_ORDER_SCREEN " -> getPayoutOrdersFragment()
                        "NAVIGATE_TO_VIEW_FUEL_SCREEN" -> getFuelFragment()
                        "NAVIGATE_TO_KPI_BONUS_IN_PROGRESS" -> getKpiBonusInProgressFragment()
                        "NAVIGATE_TO_KPI_BONUS_COMPLETE" -> getKpiBonusCompleteFragment()
                        else -> TODO()
                    },
                    addToBackStack = true
                )

            "NAVIGATE_TO_EACH_DAY_PAYOUT_ORDER_SCREEN",
            "NAVIGATE_TO_NO_SHOW_SCREEN" -> NavigationInstance(
                    fragment = when (event) {
                        "NAVIGATE_TO_EACH_DAY_PAYOUT_ORDER_SCREEN" -> getEachDayOrdersPayoutFragment()
                        "NAVIGATE_TO_NO_SHOW_SCREEN" -> getNoShowFragment()
                        else -> TODO()
                    },
                    addToBackStack = true
                )

            "NAVIGATE_TO_EARNING_DETAIL_SUBSCREEN" -> NavigationInstance(
                fragment = getOverTimeFragment(),
                addToBackStack = viewModel.earningType == EarningType.PENALTIES
            )

            "NAVIGATE_TO_PENALTIES_LIST" -> NavigationInstance(
                fragment = getPenaltiesFragment(),
                addToBackStack = false
            )

            "NAVIGATE_TO_ALL_EARNINGS" -> NavigationInstance(
                fragment = getAllEarningsFragment(),
                addToBackStack = false
            )

            else -> super.getFragmentNavigationInstance(event)
        }
    }

    /**
     * The toolbar up arrow behaves like the back button: it pops a back-stacked fragment if one
     * exists, otherwise the activity closes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Keys shared by both builders and parseIntentData; renaming one on only one side leaves the
     * value unread.
     */
    companion object {
        private const val KEY_ACCUMULATIVE_EARNINGS = "accumulativeEarnings"
        private const val KEY_EARNING_TYPE = "EarningType"
        private const val KEY_END_TIME = "endTime"
        private const val KEY_PAYOUT_CYCLE_END_DATE = "PayoutCycleEndDate"
        private const val KEY_PAYOUT_CYCLE_ID = "PayoutCycleId"
        private const val KEY_PAYOUT_CYCLE_LIST = "PayoutCycleList"
        private const val KEY_PAYOUT_CYCLE_START_DATE = "PayoutCycleStartDate"
        private const val KEY_REFERRAL_CRITERIA = "referralCriteria"
        private const val KEY_REFERRED = "referred"
        private const val KEY_START_TIME = "startTime"
        private const val KEY_TOTAL_REFERRALS = "totalReferrals"

        /**
         * Used for accumulated-earnings screens: e.g. an ALL_EARNINGS type with amount "1200" and
         * null referral values opens the all-earnings screen, and the nulls are read back as null
         * by getEarningDetailFragment.
         */
        fun createIntent(
            context: Context,
            earningType: EarningType,
            accumulativeEarning: String,
            startTime: Long,
            endTime: Long,
            totalReferrals: String?,
            referredRiders:String?,
            referralCriteria:String?
        ): Intent {
            // No payout cycle extras are set here, so parseIntentData leaves payoutCycleId at -1
            // and the cycle dates and list unchanged.
            val intent = Intent(context, EarningsDetailActivity::class.java)
            intent.putExtra(KEY_EARNING_TYPE, earningType)
            intent.putExtra(KEY_ACCUMULATIVE_EARNINGS, accumulativeEarning)
            intent.putExtra(KEY_START_TIME, startTime)
            intent.putExtra(KEY_END_TIME, endTime)
            intent.putExtra(KEY_TOTAL_REFERRALS, totalReferrals)
            intent.putExtra(KEY_REFERRED, referredRiders)
            intent.putExtra(KEY_REFERRAL_CRITERIA, referralCriteria)
            return intent
        }

        /**
         * Used for payout-cycle screens; the start and end times are not set, so parseIntentData
         * reads them as -1.
         */
        fun createIntent(context: Context?, earningType: EarningType, payoutCycleId: Int, payoutCycleStartDate: String, payoutCycleEndDate: String, riderPayoutCycleList: List<RiderPayoutCycle>): Intent {
            // The whole list travels as one JSON string extra and is rebuilt with a matching
            // TypeToken in parseIntentData.
            val payoutCycleListJson = Gson().toJson(riderPayoutCycleList)
            val intent = Intent(context, EarningsDetailActivity::class.java).apply {
                putExtra(KEY_EARNING_TYPE, earningType)
                putExtra(KEY_PAYOUT_CYCLE_ID, payoutCycleId)
                putExtra(KEY_PAYOUT_CYCLE_START_DATE, payoutCycleStartDate)
                putExtra(KEY_PAYOUT_CYCLE_END_DATE, payoutCycleEndDate)
                putExtra(KEY_PAYOUT_CYCLE_LIST, payoutCycleListJson)
            }
            return intent
        }
    }
}
