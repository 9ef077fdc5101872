/*
 * Shows a DropShiftFragment for the shift handed over in the launching Intent, under a toolbar
 * with an up arrow. Callers should build the Intent with createIntent, which stores the
 * DropShiftModel under the private key that getShiftData reads back. The fragment is created only
 * when the container is empty, so after recreation the fragment restored by the system is kept.
 */
package com.dravano.riderapp.dropshift.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.dropshift.models.DropShiftModel
import com.dravano.riderapp.dropshift.views.fragments.DropShiftFragment
import com.dravano.riderapp.extensions.getFragmentFromContainer
import com.dravano.riderapp.extensions.replaceFragmentInActivity
import com.dravano.riderapp.extensions.setupActionBar

class DropShiftActivity : AppSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drop_shift)
        setup()
    }

    private fun setup() {
        setupToolbar()
        loadDropShiftFragment(getShiftData())
    }

    private fun setupToolbar() {
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.title_drop_shift)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The toolbar's up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Retrieve the [DropShiftModel] object from the activity's intent.
     *
     * @return [DropShiftModel]
     */
    private fun getShiftData(): DropShiftModel {
        // Throws IllegalStateException when the activity is started without createIntent, or with
        // no model under the key.
        return intent.getParcelableExtra(KEY_DATA)
            ?: throw IllegalStateException("Shift Data cannot be null")
    }

    private fun loadDropShiftFragment(data: DropShiftModel) {
        var fragment = getFragmentFromContainer(R.id.fragment_container)
        // After a configuration change the FragmentManager has already restored the fragment, and
        // adding a new one would replace it and lose its state.
        if (fragment == null) {
            fragment = DropShiftFragment.newInstance(data)
            replaceFragmentInActivity(fragment, R.id.fragment_container)
        }
    }

    companion object {
        /**
         * This key is shared by createIntent and getShiftData, so both must use it.
         */
        private const val KEY_DATA = "data"

        fun createIntent(context: Context, data: DropShiftModel): Intent {
            val intent = Intent(context, DropShiftActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            return intent
        }
    }
}
