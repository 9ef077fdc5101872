package com.dravano.riderapp

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.dravano.riderapp.view.activities.ExpensesActivity
import com.dravano.riderapp.view.activities.UploadReceiptActivity
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** An expense claimed with a receipt photo, from Home's drawer; the server keeps it and the history shows it. */
@RunWith(AppTestRunner::class)
class ExpensesJobTest {
    private fun expensesOf(phone: String) = AppRun.server.state { db ->
        db.getAsJsonArray("expenses").map { it.asJsonObject }.filter { it["_rider"].asLong == phone.takeLast(6).toLong() }
    }

    private fun amounts(activity: Activity) =
        views(activity.window.decorView, R.id.expenseAmountView).map { (it as TextView).text.toString() }

    /** Opens Expenses for a new rider who has claimed Rs. 350 of fuel; then the tab of [type]. */
    private fun openExpenses(phone: String, type: Int): ExpensesActivity {
        DrawerRun.newRider(phone)
        AppRun.server.add("expenses", """{"_rider": ${phone.takeLast(6)}, "rider": ${phone.takeLast(6)}, "amount": "350",
            "created_at_in_minutes": -60, "new_expense_type": 1, "receipt_image": "", "shift": 0}""")
        val expenses = DrawerRun.tap(DrawerRun.home(phone), R.id.expensesButton, ExpensesActivity::class.java)
        assertTrue(AppRun.idleUntil { amounts(expenses) == listOf("Rs. 350") })
        expenses.findViewById<TabLayout>(R.id.expense_type_tabs).getTabAt(type - 1)!!.select()
        AppRun.idleUntil(300) { false }
        return expenses
    }

    /** Taps Add expense and gives the amount in the screen it opens. */
    private fun claim(expenses: ExpensesActivity, amount: String): Pair<android.content.Intent, UploadReceiptActivity> {
        expenses.findViewById<View>(R.id.add_expense_fab).performClick()
        val intent = DrawerRun.started(expenses, UploadReceiptActivity::class.java.name)
        val upload = AppRun.start(intent) as UploadReceiptActivity
        AppRun.idleUntil(300) { false }
        upload.findViewById<TextView>(R.id.receiptAmountInputText).text = amount
        return intent to upload
    }

    /** Takes the receipt photo as the camera app would, writing it where the app asked. */
    private fun takePhoto(upload: UploadReceiptActivity) {
        OrderRun.allowCamera()
        upload.findViewById<View>(R.id.addPhotoButton).performClick()
        var camera: android.content.Intent? = null
        assertTrue(AppRun.idleUntil {
            generateSequence { shadowOf(upload).nextStartedActivityForResult?.intent }
                .forEach { if (it.action == MediaStore.ACTION_IMAGE_CAPTURE) camera = it }
            camera != null
        })
        val photo = camera!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(AppRun.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.lastPathSegment!!).outputStream().use {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(upload).receiveResult(camera!!, Activity.RESULT_OK, null)
    }

    @Test
    fun anExpenseWithItsReceiptPhotoIsClaimedAndListedUnderItsType() {
        val expenses = openExpenses("03005550051", type = 2)
        assertEquals(emptyList<String>(), amounts(expenses))

        val (intent, upload) = claim(expenses, "0")
        takePhoto(upload)
        assertTrue(AppRun.idleUntil { upload.findViewById<View>(R.id.doneButton).isEnabled })
        upload.findViewById<View>(R.id.doneButton).performClick()
        // A zero amount: the server's message is shown and the rider stays to mend it.
        val dialog = DrawerRun.dialog(upload)
        assertEquals("Please enter the amount.", (views(dialog, R.id.tvMessage).single() as TextView).text)
        views(dialog, R.id.btnPositive).single().performClick()
        assertFalse(upload.isFinishing)

        upload.findViewById<TextView>(R.id.receiptAmountInputText).text = "1200"
        upload.findViewById<View>(R.id.doneButton).performClick()
        assertTrue(AppRun.idleUntil { upload.isFinishing })
        shadowOf(expenses).receiveResult(intent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)

        assertTrue(AppRun.idleUntil { amounts(expenses) == listOf("Rs. 1200") })
        val stored = expensesOf("03005550051").single { it["new_expense_type"].asInt == 2 }
        assertEquals("1200", stored["amount"].asString)
        assertTrue(stored["receipt_image"].asString.startsWith(AppRun.server.url() + "files/"))
        expenses.findViewById<TabLayout>(R.id.expense_type_tabs).getTabAt(0)!!.select()
        assertTrue(AppRun.idleUntil { amounts(expenses) == listOf("Rs. 350") })
    }

    @Test
    fun withoutAReceiptPhotoNothingCanBeSent() {
        val expenses = openExpenses("03005550052", type = 3)
        assertTrue(expenses.findViewById<View>(R.id.labelEmptyExpenseList).isShown)
        val (_, upload) = claim(expenses, "800")

        assertFalse(upload.findViewById<View>(R.id.doneButton).isEnabled)
        assertEquals(1, expensesOf("03005550052").size)
    }
}
