/*
 * Holds the request codes and permission sets the app uses, and wraps EasyPermissions checks and
 * requests for location, camera, gallery and phone calls. The location sets are chosen once, when
 * the object loads, from the device API level. Each check passes only when every permission in its
 * set is granted, and each request shows a rationale string from resources. Callers match the
 * request codes here against the results they receive.
 */
package com.dravano.riderapp.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import com.dravano.riderapp.R
import com.vmadalin.easypermissions.EasyPermissions

object PermissionUtils {
    const val REQUEST_CODE_LOCATION_PERMISSION = 401
    const val REQUEST_CODE_GALLERY_PERMISSION_FRONT = 402
    const val REQUEST_CODE_CAMERA_PERMISSION_FRONT = 403
    const val REQUEST_CODE_GALLERY_PERMISSION_BACK = 404
    const val REQUEST_CODE_CAMERA_PERMISSION_BACK = 405
    const val REQUEST_CODE_GALLERY_PERMISSION = 406
    const val REQUEST_CODE_CAMERA_PERMISSION = 407
    /**
     * From Android 10 on, this set includes background location, so hasLocationPermission is true
     * only once background access is granted too.
     */
    private val locationPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION) else {
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }
    private val backgroundLocationPermissionPost30 =
        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /**
     * From Android 11 on, background location must be requested apart from the foreground
     * permissions, so it is left out here and asked for through
     * requestBackgroundLocationPermission; on Android 10 all three can be asked for at once.
     */
    private val locationPermissionsPost30 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    else
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    private val cameraPermissions =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val phonePermission = arrayOf(Manifest.permission.CALL_PHONE)

    private val galleryPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * EasyPermissions.hasPermissions returns true only when every permission listed is granted.
     */
    private fun hasPermission(context: Context, permissions: Array<String>) =
        EasyPermissions.hasPermissions(context, *permissions)

    /**
     * The default rationale is read from the activity's resources at call time, so the activity
     * must be attached to a context.
     */
    private fun requestPermission(
        activity: Activity,
        rationale: String = activity.getString(R.string.permission_rationale_minimum),
        requestCode: Int,
        permissions: Array<String>
    ) = EasyPermissions.requestPermissions(activity, rationale, requestCode, *permissions)

    private fun requestPermission(
        fragment: Fragment,
        rationale: String = fragment.getString(R.string.permission_rationale_minimum),
        requestCode: Int,
        permissions: Array<String>
    ) = EasyPermissions.requestPermissions(fragment, rationale, requestCode, *permissions)

    fun hasLocationPermission(context: Context) = hasPermission(context, locationPermissions)
    fun hasBackgroundLocationPermission(context: Context) = hasPermission(context, backgroundLocationPermissionPost30)
    fun hasForegroundLocationPermission(context: Context) = hasPermission(context, locationPermissionsPost30)
    fun requestLocationPermission(activity: Activity) = requestPermission(
        activity, requestCode = REQUEST_CODE_LOCATION_PERMISSION, permissions = locationPermissionsPost30
    )

    /**
     * This reuses the location request code, so a result handler has to inspect the permissions
     * granted to tell the two location requests apart.
     */
    fun requestBackgroundLocationPermission(activity: Activity) = requestPermission(
        activity,
        requestCode = REQUEST_CODE_LOCATION_PERMISSION,
        permissions = backgroundLocationPermissionPost30
    )

    fun hasCameraPermission(context: Context) = hasPermission(context, cameraPermissions)

    /**
     * The permission argument is the request code, such as REQUEST_CODE_CAMERA_PERMISSION_FRONT,
     * and it comes back in the result callback.
     */
    fun requestCameraPermission(fragment: Fragment, permission: Int) = requestPermission(
        fragment, fragment.getString(R.string.permission_rationale_minimum_camera), permission, cameraPermissions
    )

    fun hasGalleryPermission(context: Context) = hasPermission(context, galleryPermissions)

    fun hasPhoneCallPermission(context: Context) = hasPermission(context, phonePermission)

    fun requestGalleryPermission(fragment: Fragment, permission: Int) = requestPermission(
        fragment, fragment.getString(R.string.permission_rationale_minimum_gallery), permission, galleryPermissions
    )
}
