package com.dravano.riderapp

import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J2: log in with phone and PIN through AuthenticationViewModel, against the stub server. */
@RunWith(AppTestRunner::class)
class LoginJobTest {
    private lateinit var viewModel: AuthenticationViewModel
    private val prefs get() = AppRun.provide(PreferencesRepository::class.java)

    @Before
    fun setUp() {
        AppRun.setUp()
        viewModel = AppRun.provide(AuthenticationViewModel::class.java)
    }

    @Test
    fun theRightPinLogsTheRiderInAndSavesThem() {
        viewModel.login("03001234567", "1234")

        assertTrue(AppRun.idleUntil { viewModel.navigate.value != null })
        assertEquals(AuthenticationViewModel.Events.NAVIGATE_TO_HOME, viewModel.navigate.value!!.peekContent())
        assertTrue(prefs.isUserAuthenticated())
        val saved = runBlocking { AppRun.provide(UserRepository::class.java).loadAuthUser() }
        assertEquals("03001234567", saved!!.mobileNumber)
    }

    @Test
    fun aRiderAskedForAnOtpGetsInWithTheCodeTheServerSent() {
        viewModel.login("03007654321", "4321")
        assertTrue(AppRun.idleUntil { viewModel.showOTPDialog.value != null })
        assertFalse(prefs.isUserAuthenticated())

        viewModel.verifyLoginOtp(AppRun.server.lastOtp("03007654321"))

        assertTrue(AppRun.idleUntil { viewModel.navigate.value != null })
        // Her contacts are not on the server yet, so the contacts gate comes before Home.
        assertEquals(AuthenticationViewModel.Events.NAVIGATE_TO_CONTACTS_SYNCING, viewModel.navigate.value!!.peekContent())
        assertTrue(prefs.isUserAuthenticated())
    }

    @Test
    fun aWrongPinShowsTheServersMessageAndLogsNobodyIn() {
        viewModel.login("03001234567", "9999")

        assertTrue(AppRun.idleUntil { viewModel.popupMessage.value != null })
        assertEquals("The PIN you entered is incorrect.", viewModel.popupMessage.value!!.peekContent())
        assertNull(viewModel.navigate.value)
        assertFalse(prefs.isUserAuthenticated())
    }
}
