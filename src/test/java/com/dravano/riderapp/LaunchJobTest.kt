package com.dravano.riderapp

import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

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
    fun withARiderLoggedInTheAppOpensHome() {
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login("03001234567", "1234") }.success)
        assertTrue(AppRun.launch(reachedLoginOrHome).last() is HomeActivity)
    }
}
