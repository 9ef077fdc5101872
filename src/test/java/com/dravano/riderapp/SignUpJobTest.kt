package com.dravano.riderapp

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.view.activities.LoginActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A new rider signs up from the Login screen, step by step, and the server holds them. */
@RunWith(AppTestRunner::class)
class SignUpJobTest {
    private lateinit var login: Activity

    private fun <T : View> view(id: Int): T {
        assertTrue(AppRun.idleUntil { login.findViewById<View>(id)?.isShown == true })
        return login.findViewById(id)
    }

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** Picks a photo through the choose-picture sheet and the phone's gallery. */
    private fun choosePhoto(openerId: Int) {
        view<View>(openerId).performClick()
        GettingIn.dialog().findViewById<View>(R.id.gallery_button).performClick()
        var request: Intent? = null
        assertTrue(AppRun.idleUntil { shadowOf(login).nextStartedActivityForResult?.also { request = it.intent } != null })
        val photo = File(login.cacheDir, "photo-${System.nanoTime()}.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** Spinners tell their listener of a choice after layout, as on a phone, not at once. */
    @Before
    fun realSpinnerSelection() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    @After
    fun fakeSpinnerSelection() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    @Test
    fun aNewRiderSignsUpAndTheServerHoldsThem() {
        AppRun.setUp()
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        login = AppRun.launch { it is LoginActivity }.last()
        view<View>(R.id.btn_sign_up).performClick()

        // Basic info
        type(R.id.first_name_edittext, "Bilal")
        type(R.id.last_name_edittext, "Raza")
        type(R.id.ghar_ka_patah_edittext, "House 12, Street 9, Iqbal Town, Lahore")
        view<View>(R.id.dob_textview).performClick()
        (GettingIn.dialog() as DatePickerDialog).apply { updateDate(1996, 4, 20) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        view<Spinner>(R.id.jins_textview).setSelection(1)
        view<Spinner>(R.id.shadi_shuda_spinner).setSelection(2)
        assertTrue(AppRun.idleUntil { view<Spinner>(R.id.sheher_spinner).count == 4 })
        view<Spinner>(R.id.sheher_spinner).setSelection(2)
        assertFalse(view<View>(R.id.next_button).isEnabled) // no profile photo yet
        choosePhoto(R.id.user_profile_picture)
        assertTrue(AppRun.idleUntil { view<View>(R.id.next_button).isEnabled })
        view<View>(R.id.next_button).performClick()

        // National ID card photos and e-wallet
        type(R.id.cnicEt, "35202-7777777-3")
        type(R.id.phoneNumberEt, "03009998887")
        type(R.id.eWalletNumberEt, "03009998887")
        choosePhoto(R.id.samneKiTasweerLayout)
        choosePhoto(R.id.peecheKiTasweerLayout)
        assertTrue(AppRun.idleUntil { view<View>(R.id.nextButton).isEnabled })
        view<View>(R.id.nextButton).performClick()

        // The phone's code: a wrong one first
        assertTrue(AppRun.idleUntil { login.findViewById<View>(R.id.otpInputText)?.isShown == true })
        type(R.id.otpInputText, "0000".takeIf { it != AppRun.server.lastOtp("03009998887") } ?: "9999")
        view<View>(R.id.nextButton).performClick()
        GettingIn.dialogWith("The code you entered is incorrect.").dismiss()
        type(R.id.otpInputText, AppRun.server.lastOtp("03009998887"))
        view<View>(R.id.nextButton).performClick()

        // PIN
        type(R.id.pin_input_text, "2468")
        view<View>(R.id.nextButton).performClick()

        // Shift preference: the job types come from the server
        val hours = view<RecyclerView>(R.id.rv_shifts)
        assertTrue(AppRun.idleUntil { hours.childCount == 2 })
        hours.getChildAt(1).performClick()
        view<CheckBox>(R.id.in_radio_1).performClick()
        view<View>(R.id.sign_up).performClick()

        GettingIn.dialogWith("Thank you Bilal, your application has been submitted.").dismiss()
        assertTrue(view<View>(R.id.doneButton).isShown) // the welcome screen
        val rider = AppRun.server.rider("03009998887")
        assertNotNull(rider)
        assertEquals("Bilal", rider["first_name"].asString)
        assertEquals(2, rider["city_id"].asInt) // Karachi
        assertEquals("3520277777773", rider["nic"].asString)
        assertEquals("2468", rider["_pin"].asString)
        val form = rider["_sign_up"].asJsonObject
        assertEquals(1, form["job_type"].asInt)
        assertEquals(listOf(2), form["work_hours"].asJsonArray.map { it.asInt })
        assertTrue(form["is_shift_flexible"].asBoolean)
    }
}
