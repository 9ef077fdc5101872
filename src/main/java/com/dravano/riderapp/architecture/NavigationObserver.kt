/*
 * Turns each navigation event string into a fragment transaction, leaving every decision and the
 * commit to the NavigationListener. Non-fragment events go to the listener's own handler, and
 * events the listener pops end there. Any other event tags its fragment with the event name and
 * gives the listener a lambda that sets animations, chooses add or replace, and adds a back-stack
 * entry.
 */
package com.dravano.riderapp.architecture

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

class NavigationObserver(private val listener: NavigationListener) : Observer<Event<String>> {
    override fun onChanged(t: Event<String>?) {
        // Nothing happens when t or the content it returns is null.
        t?.getContentIfNotHandled()?.let { event ->
            if(!listener.isFragmentNavigation(event)) {
                listener.handleNonFragmentNavigationInstance(event)
                return
            }
            if(listener.popFragmentFromStack(event)) return
            val navigationInstance = listener.getFragmentNavigationInstance(event)
            val lastTransactionEvent = listener.getLastTransactionEvent(event)
            navigationInstance.fragment.setBackStackTransactionName(event)
            listener.handleNavigationTransaction(event, navigationInstance) { fragmentTransaction: FragmentTransaction ->
                if(navigationInstance.pushAnimation != null) {
                    if(navigationInstance.popAnimation != null) {
                        fragmentTransaction.setCustomAnimations(
                            navigationInstance.pushAnimation.enter,
                            navigationInstance.pushAnimation.exit,
                            navigationInstance.popAnimation.enter,
                            navigationInstance.popAnimation.exit
                        )
                    } else {
                        fragmentTransaction.setCustomAnimations(
                            navigationInstance.pushAnimation.enter,
                            navigationInstance.pushAnimation.exit
                        )
                    }
                }
                if(navigationInstance.isNeedToAddFragment) {
                    fragmentTransaction.add(navigationInstance.frameId, navigationInstance.fragment)
                } else {
                    fragmentTransaction.replace(navigationInstance.frameId, navigationInstance.fragment)
                }
                if(navigationInstance.addToBackStack) {
                    // The entry is named with the value getLastTransactionEvent returned, which
                    // may be null, not with the current event.
                    fragmentTransaction.addToBackStack(lastTransactionEvent)
                }
            }
        }
    }
}
