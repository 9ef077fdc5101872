/*
 * Runs caller-supplied operations in one FragmentManager transaction, setting optional custom
 * animations first so they apply to those operations. It then adds a back stack entry when asked
 * or when a non-blank tag is given, and commits allowing state loss.
 */
package com.dravano.riderapp.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/*
 * Optional transaction animations:
 * pushAnimation=[enter,exit]
 * popAnimation=[popEnter,popExit]
 */
fun FragmentManager.transact(addToBackStack: Boolean = false,
                             backStackEntry: String? = null, pushAnimation: IntArray? = null,
                             popAnimation: IntArray? = null, action: FragmentTransaction.() -> Unit) =
    beginTransaction().apply {
        // A missing index becomes 0, meaning no animation.
        if(popAnimation!=null && pushAnimation!=null)
            setCustomAnimations(pushAnimation.getOrNull(0)?:0, pushAnimation.getOrNull(1)?:0, popAnimation.getOrNull(0)?:0,popAnimation.getOrNull(1)?:0)
        else if(pushAnimation!=null)
            setCustomAnimations(pushAnimation.getOrNull(0)?:0, pushAnimation.getOrNull(1)?:0)

        // Operations run after the animations are set, so they pick them up.
        action()
        if(addToBackStack || backStackEntry.isNullOrBlank().not()){
            addToBackStack(backStackEntry)
        }
    }.commitAllowingStateLoss()
