/*
 * Shows ShiftSchedulingFragment as the only content of a single-container screen backed by
 * ShiftViewModel. onCreate builds the toolbar, attaches the loader and error observers, places the
 * fragment and only then calls viewModel.start().
 */
package com.dravano.riderapp.view.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.view.fragments.ShiftSchedulingFragment
import com.dravano.riderapp.viewmodels.ShiftViewModel

class ShiftSchedulingActivity : AppNavigationActivity() {

    /**
     * Created lazily on first access in setupObservers and kept by ViewModelProvider across
     * configuration changes.
     */
    private val viewModel: ShiftViewModel by lazy {
        ViewModelProvider(this, getVmFactory())[ShiftViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment_container)
        setupViews()
        setupObservers()
        setupFragment()

        viewModel.start()
    }

    private fun setupViews() {
        setupActionBar(findViewById(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            // Loader and error states use the shared observer classes instead of inline lambdas.
            showLoader.observe(this@ShiftSchedulingActivity,
                LoaderObserver(findViewById(R.id.progress_bar)))
            errorMessage.observe(this@ShiftSchedulingActivity,
                ErrorMessageObserver(this@ShiftSchedulingActivity))
        }
    }

    private fun setupFragment() {
        val fragment = ShiftSchedulingFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            // Replaced without addToBackStack, so back leaves the activity rather than emptying
            // the container.
            replace(com.onesignal.R.id.content, fragment)
            commit()
        }
        // The title is read straight from the new fragment instance, as there is no back-stack
        // listener here; a null titleResId keeps the existing title.
        fragment.titleResId?.let { setTitle(it) }
    }

}
