/*
 * Hosts the expenses screen: onCreate sets the layout, wires the toolbar and the view-model
 * observers, then calls viewModel.start(). The view model drives the screen through event streams:
 * a navigation string swaps a fragment into R.id.content, error messages open a dialog, success
 * messages show a toast, and a loader flag shows a progress bar and freezes touch input. The
 * toolbar title follows whichever AppSupportFragment sits in R.id.content and is recomputed on
 * every back stack change.
 */
package com.dravano.riderapp.view.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.replaceFragmentInActivity
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.fragments.ExpensesFragment
import com.dravano.riderapp.viewmodels.ExpensesViewModel

class ExpensesActivity : AppSupportActivity() {
    /**
     * Built on first access, which happens in setupObservers after super.onCreate; getVmFactory
     * supplies the factory.
     */
    private val viewModel: ExpensesViewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(ExpensesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expenses)
        setupViews()
        setupObservers()

        // Called only after the observers are attached, so whatever start posts finds them already
        // registered.
        viewModel.start()
    }

    private fun setupViews() {
        onRefreshTitle()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Pushing or popping a fragment changes what R.id.content holds, so the title is
        // recomputed each time.
        supportFragmentManager.addOnBackStackChangedListener {
            onRefreshTitle()
        }
    }

    private fun setupObservers() {
        viewModel.navigate.observe(this, EventObserver {
            // Only this route string is handled; any other navigation value is ignored.
            when (it) {
                "NAVIGATE_TO_EXPENSE" -> replaceFragment(ExpensesFragment.newInstance())
            }
        })
        viewModel.errorMessage.observe(this, EventObserver {
            // Blank messages are dropped instead of opening an empty dialog.
            if (it.isNotBlank()) {
                GenericInfoDialog.showGenericInfoDialog(
                    this, supportFragmentManager, it,
                    positiveBtnText = getString(R.string.ok)
                )
            }
        })
        viewModel.successMessage.observe(this, EventObserver {
            if (it.isNotBlank()) {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        })
        // Unlike the other streams this one is observed directly rather than through
        // EventObserver, so every posted value applies, and touches stay blocked until a false
        // arrives.
        viewModel.showLoader.observe(this) {
            findViewById<ProgressBar>(R.id.progress_bar).visibility =
                if (it) View.VISIBLE else View.GONE
            // Block touches while loading
            if (it)
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            else
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * The default argument is evaluated on each call, so a call without an argument uses the
     * fragment currently in R.id.content; no fragment, or one that is not an AppSupportFragment,
     * falls back to title_expenses.
     */
    private fun onRefreshTitle(fragment: AppSupportFragment? = supportFragmentManager.findFragmentById(
        R.id.content
    ) as? AppSupportFragment) {
        setTitle(fragment?.titleResId ?: R.string.title_expenses)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    private fun replaceFragment(fragment: Fragment) {
        replaceFragmentInActivity(fragment, R.id.content)
    }

}
