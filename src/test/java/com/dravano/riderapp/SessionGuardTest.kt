package com.dravano.riderapp

import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J7: a session the server answers with 401 logs the rider out to the Login screen. */
@RunWith(AppTestRunner::class)
class SessionGuardTest {
    @Test
    fun aSessionTheServerRefusesLogsTheRiderOut() {
        AppRun.setUp()
        val prefs = AppRun.provide(PreferencesRepository::class.java)
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login("03001234567", "1234") }.success)
        val home = AppRun.launch { it is HomeActivity || it is LoginActivity }.last()
        assertTrue(home is HomeActivity)

        prefs.setAuthUserToken("a-token-the-server-never-issued")
        AppRun.provide(TasksRepository::class.java).fetchAssignedTasksV2()

        var loginOpened = false
        assertTrue(AppRun.idleUntil {
            generateSequence { shadowOf(home).nextStartedActivity }
                .forEach { if (it.component?.className == LoginActivity::class.java.name) loginOpened = true }
            loginOpened && !prefs.isUserAuthenticated()
        })
    }
}
