package com.dravano.riderapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravano.riderapp.data.repositories.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps the getting-in jobs share: dialogs on screen, a rider logged in, started screens. */
object GettingIn {
    /** The dialog on top, once one shows. */
    fun dialog(): Dialog {
        var shown: Dialog? = null
        assertTrue("no dialog showed", AppRun.idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.also { shown = it } != null })
        return shown!!
    }

    /** Waits for a dialog showing [text] and returns it. */
    fun dialogWith(text: String): Dialog {
        var shown: Dialog? = null
        assertTrue("no dialog with \"$text\"", AppRun.idleUntil {
            shown = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in AppRun.texts(it.window!!.decorView) }
            shown != null
        })
        return shown!!
    }

    /** Logs a seed rider in as the Login screen would, with the OTP the server sent when it asks for one. */
    fun logIn(phone: String, pin: String) {
        val users = AppRun.provide(UserRepository::class.java)
        val login = runBlocking { users.login(phone, pin) }
        assertTrue(login.message, login.success)
        if (login.data == null) assertTrue(runBlocking { users.verifyLoginOtp(phone, AppRun.server.lastOtp(phone)) }.success)
    }

    /**
     * Adds a rider to the server, a copy of the first seed rider under another number and PIN, so
     * a test that changes a rider leaves the seed riders as they are.
     */
    fun newRider(phone: String, pin: String, contactsUploaded: Boolean = true) = AppRun.server.state { db ->
        val riders = db.getAsJsonArray("riders")
        riders.add(riders[0].asJsonObject.deepCopy().apply {
            addProperty("id", 700 + riders.size())
            addProperty("mobile_number", phone)
            addProperty("referral_code", "R$phone")
            addProperty("_pin", pin)
            addProperty("contacts_file_exists", contactsUploaded)
        })
    }

    /** Adds an order to the server, a copy of seed order [from] under a new id and number; returns the id. */
    fun newOrder(from: Long): Long = AppRun.server.state { db ->
        val orders = db.getAsJsonArray("orders")
        val id = 80_000L + orders.size()
        orders.add(AppRun.server.order(from).deepCopy().apply {
            addProperty("id", id)
            addProperty("number", "T$id")
        })
        id
    }

    /** Waits until [from] starts an activity of [type], and starts it as the system would. */
    fun <T : Activity> started(from: Activity, type: Class<T>): T = type.cast(AppRun.start(DrawerRun.started(from, type.name)))
}
