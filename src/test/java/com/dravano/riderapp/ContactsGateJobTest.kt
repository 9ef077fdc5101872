package com.dravano.riderapp

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.view.activities.ContactsRequestOverlayActivity
import com.dravano.riderapp.view.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Before Home, a rider whose contacts the server lacks shares the phone's contacts. */
@RunWith(AppTestRunner::class)
class ContactsGateJobTest {
    /** The phone's contacts app: its phone numbers, as the contacts provider answers them. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection ?: arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                listOf("Ammi" to "03214445556", "Usman Tariq" to "03335556667").forEach { (name, number) ->
                    addRow(projection!!.map { if (it == Phone.NUMBER) number else name })
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun theRiderSharesTheirContactsAndHomeOpens() {
        AppRun.setUp()
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        GettingIn.newRider("03001110002", "2222", contactsUploaded = false)
        GettingIn.logIn("03001110002", "2222")
        val overlay = AppRun.launch { it is ContactsRequestOverlayActivity }.last()

        // The rider first refuses: the gate stays and nothing is sent.
        val asked = shadowOf(overlay).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        overlay.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppRun.idleUntil(500) { false }
        assertFalse(AppRun.server.rider("03001110002")["contacts_file_exists"].asBoolean)

        overlay.findViewById<View>(R.id.allow_contacts_access_button).performClick()
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val again = shadowOf(overlay).lastRequestedPermission
        overlay.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        GettingIn.started(overlay, HomeActivity::class.java)
        val rider = AppRun.server.rider("03001110002")
        assertTrue(rider["contacts_file_exists"].asBoolean)
        assertEquals(listOf("Ammi 03214445556", "Usman Tariq 03335556667"),
            rider["_contacts"].asJsonArray.map { it.asJsonObject.let { c -> c["name"].asString + " " + c["number"].asString } })
        assertTrue(AppRun.provide(PreferencesRepository::class.java).isRiderContactsUploadedOnServer())
    }
}
