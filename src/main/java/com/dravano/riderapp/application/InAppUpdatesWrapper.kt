package com.dravano.riderapp.application

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Tells the screen whether an app update is waiting. Play in-app updates (play-core) are not part
 * of this build, so no update can be found: each check reports false and the app carries on.
 */
class InAppUpdatesWrapper {

    val isUpdateAvailable = MutableLiveData<Boolean>()

    fun checkForUpdate() {
        isUpdateAvailable.value = false
    }

    /**
     * The rider came back with RESULT_OK from the update screen, so the state is checked again.
     */
    fun onResultApiContractResult(data: Intent?) {
        checkForUpdate()
    }
}

/**
 * The observer gets the result once the activity is started. [anchorView] (restart prompt for a
 * downloaded update) and [launcher] (opens the update screen) serve only an update that was found,
 * which never happens here.
 */
fun ComponentActivity.subscribeForInAppUpdates(
    anchorView: View? = null,
    observer: Observer<Boolean>? = null,
    launcher: ActivityResultLauncher<Intent>? = null
): InAppUpdatesWrapper = InAppUpdatesWrapper().also { wrapper ->
    observer?.let { wrapper.isUpdateAvailable.observe(this, it) }
    wrapper.checkForUpdate()
}
