package com.dravano.riderapp.application

import android.app.Activity
import android.view.View

object InAppUpdatesManager {
    /**
     * With Play in-app updates an update downloaded in the background is offered for install on
     * [view]. Play in-app updates are not part of this build, so nothing is ever downloaded and
     * there is nothing to offer.
     */
    fun handlePlayStoreInstallCallback(activity: Activity, view: View?) {
    }
}
