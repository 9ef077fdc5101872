package com.dravano.riderapp

import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LoginActivity
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J1: the launcher intent routes to Login, or to Home for a logged-in rider. */
@RunWith(AppTestRunner::class)
class LaunchJobTest {
    private val reachedLoginOrHome = { a: android.app.Activity -> a is LoginActivity || a is HomeActivity }

    @Before
    fun setUp() = AppRun.setUp()

    @Test
    fun withNoRiderTheAppOpensLogin() {
        assertTrue(AppRun.launch(reachedLoginOrHome).last() is LoginActivity)
    }

    @Test
    fun loggingInOnTheLoginScreenOpensHome() {
        val login = AppRun.launch(reachedLoginOrHome).last()
        login.findViewById<EditText>(R.id.ci_phone_number_text).setText("03001234567")
        login.findViewById<EditText>(R.id.ci_pin_text).setText("1234")
        login.findViewById<View>(R.id.login_button).performClick()

        assertTrue(AppRun.idleUntil { shadowOf(login).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name })
    }

    @Test
    fun withARiderLoggedInTheAppOpensHome() {
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login("03001234567", "1234") }.success)
        assertTrue(AppRun.launch(reachedLoginOrHome).last() is HomeActivity)
    }
}
