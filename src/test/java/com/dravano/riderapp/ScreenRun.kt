package com.dravano.riderapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Riders of their own for the money and records jobs, and taps on what a person sees. */
object ScreenRun {
    /** Adds a rider to the stub server (as its staff would) and logs in; returns the phone. */
    fun loggedInRider(id: Int, category: String): String {
        val phone = "0300${id.toString().padStart(7, '0')}"
        AppRun.server.add("riders", """{"id": $id, "city_id": 1, "mobile_number": "$phone", "first_name": "Rider", "last_name": "$id",
            "category": "$category", "job_model": "2", "job_type": "1", "contacts_file_exists": true, "_pin": "1357",
            "referral_code": "R$id", "_monthly_salary": 30000, "_equipment": {"is_company_bike": false, "equipment": [1, 2]}}""")
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login(phone, "1357") }.success)
        // Equipment declared today already (else Home opens that screen first).
        AppRun.provide(PreferencesRepository::class.java).setLastEquipmentsCheckTime(System.currentTimeMillis())
        return phone
    }

    /** Adds records of a rider to a server collection ("x_in_minutes" / "x_days_ago" as in the seed). */
    fun add(collection: String, riderId: Int, vararg records: String) =
        records.forEach { AppRun.server.add(collection, it.trim().removeSuffix("}") + ", \"_rider\": $riderId}") }

    fun texts(activity: Activity) = AppRun.visibleTexts(activity)

    /** Waits until the screen shows all [texts]. */
    fun waitFor(activity: Activity, vararg texts: String) =
        assertTrue("${texts.toList()} not in ${texts(activity)}", AppRun.idleUntil { texts(activity).containsAll(texts.toList()) })

    /** Taps the shown text, as a finger would: its nearest clickable view. */
    fun tap(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView) ?: throw AssertionError("No '$text' in ${texts(activity)}")
        while (!view.hasOnClickListeners()) view = view.parent as? View ?: throw AssertionError("'$text' is not clickable")
        view.performClick()
        AppRun.idleUntil(500) { false }
    }

    /** The dialogs shown over the activity (its fragments' and theirs). */
    fun dialogs(activity: Activity): List<DialogFragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((activity as FragmentActivity).supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
    }

    /** The texts of the dialog shown last, or none. */
    fun dialogTexts(activity: Activity): List<String> =
        dialogs(activity).lastOrNull()?.let { dialog -> AppRun.texts(dialog.requireDialog().window!!.decorView) }.orEmpty()

    /** Taps a view of the dialog shown last. */
    fun answer(activity: Activity, id: Int) {
        AppRun.idleUntil(1000) { dialogs(activity).isNotEmpty() }
        dialogs(activity).last().requireDialog().findViewById<View>(id).performClick()
        AppRun.idleUntil(500) { false }
    }

    /** Taps a view of the activity by its id. */
    fun tapId(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppRun.idleUntil(1000) { false }
    }

    /** The activity [from] started next (null if none), started as Android would. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { AppRun.start(it) }
}
