/*
 * Bundles one fragment navigation request: target container, fragment, and flags for back stack,
 * add versus replace, and push and pop animations.
 */
package com.dravano.riderapp.architecture

import com.dravano.riderapp.core.AppSupportFragment
import com.onesignal.R

class NavigationInstance(
    val frameId: Int = R.id.content,
    val fragment: AppSupportFragment,
    val addToBackStack: Boolean = true,
    val isNeedToAddFragment: Boolean = false,
    val pushAnimation: NavigationAnimation? = NavigationAnimation.SLIDE_LEFT,
    val popAnimation: NavigationAnimation? = NavigationAnimation.SLIDE_RIGHT
) {}
