package com.dravano.riderapp.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vmadalin.easypermissions.EasyPermissions

/**
 * Base of the app's screens. The layout comes from viewResourceId; titleResId and title are read
 * by the host activity, which sets its toolbar title from them.
 */
abstract class AppSupportFragment : Fragment(), EasyPermissions.PermissionCallbacks {

    abstract val viewResourceId: Int

    open val titleResId: Int?
        get() = null

    open val title: String?
        get() = titleResId?.let { getString(it) }

    /**
     * The navigation event that opened this fragment, set by NavigationObserver before the
     * transaction is committed.
     */
    internal var transactionName: String? = null
        private set

    private var contentView: View? = null

    fun setBackStackTransactionName(name: String) {
        transactionName = name
    }

    /**
     * Subclasses that inflate their own (binding) view hand it here.
     */
    fun setContentView(view: View) {
        contentView = view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(viewResourceId, container, false).also { setContentView(it) }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

    /**
     * Called by the host before it handles back; false keeps the fragment on screen.
     */
    open fun onNavigateBack(): Boolean = true

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}

    // Both call forms are in use (getX() and x), so each property has its own JVM name.
    fun getContextOrThrow(): Context = requireContext()

    @get:JvmName("contextOrThrowProperty")
    val contextOrThrow: Context
        get() = requireContext()

    fun getLifecycleActivity(): FragmentActivity? = activity

    @get:JvmName("lifecycleActivityProperty")
    val lifecycleActivity: FragmentActivity?
        get() = activity
}
