/*
 * Callbacks that NavigationObserver calls in a fixed order for each event: the non-fragment check,
 * the pop check, the instance lookup, the last transaction name, then the transaction itself.
 */
package com.dravano.riderapp.architecture

import androidx.fragment.app.FragmentTransaction

interface NavigationListener {
    fun handleNonFragmentNavigationInstance(event: String)
    fun isFragmentNavigation(event: String): Boolean
    fun popFragmentFromStack(event: String): Boolean
    fun getFragmentNavigationInstance(event: String): NavigationInstance
    fun getLastTransactionEvent(event: String): String?
    fun handleNavigationTransaction(
        event: String,
        navigationInstance: NavigationInstance,
        transactionAction: (FragmentTransaction) -> Unit
    )
}
