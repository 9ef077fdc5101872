package com.dravano.riderapp

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dravano.riderapp.data.repositories.SharedRepository
import com.dravano.riderapp.view.activities.InsuranceActivity
import com.dravano.riderapp.view.activities.ReferFriendActivity
import com.dravano.riderapp.view.activities.WhistleBlowerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The info screens of Home's drawer: refer a friend, FAQ, whistle-blower and insurance. */
@RunWith(AppTestRunner::class)
class InfoScreensJobTest {
    @Test
    fun theRiderSharesTheirInviteCodeAndOpensTheFaqAndForms() {
        DrawerRun.newRider("03005550071")
        val home = DrawerRun.home("03005550071")
        DrawerRun.installBrowser()

        val refer = DrawerRun.tap(home, R.id.btnReferFriend, ReferFriendActivity::class.java)
        AppRun.idleUntil(300) { false }
        refer.findViewById<View>(R.id.copy_unique_code_button).performClick()
        val clipboard = refer.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ALI0071", clipboard.primaryClip!!.getItemAt(0).text)
        refer.findViewById<View>(R.id.share_unique_code_button).performClick()
        val chooser = shadowOf(refer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("ALI0071", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // The FAQ address comes with the app's configurations.
        assertTrue(AppRun.idleUntil { AppRun.provide(SharedRepository::class.java).configurations.value != null })
        home.findViewById<View>(R.id.btnFaq).performClick()
        assertEquals("https://dravano.example/faq", DrawerRun.opened(home).dataString)

        val whistle = DrawerRun.tap(home, R.id.whistleBlowerButton, WhistleBlowerActivity::class.java)
        assertTrue(AppRun.idleUntil { whistle.findViewById<TextView>(R.id.tvRiderName).text == "Ali Khan," })
        whistle.findViewById<View>(R.id.openFormButton).performClick()
        assertTrue(DrawerRun.opened(whistle).dataString!!.startsWith("https://docs.google.com/forms/"))

        val insurance = DrawerRun.tap(home, R.id.insuranceButton, InsuranceActivity::class.java)
        assertTrue(AppRun.idleUntil { insurance.findViewById<TextView>(R.id.tv_rider_name).text == "Ali Khan," })
        insurance.findViewById<View>(R.id.open_form_button).performClick()
        assertTrue(DrawerRun.opened(insurance).dataString!!.startsWith("https://docs.google.com/forms/"))
    }

    @Test
    fun withNoBrowserTheFormSaysSoAndTheFaqOpensNothing() {
        DrawerRun.newRider("03005550072")
        val home = DrawerRun.home("03005550072")
        shadowOf(AppRun.app).checkActivities(true)

        val whistle = DrawerRun.tap(home, R.id.whistleBlowerButton, WhistleBlowerActivity::class.java)
        whistle.findViewById<View>(R.id.openFormButton).performClick()
        assertEquals("Unable to open form", ShadowToast.getTextOfLatestToast())

        // The FAQ address comes with the app's configurations.
        assertTrue(AppRun.idleUntil { AppRun.provide(SharedRepository::class.java).configurations.value != null })
        home.findViewById<View>(R.id.btnFaq).performClick()
        AppRun.idleUntil(300) { false }
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
