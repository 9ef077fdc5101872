/*
 * Side drawer that shows the signed-in rider's avatar and name and turns each menu button into a
 * jump to another screen. The host activity's HomeViewModel is shared, so the drawer reads the
 * same user and configuration data the activity holds. onViewCreated wires the click handlers
 * first and then starts observing the user. Each handler opens its target and then asks the host,
 * through the Callback interface, to close the drawer. A host that does not implement Callback
 * still gets navigation, but the drawer stays open.
 */
package com.dravano.riderapp.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.enums.RiderJobModel
import com.dravano.riderapp.extensions.launchWebIntent
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.activities.EquipmentActivity
import com.dravano.riderapp.view.activities.ExpensesActivity
import com.dravano.riderapp.view.activities.InsuranceActivity
import com.dravano.riderapp.view.activities.MyLeavesActivity
import com.dravano.riderapp.view.activities.PerformanceActivity
import com.dravano.riderapp.view.activities.ReferFriendActivity
import com.dravano.riderapp.view.activities.RyderLoyaltyActivity
import com.dravano.riderapp.view.activities.SettingsActivity
import com.dravano.riderapp.view.activities.ShiftSchedulingActivity
import com.dravano.riderapp.view.activities.WhistleBlowerActivity
import com.dravano.riderapp.viewmodels.HomeViewModel
import com.google.android.material.button.MaterialButton

class NavigationDrawerFragment : AppSupportFragment() {

    /**
     * Scoped to the host activity rather than this fragment, so it returns the activity's
     * HomeViewModel instance; touching it before attach or after detach throws.
     */
    private val viewModel by lazy {
        lifecycleActivity?.let {
            ViewModelProvider(it, vmFactory)[HomeViewModel::class.java]
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Resolves to null when the host context does not implement Callback, which turns every
     * closeDrawer call below into a no-op.
     */
    private val callback by lazy { context as? Callback }

    override val viewResourceId: Int
        get() = R.layout.fragment_navigation_drawer

    /**
     * Views are wired before observers start; both steps look views up by id, and the double-bang
     * calls throw if an id is absent from fragment_navigation_drawer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    /**
     * Every button follows the same order: start the screen first, then close the drawer, so the
     * drawer slides shut while the new screen opens.
     */
    private fun setupViews() {
        view?.findViewById<MaterialButton>(R.id.settingsButton)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, SettingsActivity::class.java))
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.equipmentSelectionButton)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, EquipmentActivity::class.java))
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.expensesButton)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, ExpensesActivity::class.java))
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.shiftSchedulingButton)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, ShiftSchedulingActivity::class.java))
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.myLeavesButton)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, MyLeavesActivity::class.java))
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.performanceButton)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, PerformanceActivity::class.java))
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.loyaltyButton)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, RyderLoyaltyActivity::class.java))
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.btnReferFriend)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, ReferFriendActivity::class.java))
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.btnFaq)!!.setOnClickListener {
            // Reads the current configuration snapshot instead of observing it, so a click made
            // before configurations load does nothing and leaves the drawer open.
            val faqUrl = viewModel.configurations.value?.faqUrl ?: return@setOnClickListener
            requireActivity().launchWebIntent(faqUrl)
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.whistleBlowerButton)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, WhistleBlowerActivity::class.java))
            callback?.closeDrawer()
        }
        view?.findViewById<MaterialButton>(R.id.insuranceButton)!!.setOnClickListener {
            startActivity(Intent(lifecycleActivity, InsuranceActivity::class.java))
            callback?.closeDrawer()
        }
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume with a
     * fresh view; null users are skipped, leaving the previous avatar and name on screen.
     */
    private fun setupObservers() {
        viewModel.authUser.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            // The leaves entry is shown only for FIXED_SALARIED riders and is hidden for every
            // other job model.
            view?.findViewById<View>(R.id.myLeavesButton)!!.visibility =
                if (user.jobModel == RiderJobModel.FIXED_SALARIED) View.VISIBLE else View.GONE
            // The avatar drawable is shown until the profile image loads, and it stays if the load
            // fails.
            Glide.with(this)
                .asBitmap()
                .placeholder(R.drawable.avatar)
                .load(user.profileImageURL)
                .into(view?.findViewById<ImageView>(R.id.userImageView)!!)
            view?.findViewById<TextView>(R.id.userNameView)!!.text = user.displayName
        }
    }

    /**
     * Implemented by the host activity so the drawer can close itself after navigation.
     */
    interface Callback {

        fun closeDrawer()
    }
}
