/*
 * Shows the refer-a-friend screen, whose fragment is declared in the layout under
 * R.id.refer_friend_fragment. The activity only configures the toolbar, copies that fragment's
 * title and maps the home arrow to Back.
 */
package com.dravano.riderapp.view.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.view.fragments.ReferFriendFragment

class ReferFriendActivity : AppSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refer_friend)
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupViews() {
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // The safe cast yields null if the fragment is missing or of another type, and the title
        // then stays as it is.
        val fragment = supportFragmentManager.findFragmentById(R.id.refer_friend_fragment) as? ReferFriendFragment
        fragment?.titleResId?.let { setTitle(it) }
    }

}
