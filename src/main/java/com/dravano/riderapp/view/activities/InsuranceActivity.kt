/*
 * Shows the insurance screen with a toolbar, a button that opens an external web form, and a
 * greeting line filled with the signed-in rider's name. The name comes from HomeViewModel's
 * authUser LiveData. The text view is blanked during setup and rewritten with the display name
 * plus a trailing comma whenever a non-null user is emitted.
 */
package com.dravano.riderapp.view.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.viewmodels.HomeViewModel
import com.google.android.material.button.MaterialButton

class InsuranceActivity : AppSupportActivity() {

    /**
     * Created lazily, on the first read inside setupObservers, and scoped to this activity through
     * the shared factory.
     */
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this, vmFactory)[HomeViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance)
        setup()
    }

    private fun setup(){
        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() {
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.insurance)
        findViewById<MaterialButton>(R.id.open_form_button).setOnClickListener {
            openGoogleForm()
        }
        // Cleared so that no text appears in the greeting before authUser delivers a user.
        findViewById<TextView>(R.id.tv_rider_name).text = ""
    }

    private fun openGoogleForm() {
        // ACTION_VIEW with a URL lets any installed handler, such as a browser, open the form; if
        // none exists, startActivity throws ActivityNotFoundException, which is caught below to
        // show a short toast instead of crashing.
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.data =
                Uri.parse("https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(getContext(), "Unable to open form", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed(); true
        }
        else -> super.onOptionsItemSelected(item)
    }
    private fun setupObservers() {
        viewModel.authUser.observe(this) { user ->
            user ?: return@observe
            findViewById<TextView>(R.id.tv_rider_name).text = user.displayName+","
        }
    }
}
