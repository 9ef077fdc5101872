/*
 * Pairs enter and exit animation resource ids for a screen transition, with three preset pairs in
 * the companion object.
 */
package com.dravano.riderapp.architecture

import com.dravano.riderapp.R

class NavigationAnimation(
    val enter : Int,
    val exit : Int
) {

    companion object {
        val FADE_IN = NavigationAnimation(R.anim.fade_in, R.anim.fade_out)
        val SLIDE_LEFT = NavigationAnimation(R.anim.slide_in_left, R.anim.slide_out_left)
        val SLIDE_RIGHT = NavigationAnimation(R.anim.slide_in_right, R.anim.slide_out_right)
    }

}
