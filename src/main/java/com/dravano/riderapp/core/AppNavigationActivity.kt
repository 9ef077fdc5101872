package com.dravano.riderapp.core

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.NavigationInstance
import com.dravano.riderapp.architecture.NavigationListener

/**
 * Base of the activities whose screens are AppSupportFragments swapped in by NavigationObserver.
 * Back stack entries are named with the event of the screen they return to.
 */
abstract class AppNavigationActivity : AppSupportActivity(), NavigationListener {

    private val currentFragment: AppSupportFragment?
        get() = supportFragmentManager.findFragmentById(R.id.content) as? AppSupportFragment

    override fun isFragmentNavigation(event: String): Boolean = true

    override fun handleNonFragmentNavigationInstance(event: String) {
    }

    override fun getFragmentNavigationInstance(event: String): NavigationInstance =
        throw IllegalArgumentException("No screen for navigation event $event")

    /**
     * Returns to the screen of this event if it is on the back stack.
     */
    override fun popFragmentFromStack(event: String): Boolean =
        supportFragmentManager.popBackStackImmediate(event, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    /**
     * The event that opened the screen now shown, or null.
     */
    override fun getLastTransactionEvent(event: String): String? = currentFragment?.transactionName

    override fun handleNavigationTransaction(
        event: String,
        navigationInstance: NavigationInstance,
        transactionAction: (FragmentTransaction) -> Unit
    ) {
        supportFragmentManager.beginTransaction().also(transactionAction).commit()
        // The toolbar shows the title the new screen declares; screens without one set their own.
        navigationInstance.fragment.titleResId?.let { setTitle(it) }
    }

    override fun onBackPressed() {
        // The shown fragment may keep the screen by returning false.
        if (currentFragment?.onNavigateBack() != false) handleBackPressed()
    }

    /**
     * Back handling without asking the fragment.
     */
    open fun handleBackPressed() {
        super.onBackPressed()
    }

    fun setDisplayTitleColor(titleColor: Int) {
        setTitleColor(titleColor)
    }
}
