package com.dravano.riderapp

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LoginActivity
import com.dravano.riderapp.view.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Account settings from Home's drawer: profile email and phone (OTP), PIN change, about, log out. */
@RunWith(AppTestRunner::class)
class SettingsJobTest {
    private fun openSettings(phone: String): SettingsActivity {
        DrawerRun.newRider(phone)
        return DrawerRun.tap(DrawerRun.home(phone), R.id.settingsButton, SettingsActivity::class.java)
    }

    private fun text(activity: SettingsActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Types into the open profile dialog and taps Verify. */
    private fun answerProfileDialog(settings: SettingsActivity, input: String) {
        val dialog = DrawerRun.dialog(settings)
        dialog.findViewById<EditText>(R.id.update_profile_input_text).setText(input)
        dialog.findViewById<View>(R.id.btnPositive).performClick()
    }

    private fun changePin(settings: SettingsActivity, old: String, new: String, confirm: String) {
        settings.findViewById<EditText>(R.id.old_pin_text).setText(old)
        settings.findViewById<EditText>(R.id.new_pin_text).setText(new)
        settings.findViewById<EditText>(R.id.confirm_pin_text).setText(confirm)
        settings.findViewById<View>(R.id.change_pin_button).performClick()
    }

    @Test
    fun theRiderUpdatesProfileAndPinThenLogsOutAndBackInWithTheNewPin() {
        val settings = openSettings("03005550061")
        settings.findViewById<View>(R.id.btn_my_profile).performClick()
        assertTrue(AppRun.idleUntil { settings.findViewById<View>(R.id.email_address_text_input)?.isShown == true })
        assertEquals("ali.khan@example.com", text(settings, R.id.email_address_text_input))

        settings.findViewById<View>(R.id.email_address_text_input).performClick()
        answerProfileDialog(settings, "ali.k@example.com")
        assertTrue(AppRun.idleUntil { text(settings, R.id.email_address_text_input) == "ali.k@example.com" })
        assertEquals("ali.k@example.com", AppRun.server.rider("03005550061")["email"].asString)

        settings.findViewById<View>(R.id.mobile_number_text_input).performClick()
        answerProfileDialog(settings, "03005550068")
        assertTrue(AppRun.idleUntil { (settings.supportFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog is androidx.appcompat.app.AlertDialog })
        val otp = (settings.supportFragmentManager.fragments.last() as DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        otp.findViewById<EditText>(R.id.otp_input_text)!!.setText(AppRun.server.lastOtp("03005550068"))
        otp.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { text(settings, R.id.mobile_number_text_input) == "03005550068" })
        assertEquals("03005550068", AppRun.server.rider("03005550068")["mobile_number"].asString)

        settings.onBackPressed()
        settings.findViewById<View>(R.id.btn_change_pin).performClick()
        assertTrue(AppRun.idleUntil { settings.findViewById<View>(R.id.old_pin_text)?.isShown == true })
        changePin(settings, "1234", "2580", "2580")
        assertTrue(AppRun.idleUntil { settings.findViewById<View>(R.id.logout_button)?.isShown == true })
        assertEquals("2580", AppRun.server.rider("03005550068")["_pin"].asString)

        settings.findViewById<View>(R.id.logout_button).performClick()
        DrawerRun.dialog(settings).findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(AppRun.idleUntil { !AppRun.provide(PreferencesRepository::class.java).isUserAuthenticated() })
        val login = AppRun.start(DrawerRun.started(settings, LoginActivity::class.java.name))
        login.findViewById<EditText>(R.id.ci_phone_number_text).setText("03005550068")
        login.findViewById<EditText>(R.id.ci_pin_text).setText("1234")
        login.findViewById<View>(R.id.login_button).performClick()
        assertTrue("The PIN you entered is incorrect." in AppRun.texts(DrawerRun.dialog(login as LoginActivity)))
        login.findViewById<EditText>(R.id.ci_pin_text).setText("2580")
        login.findViewById<View>(R.id.login_button).performClick()
        DrawerRun.started(login, HomeActivity::class.java.name)
    }

    @Test
    fun aMismatchedOrWrongPinChangesNothing() {
        val settings = openSettings("03005550062")
        settings.findViewById<View>(R.id.btn_change_pin).performClick()
        assertTrue(AppRun.idleUntil { settings.findViewById<View>(R.id.old_pin_text)?.isShown == true })

        changePin(settings, "1234", "2580", "2581")
        assertTrue(settings.getString(R.string.error_pin_mismatch) in AppRun.texts(DrawerRun.dialog(settings)))
        DrawerRun.dialog(settings).findViewById<View>(R.id.btnPositive).performClick()

        changePin(settings, "1234", "25", "25")
        assertTrue(settings.getString(R.string.error_message_pin_code) in AppRun.texts(DrawerRun.dialog(settings)))
        DrawerRun.dialog(settings).findViewById<View>(R.id.btnPositive).performClick()

        changePin(settings, "4321", "2580", "2580")
        assertTrue(AppRun.idleUntil { "Your current PIN is incorrect." in AppRun.texts(DrawerRun.dialog(settings)) })
        assertEquals("1234", AppRun.server.rider("03005550062")["_pin"].asString)
        assertTrue(settings.findViewById<View>(R.id.old_pin_text).isShown)
    }

    @Test
    fun aWrongCodeLeavesThePhoneNumberAsItWas() {
        val settings = openSettings("03005550063")
        settings.findViewById<View>(R.id.btn_my_profile).performClick()
        assertTrue(AppRun.idleUntil { settings.findViewById<View>(R.id.mobile_number_text_input)?.isShown == true })
        settings.findViewById<View>(R.id.mobile_number_text_input).performClick()
        answerProfileDialog(settings, "03005550067")
        assertTrue(AppRun.idleUntil { (settings.supportFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog is androidx.appcompat.app.AlertDialog })
        val otp = (settings.supportFragmentManager.fragments.last() as DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        val wrong = if (AppRun.server.lastOtp("03005550067") == "0000") "1111" else "0000"
        otp.findViewById<EditText>(R.id.otp_input_text)!!.setText(wrong)
        otp.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(AppRun.idleUntil { "The code you entered is incorrect." in AppRun.texts(DrawerRun.dialog(settings)) })
        assertEquals("03005550063", text(settings, R.id.mobile_number_text_input))
        assertEquals("03005550063", AppRun.server.rider("03005550063")["mobile_number"].asString)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheTermsFromTheConfigurations() {
        val settings = openSettings("03005550064")
        settings.findViewById<View>(R.id.btn_about).performClick()
        assertTrue(AppRun.idleUntil { settings.findViewById<View>(R.id.app_version_name)?.isShown == true })
        assertEquals("Version 2.0.16 (280)", text(settings, R.id.app_version_name))

        DrawerRun.installBrowser()
        settings.findViewById<View>(R.id.btn_terms).performClick()
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://dravano.example/terms", opened.dataString)
    }
}
