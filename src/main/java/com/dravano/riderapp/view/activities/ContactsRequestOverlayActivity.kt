package com.dravano.riderapp.view.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.databinding.ActivityOverlayContactsRequestBinding
import com.vmadalin.easypermissions.EasyPermissions
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Blocking overlay shown before Home while the rider's phone contacts are not on the server: it
 * asks for the contacts permission, uploads the contacts once, marks them uploaded and goes Home.
 */
class ContactsRequestOverlayActivity : AppSupportActivity() {

  companion object {
    private const val REQUEST_CODE_CONTACTS_PERMISSION = 408
  }

  private val binding by lazy { ActivityOverlayContactsRequestBinding.inflate(layoutInflater) }

  private val userRepository: UserRepository?
      by lazy { (application as? RiderApplication)?.injector?.provide(UserRepository::class.java) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    binding.allowContactsAccessButton.setOnClickListener { checkForContactsPermission() }
    checkForContactsPermission()
  }

  private fun checkForContactsPermission() {
    if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)) uploadContacts()
    else EasyPermissions.requestPermissions(this, getString(R.string.permission_rationale_minimum),
      REQUEST_CODE_CONTACTS_PERMISSION, Manifest.permission.READ_CONTACTS)
  }

  override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    super.onPermissionsGranted(requestCode, perms)
    if (requestCode == REQUEST_CODE_CONTACTS_PERMISSION) uploadContacts()
  }

  private fun uploadContacts() {
    showProgress(true)
    lifecycleScope.launch {
      val response = userRepository?.uploadContacts(withContext(Dispatchers.IO) { writeContactsFile() })
      showProgress(false)
      if (response?.success == true) {
        userRepository?.preferencesRepository?.setIsRiderContactsUploadedOnServer(true)
        startActivity(Intent(this@ContactsRequestOverlayActivity, HomeActivity::class.java))
        finish()
      } else binding.locationErrorMessageView.text = response?.message
    }
  }

  /**
   * One "name,number" line per phone number of the phone's contacts.
   */
  private fun writeContactsFile(): File = File(cacheDir, "contacts.csv").apply {
    printWriter().use { out ->
      contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)
        ?.use { while (it.moveToNext()) out.println("${it.getString(0)},${it.getString(1)}") }
    }
  }

  private fun showProgress(show: Boolean) {
    binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    binding.allowContactsAccessButton.isEnabled = !show
  }

  /**
   * Back is swallowed so Home cannot be reached without the upload.
   */
  override fun onBackPressed() = Unit
}
