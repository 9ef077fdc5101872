/*
 * Shows the fuel allowance for a time range: newInstance packs the start and end times plus a
 * show-filters flag into an Intent, and onCreate sets up the toolbar and then places a
 * FuelAllowanceFragment in R.id.content built from those times.
 */
package com.dravano.riderapp.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.replaceFragmentInActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.view.fragments.FuelAllowanceFragment

class FuelAllowanceActivity : AppSupportActivity() {
    companion object {
        private const val EXTRA_SHOW_FILTERS = "EXTRA_SHOW_FILTERS"
        private const val START_TIME = "START_TIME"
        private const val END_TIME = "END_TIME"

        fun newInstance(
            context: Context,
            startTime: Long,
            endTime: Long
        ): Intent {
            return Intent(context, FuelAllowanceActivity::class.java).apply {
                putExtra(EXTRA_SHOW_FILTERS, true)
                putExtra(START_TIME, startTime)
                putExtra(END_TIME, endTime)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fuel_allowance)

        setupToolbarTitle()
        setUpView()
    }

    private fun setUpView() {
        // A fresh fragment replaces whatever is in R.id.content; if either time extra is missing
        // it reads as 0, and the first argument is the literal true.
        replaceFragmentInActivity(
            FuelAllowanceFragment.newInstance(
                true,
                intent.getLongExtra(START_TIME, 0),
                intent.getLongExtra(END_TIME, 0)
            ), R.id.content
        )
    }

    private fun setupToolbarTitle() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The action bar's own title display is turned off and up navigation enabled; the title
        // text is still set on the activity.
        setupActionBar(toolbar) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        super.setTitle(R.string.title_fuel_allowance)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is routed to onBackPressed, like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
