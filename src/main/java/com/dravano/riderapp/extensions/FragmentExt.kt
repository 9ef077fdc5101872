/*
 * Extension helpers let a fragment build view models through ViewModelFactory, set up its toolbar,
 * swap child fragments, register activity-result launchers, and gate camera or gallery launches
 * behind PermissionUtils checks. The register helpers return launchers that
 * dispatchTakePictureIntent and openGalleryIntent later launch, so registration comes first and
 * launching comes later. createImageFile supplies a target file for the camera flow. When
 * detached, the view model helpers throw, while the launch, toolbar and maps helpers do nothing.
 */
package com.dravano.riderapp.extensions

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.architecture.ViewModelFactory
import com.dravano.riderapp.utils.PermissionUtils
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * A new factory is built on every read from the attached context, and reading it while detached
 * throws IllegalStateException.
 */
val Fragment.vmFactory: ViewModelFactory
get() = ViewModelFactory(context ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"))

// Callers use both forms (vmFactory and getVmFactory() / getVmFactory(this)).
@JvmName("obtainVmFactory")
fun Fragment.getVmFactory(): ViewModelFactory = vmFactory

/**
 * Reads the same property as the other forms, so it throws the same way when the fragment is
 * detached.
 */
@JvmName("obtainVmFactoryOf")
fun getVmFactory(fragment: Fragment): ViewModelFactory = fragment.vmFactory

/**
 * The host activity, or null while the fragment is not attached.
 */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity

/**
 * Scoped to the host activity, so fragments of that activity asking for the same type share one
 * instance. The attach check runs on first access, not at declaration.
 */
inline fun <reified VM : ViewModel> Fragment.obtainSharedViewModel() = lazy {
    ViewModelProvider(lifecycleActivity ?: throw  IllegalStateException("ViewModel can be accessed only when Fragment is attached"), vmFactory)
        .get(VM::class.java)
}

/**
 * Scoped to this fragment; the factory is read on first access, which must happen after attach.
 */
inline fun <reified VM : ViewModel> Fragment.obtainViewModel()= lazy {
    ViewModelProvider(this, vmFactory).get(VM::class.java)
}
/**
 * Does nothing unless the host is an AppCompatActivity.
 */
fun Fragment.setupActionBar(toolbar: Toolbar?, action: ActionBar.() -> Unit) {
    if(lifecycleActivity is AppCompatActivity){
        (lifecycleActivity as AppCompatActivity).setSupportActionBar(toolbar)
        (lifecycleActivity as AppCompatActivity).supportActionBar?.run {
            // Runs only if a support action bar exists once the toolbar is set.
            action()
        }
    }
}

/*
 * Optional transaction animations:
 * pushAnimation=[enter,exit]
 * popAnimation=[popEnter,popExit]
 */
fun Fragment.replaceFragmentInFragment(fragment: Fragment, frameId: Int, addToBackStack: Boolean = false,
                              backStackEntry: String? = null, pushAnimation: IntArray? = null, popAnimation: IntArray? = null) =
    childFragmentManager.beginTransaction().apply {
        // A missing index becomes 0, meaning no animation; for example, pushAnimation [a] with
        // popAnimation [b] gives enter a, exit 0, popEnter b, popExit 0.
        if(popAnimation!=null && pushAnimation!=null)
            setCustomAnimations(pushAnimation.getOrNull(0)?:0, pushAnimation.getOrNull(1)?:0, popAnimation.getOrNull(0)?:0,popAnimation.getOrNull(1)?:0)
        else if(pushAnimation!=null)
            // Pop animations stay unset, and popAnimation given alone is ignored.
            setCustomAnimations(pushAnimation.getOrNull(0)?:0, pushAnimation.getOrNull(1)?:0)

        // Animations are set before replace because they apply only to operations added after
        // them.
        replace(frameId, fragment)
        // A non-blank tag alone also adds a back stack entry. The commit allows state loss, so it
        // does not throw after state is saved, but the change can be lost.
        if(addToBackStack || backStackEntry.isNullOrBlank().not()){
            addToBackStack(backStackEntry)
        }
    }.commitAllowingStateLoss()

/**
 * Like the other register helpers, it must be called before the fragment is started.
 */
fun Fragment.openDefaultActivityResultContract(function: (activityResult: ActivityResult) -> Unit)=
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        function.invoke(result)
    }

fun Fragment.openGalleryMultipleImage(function: (list: List<Uri>) -> Unit)=
    registerForActivityResult(ActivityResultContracts.GetMultipleContents()){ list ->
        function.invoke(list)
    }

/**
 * The uri is null when the picker is cancelled.
 */
fun Fragment.openGalleryImage(function: (uri: Uri?) -> Unit)=
    registerForActivityResult(ActivityResultContracts.GetContent()){ uri ->
        function.invoke(uri)
    }

/**
 * The flag reports whether the camera saved an image to the Uri given at launch.
 */
fun Fragment.takePicture(function: (isImageSet: Boolean) -> Unit)=
    registerForActivityResult(ActivityResultContracts.TakePicture()){ isImageSet ->
        function.invoke(isImageSet)
    }

/**
 * Without permission it only requests it with permissionCode and does not launch, so the caller
 * must launch again after the grant.
 */
fun Fragment.dispatchTakePictureIntent(cameraLauncher: ActivityResultLauncher<Uri>, uri: Uri, permissionCode: Int = 0) {
    context?.let {
        if(PermissionUtils.hasCameraPermission(it)){
            cameraLauncher.launch(uri)
        }else {
            PermissionUtils.requestCameraPermission(this, permissionCode)
        }
    }
}

fun Fragment.openGalleryIntent(galleryLauncher: ActivityResultLauncher<String>, permissionCode: Int = 0) {
    context?.let {
        if(PermissionUtils.hasGalleryPermission(it)){
            // The MIME filter limits the picker to images.
            galleryLauncher.launch("image/*")
        }else{
            PermissionUtils.requestGalleryPermission(this, permissionCode)
        }
    }
}

@SuppressLint("SimpleDateFormat")
fun Fragment.createImageFile(): File? {
    return try {
        // Millisecond precision plus createTempFile's random suffix keeps names distinct.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).run { format(Date()) }
        // This is null when detached or when storage is unavailable, which makes the result null.
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        storageDir?.let { File.createTempFile("JPEG_${timeStamp}_", ".jpg", it) }
    }catch (e: Exception){
        // Any creation failure is logged and also yields null.
        Timber.e(e)
        null
    }
}

fun Fragment.openDirectionsOnGoogleMap(latLng: LatLng) {
    val gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=${latLng.latitude},${latLng.longitude}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
        `package` = "com.google.android.apps.maps"
    }
    // Nothing starts when detached or when no activity in the Maps package resolves the intent.
    context?.packageManager?.let { packageManager ->
        mapIntent.resolveActivity(packageManager)?.let {
            startActivity(mapIntent)
        }
    }
}

/**
 * Replaces any existing arguments and returns the same fragment for chaining.
 */
inline fun<T: Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply { arguments = Bundle().apply(argsBuilder) }
