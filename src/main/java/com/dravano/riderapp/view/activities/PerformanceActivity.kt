/*
 * Hosts the rider performance screens in the R.id.content container. It starts with a tabs
 * fragment. The summary or ranking fragment is pushed onto the back stack when PerformanceFragment
 * reports a tap on orders or ratings. The toolbar title follows whichever AppSupportFragment sits
 * in the container: it is set when the first fragment is added and refreshed on every back stack
 * change. The home arrow behaves like Back.
 */
package com.dravano.riderapp.view.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.CumulativePerformance
import com.dravano.riderapp.data.models.PerformanceSummaryType
import com.dravano.riderapp.extensions.getFragmentFromContainer
import com.dravano.riderapp.extensions.replaceFragmentInActivity
import com.dravano.riderapp.R
import com.dravano.riderapp.view.fragments.PerformanceFragment
import com.dravano.riderapp.view.fragments.PerformanceSummaryFragment
import com.dravano.riderapp.view.fragments.PerformanceTabsFragment
import com.dravano.riderapp.view.fragments.RankingFragmentV2
import java.util.Date

class PerformanceActivity : AppSupportActivity(), PerformanceFragment.PerformanceFragmentCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_performance)
        setup()
    }

    private fun setup() {
        setupToolbar()
        setupPerformanceFragment()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each push or pop changes the visible fragment, so the title is reread from the
        // container.
        supportFragmentManager.addOnBackStackChangedListener {
            onRefreshTitle()
        }
    }

    private fun setupPerformanceFragment() {
        // When the container already has a fragment, for example one restored after recreation,
        // nothing new is added, which avoids stacking a second tabs fragment.
        getFragmentFromContainer(R.id.content) ?: PerformanceTabsFragment.newInstance().apply {
            replaceFragment(this)
            // Passes the new instance directly instead of looking it up in the container.
            onRefreshTitle(this)
        }
    }

    /**
     * The default argument is evaluated at each call; if the container is empty or holds a
     * fragment that is not an AppSupportFragment, the title is left unchanged.
     */
    private fun onRefreshTitle(
        fragment: AppSupportFragment? = supportFragmentManager.findFragmentById(R.id.content) as? AppSupportFragment
    ) {
        fragment?.titleResId?.let { setTitle(it) }
    }

    /**
     * Pushed with the back stack, so Back returns to the tabs and the listener restores their
     * title.
     */
    override fun onClickOrders(startDate: Date, endDate: Date, type: PerformanceSummaryType, header: String) {
        replaceFragmentWithBackStack(
            PerformanceSummaryFragment.newInstance(
                startDate,
                endDate,
                type,
                header
            )
        )
    }

    /**
     * Same push as for orders, here carrying the rider's cumulative performance into the ranking
     * screen.
     */
    override fun onClickRatings(startDate: Date, endDate: Date, currentRiderPerformance: CumulativePerformance) {
        replaceFragmentWithBackStack(
            RankingFragmentV2.newInstance(
                startDate,
                endDate,
                currentRiderPerformance
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routes the toolbar arrow to Back, which pops a pushed fragment or closes the
            // activity.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        replaceFragmentInActivity(fragment, R.id.content)
    }

    private fun replaceFragmentWithBackStack(fragment: Fragment) {
        replaceFragmentInActivity(fragment, R.id.content, true)
    }

}
