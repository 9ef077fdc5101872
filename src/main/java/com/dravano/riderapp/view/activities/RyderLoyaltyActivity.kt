/*
 * Hosts the loyalty screens in a single content container. The main loyalty fragment is the root,
 * and its callbacks push the points breakdown, tiers, redeem and history fragments onto the back
 * stack. The toolbar title follows whichever AppSupportFragment sits in the container, refreshed
 * by a back stack listener. A successful redeem request pops back one level, and the toolbar's up
 * arrow acts like a back press.
 */
package com.dravano.riderapp.view.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.LoyaltyTierType
import com.dravano.riderapp.data.network.RequestStatus
import com.dravano.riderapp.extensions.getFragmentFromContainer
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.replaceFragmentInActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.view.fragments.LoyaltyHistoryFragment
import com.dravano.riderapp.view.fragments.LoyaltyTiersFragment
import com.dravano.riderapp.view.fragments.MainLoyaltyFragment
import com.dravano.riderapp.view.fragments.PointsBreakDownFragment
import com.dravano.riderapp.view.fragments.PointsRedeemFragment
import com.dravano.riderapp.viewmodels.RedeemPointsViewModel

class RyderLoyaltyActivity :
    AppSupportActivity(),
    MainLoyaltyFragment.MainLoyaltyCallback,
    LoyaltyHistoryFragment.LoyaltyHistoryCallBack {

    private val viewModel: RedeemPointsViewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(RedeemPointsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ryder_loyalty)
        setup()
    }

    private fun setup() {
        setupToolbar()
        setupRyderLoyaltyFragment()
        subscribeRedeemPointsRequestObserver()
    }

    private fun setupToolbar() {
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            // Every push or pop re-reads the container's fragment, so the title always matches the
            // visible screen.
            supportFragmentManager.addOnBackStackChangedListener { onRefreshTitle() }
        }
    }

    private fun setupRyderLoyaltyFragment() {
        // If the container already holds a fragment, such as one the fragment manager restored
        // after recreation, return early so no second main fragment is added.
        getFragmentFromContainer(R.id.content)?.let { return }
        MainLoyaltyFragment.newInstance().let {
            replaceFragment(it)
            // The root is added without a back stack entry, which doesn't trigger the back stack
            // listener, so its title is set directly here.
            onRefreshTitle(it)
        }
    }

    private fun subscribeRedeemPointsRequestObserver() {
        viewModel.redeemRequest.observe(this) {
            // Only a COMPLETED request that also succeeded pops back; failures and other states
            // keep the redeem screen open.
            if (it.requestStatus == RequestStatus.COMPLETED && it.success) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The default argument is read at call time, so a call with no arguments uses whatever
     * fragment is in the container at that moment.
     */
    private fun onRefreshTitle(
        fragment: AppSupportFragment? =
            supportFragmentManager.findFragmentById(R.id.content) as? AppSupportFragment
    ) {
        // Leaves the title unchanged when the fragment isn't an AppSupportFragment or has no
        // titleResId.
        val titleResId = fragment?.titleResId ?: return
        setTitle(titleResId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun replaceFragment(fragment: Fragment) {
        replaceFragmentInActivity(fragment, R.id.content)
    }

    private fun replaceFragmentWithBackStack(fragment: Fragment) {
        replaceFragmentInActivity(fragment, R.id.content, addToBackStack = true)
    }

    override fun onEarnedPointsItemClick(orderNo: Long?) {
        // A null order number is ignored and nothing is pushed.
        if (orderNo != null)
            replaceFragmentWithBackStack(PointsBreakDownFragment.newInstance(orderNo))
    }

    override fun onBadgeClick(selectedBadge: LoyaltyTierType, activeBadge: LoyaltyTierType) {
        replaceFragmentWithBackStack(
            LoyaltyTiersFragment.newInstance(selectedBadge, activeBadge)
        )
    }

    override fun onMainRedeemClick(availablePointBalance: Long) {
        replaceFragmentWithBackStack(PointsRedeemFragment.newInstance(availablePointBalance))
    }

    override fun onHistoryClick(title: String, summery: String) {
        replaceFragmentWithBackStack(LoyaltyHistoryFragment.newInstance(summery, title))
    }


}
