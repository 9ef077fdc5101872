/*
 * Shows the rider's invite code and lets them copy it to the clipboard or share it through a
 * system chooser. The code comes from the signed-in user in a HomeViewModel scoped to the host
 * activity and is cached in a field. The buttons are wired before the observer is registered, but
 * they read the field only when clicked. Until a non-null user has arrived, both clicks do
 * nothing.
 */
package com.dravano.riderapp.view.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.viewmodels.HomeViewModel
import com.google.android.material.button.MaterialButton

class ReferFriendFragment : AppSupportFragment() {

    companion object {
        fun newInstance() = ReferFriendFragment()
    }

    // Shared with the host activity
    private val viewModel by lazy {
        // The lazy block runs on first access, which happens in setupObservers from onViewCreated,
        // so the activity is already attached by then.
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, vmFactory).get(HomeViewModel::class.java)
    }

    @get:StringRes
    override val titleResId: Int?
        get() = R.string.title_refer_a_friend

    @LayoutRes
    override val viewResourceId = R.layout.fragment_refer_friend

    /**
     * Starts as null and is replaced on each non-null user emission; a null emission keeps the
     * last code.
     */
    private var uniqueCode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.authUser.observe(viewLifecycleOwner) { user ->
            user?.let {
                uniqueCode = user.inviteCode
            }
        }
    }

    private fun setupView() {
        // The null check on the cached code makes an early tap, before any user has arrived, a
        // silent no-op.
        view?.findViewById<MaterialButton>(R.id.copy_unique_code_button)!!.setOnClickListener {
            uniqueCode?.let {
                copyUniqueCodeToClipBoard()
            } ?: Unit
        }
        view?.findViewById<MaterialButton>(R.id.share_unique_code_button)!!.setOnClickListener {
            uniqueCode?.let {
                shareUniqueCode()
            } ?: Unit
        }
    }

    private fun shareUniqueCode() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, uniqueCode)
        // Wrapping the send intent in a chooser makes the system show an app picker titled with
        // the share string instead of using a default handler.
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.title_share_using)))
    }

    private fun copyUniqueCodeToClipBoard() {
        val clipboard: ClipboardManager =
            lifecycleActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument is only the clip's label; the pasted text is the invite code itself.
        val clip = ClipData.newPlainText("UniqueCode", uniqueCode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied!", Toast.LENGTH_LONG).show()
    }

}
