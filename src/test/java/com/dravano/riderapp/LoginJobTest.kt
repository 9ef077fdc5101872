package com.dravano.riderapp

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.view.activities.ContactsRequestOverlayActivity
import com.dravano.riderapp.view.activities.LoginActivity
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Log in with phone and PIN through AuthenticationViewModel, against the stub server. */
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

    @Test
    fun onTheLoginScreenABadNumberIsRefusedAndTheCodeDialogLetsTheRiderIn() {
        val login = AppRun.launch { it is LoginActivity }.last()
        val phone = login.findViewById<EditText>(R.id.ci_phone_number_text)
        val pin = login.findViewById<EditText>(R.id.ci_pin_text)
        val logIn = login.findViewById<View>(R.id.login_button)
        val codeBefore = AppRun.server.lastOtp("03007654321")

        pin.setText("4321")
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(login.getString(R.string.error_message_empty_field), phone.error?.toString())
        phone.setText("0300765432")
        assertFalse(logIn.isEnabled)
        AppRun.idleUntil(300) { false }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        assertTrue(AppRun.server.lastOtp("03007654321") === codeBefore)

        phone.setText("03007654321")
        assertTrue(logIn.isEnabled)
        logIn.performClick()
        val otp = GettingIn.dialog() as AlertDialog
        otp.findViewById<EditText>(R.id.otp_input_text)!!.setText(AppRun.server.lastOtp("03007654321"))
        otp.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        GettingIn.started(login, ContactsRequestOverlayActivity::class.java)
        assertTrue(prefs.isUserAuthenticated())
    }

    @Test
    fun aResentCodeReplacesTheFirstOne() {
        viewModel.login("03007654321", "4321")
        assertTrue(AppRun.idleUntil { viewModel.showOTPDialog.value != null })
        val first = AppRun.server.lastOtp("03007654321")

        viewModel.resendOTPToVerifiedPhone("03007654321")
        assertTrue(AppRun.idleUntil { AppRun.server.lastOtp("03007654321") !== first })
        viewModel.verifyLoginOtp(first.takeIf { it != AppRun.server.lastOtp("03007654321") } ?: "----")
        assertTrue(AppRun.idleUntil { viewModel.popupMessage.value != null })
        assertEquals("The code you entered is incorrect.", viewModel.popupMessage.value!!.peekContent())

        viewModel.verifyLoginOtp(AppRun.server.lastOtp("03007654321"))
        assertTrue(AppRun.idleUntil { viewModel.navigate.value != null })
        assertTrue(prefs.isUserAuthenticated())
    }
}
