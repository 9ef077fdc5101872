package com.dravano.riderapp

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LoginActivity
import com.dravano.riderapp.view.widgets.CustomInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Forgot PIN → the code the server sent → a new PIN, which then logs the rider in. */
@RunWith(AppTestRunner::class)
class ForgotPinJobTest {
    @Test
    fun aRiderSetsANewPinWithTheCodeTheServerSentAndLogsInWithIt() {
        AppRun.setUp()
        GettingIn.newRider("03001110001", "1234")
        val login = AppRun.launch { it is LoginActivity }.last()
        login.findViewById<View>(R.id.btn_forgot_pin).performClick()
        assertTrue(AppRun.idleUntil { login.findViewById<View>(R.id.ciPhoneNumber) != null })

        val phone = login.findViewById<CustomInputView>(R.id.ciPhoneNumber).inputField
        val next = login.findViewById<View>(R.id.button_next)
        phone.setText("0300123456")
        assertFalse(next.isEnabled)
        phone.setText("03001110001")
        next.performClick()

        val otp = GettingIn.dialog() as AlertDialog
        otp.findViewById<EditText>(R.id.otp_input_text)!!.setText(AppRun.server.lastOtp("03001110001"))
        otp.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { login.findViewById<View>(R.id.reset_pin_button) != null })

        // A confirmation that differs from the new PIN is refused on the screen.
        login.findViewById<CustomInputView>(R.id.ci_new_pin).text = "5678"
        login.findViewById<CustomInputView>(R.id.ci_confirm_pin).text = "5687"
        login.findViewById<View>(R.id.reset_pin_button).performClick()
        AppRun.idleUntil(500) { false }
        assertEquals("1234", AppRun.server.rider("03001110001")["_pin"].asString)

        login.findViewById<CustomInputView>(R.id.ci_confirm_pin).text = "5678"
        login.findViewById<View>(R.id.reset_pin_button).performClick()
        GettingIn.dialogWith("Your PIN has been reset. Please log in with the new PIN.").dismiss()
        assertTrue(AppRun.idleUntil { login.findViewById<View>(R.id.login_button)?.isShown == true })

        login.findViewById<EditText>(R.id.ci_phone_number_text).setText("03001110001")
        login.findViewById<EditText>(R.id.ci_pin_text).setText("1234")
        login.findViewById<View>(R.id.login_button).performClick()
        GettingIn.dialogWith("The PIN you entered is incorrect.").dismiss()

        login.findViewById<EditText>(R.id.ci_pin_text).setText("5678")
        login.findViewById<View>(R.id.login_button).performClick()
        assertTrue(AppRun.idleUntil { shadowOf(login).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name })
    }
}
