/*
 * Runs the rider's order-to-window assignment screen: a QR scan through ScannerActivity assigns
 * one or more orders to a window. Tapping the scan icon first checks camera permission and then
 * reads the stored camera preference. A blank preference opens a bottom sheet to pick a camera,
 * and any pick is saved through HotspotViewModel. The scan result carries a window number and
 * comma-separated order numbers, which go to ScannerViewModel.assignWindowOrder. On success the
 * push order service is started and the pushed order is cleared 10 seconds later; every failure is
 * routed into HotspotViewModel.setError and shown by ErrorMessageObserver.
 */
package com.dravano.riderapp.view.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.services.PushOrderNotificationService
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.view.activities.ScannerActivity
import com.dravano.riderapp.view.dialogs.CameraOptionsBottomSheetFragment
import com.dravano.riderapp.viewmodels.HotspotViewModel
import com.dravano.riderapp.viewmodels.ScannerViewModel
import kotlinx.android.synthetic.main.fragment_order_window_assighnment.*

class OrderWindowAssignmentMainFragment: AppSupportFragment() {
    override val titleResId: Int? = R.string.order_window_assignment_title

    override val viewResourceId: Int
        get() = R.layout.fragment_order_window_assighnment

    // Shared with the host activity
    private val viewModel: HotspotViewModel by lazy {
        // The first access throws if the fragment has no activity, so this must not be read before
        // attachment; onViewCreated is the first caller here.
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory()).get(HotspotViewModel::class.java)
    }

    private val scannerViewModel: ScannerViewModel by lazy {
        // Scoped to this fragment rather than the activity, so its loader and assignment state end
        // with the fragment.
        ViewModelProvider(this, getVmFactory()).get(ScannerViewModel::class.java)
    }

    // 10000 ms, so the pushed order is cleared 10 seconds after a successful assignment.
    private val pushNotificationsSoundIntervalInMilliSeconds = 10000L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Observers are registered before viewModel.start() is called below.
        setupObservers()
        viewModel.start()
    }

    private fun setupTitle() {
        (lifecycleActivity as? AppNavigationActivity)?.setTitle(getString(
            R.string.order_window_assignment_title
        ))
    }

    private fun setupViews() {
        setupTitle()
        // Reads the profile once, with no observer, so a profile that loads later will not update
        // the greeting.
        val user = viewModel.userProfile.value
        user?.let {
            riderNameTv.text = "Aoa ${it.displayName}!"

        }

        // Restores the saved preference label on entry; a blank preference hides the edit layout.
        showCameraPreferenceRelatedData(viewModel.getCameraPreferenceForWindowsAssignmentFlow())
        registerCameraPreferenceClickListener()

        scanQrCodeIv.setOnClickListener {
            context?.let {
                if (PermissionUtils.hasCameraPermission(it)) {
                    getCameraPreferenceAndStartCamera(it)
                } else {
                    // The grant comes back through onPermissionsGranted with the same request
                    // code, which then resumes the camera flow.
                    PermissionUtils.requestCameraPermission(this, CAMERA_PERMISSION)
                }
            }
        }
    }

    private fun registerCameraPreferenceClickListener() {
        edit_camera_preference_layout.setOnClickListener {
            context?.let {
                // Passes a flow name to the sheet; the plain scan path passes the empty default
                // instead.
                showCameraOptionsBottomSheetFragment(it, "updateCameraPreference")
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (requestCode == CAMERA_PERMISSION) {
            context?.let {
                getCameraPreferenceAndStartCamera(it)
            }
        }
    }

    private fun setupObservers() {
        lifecycleActivity?.let {
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(it))
        }
        // Both view models' loaders drive the same progress bar, so whichever emits last sets its
        // visibility.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.let {
            viewModel.showLoader.observe(viewLifecycleOwner, LoaderObserver(it))
        }
        scannerViewModel.showLoader.observe(viewLifecycleOwner, Observer {
            if (it) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        })
        scannerViewModel.orderWindowAssignmentQrScanningSuccessful.observe(viewLifecycleOwner, Observer {
            // Compared with true because the value may be null; false or null forwards the stored
            // error if there is one, and otherwise nothing happens.
            if (it == true) {
                lifecycleActivity?.let { activity ->
                    PushOrderNotificationService.startService(activity, "FROM_WINDOWS_ASSIGNMENT_FLOW")
                    automaticallyStopPushNotificationsSoundAfterSometime()
                    Toast.makeText(activity, getString(R.string.success_order_assigned), Toast.LENGTH_SHORT).show()
                }
            } else if (scannerViewModel.orderWindowAssignmentError != null) {
                viewModel.setError(scannerViewModel.orderWindowAssignmentError!!)
            }
        })
    }

    private fun automaticallyStopPushNotificationsSoundAfterSometime() {
        // Posted on the main looper with no link to the view lifecycle, so it fires after the
        // delay even if the screen has been left.
        Handler(Looper.getMainLooper()).postDelayed({
            scannerViewModel.clearPushedOrder()
        }, pushNotificationsSoundIntervalInMilliSeconds)
    }

    private fun getCameraPreferenceAndStartCamera(context: Context) {
        val cameraPreference = viewModel.getCameraPreferenceForWindowsAssignmentFlow()
        // A blank preference asks the user to choose; any value other than "front" or "back"
        // matches no branch and opens nothing.
        if (cameraPreference.isBlank()) {
            showCameraOptionsBottomSheetFragment(context)
        } else {
            when (cameraPreference) {
                "front" -> {
                    openFrontCamera(context)
                }
                "back" -> {
                    openBackCamera(context)
                }
            }
        }
    }

    private fun showCameraOptionsBottomSheetFragment(context: Context, fromFlow: String = "") {
        CameraOptionsBottomSheetFragment.newInstance(fromFlow).showDialog(
            this.parentFragmentManager,
            object : CameraOptionsBottomSheetFragment.Callback {
                // Updates the label, launches the scanner and then persists the choice, so the
                // next scan skips the sheet.
                override fun uponTapOnFrontCamera() {
                    showCameraPreferenceRelatedData("front")
                    openFrontCamera(context)
                    saveCameraPreference("front")
                }

                override fun uponTapOnBackCamera() {
                    showCameraPreferenceRelatedData("back")
                    openBackCamera(context)
                    saveCameraPreference("back")
                }

                // The update callbacks save and relabel without launching the scanner.
                override fun updateFrontCameraPreference() {
                    saveCameraPreference("front")
                    showCameraPreferenceRelatedData("front")
                }

                override fun updateBackCameraPreference() {
                    saveCameraPreference("back")
                    showCameraPreferenceRelatedData("back")
                }
            }
        )
    }

    private fun showCameraPreferenceRelatedData(cameraPreference: String) {
        // Strings other than blank, "front" or "back" leave the layout as it is.
        when {
            cameraPreference.isBlank() -> {
                edit_camera_preference_layout.visibility = View.GONE
            }
            cameraPreference == "front" -> {
                edit_camera_preference_layout.visibility = View.VISIBLE
                selected_camera_preference_tv.text = "Front camera selected"
            }
            cameraPreference == "back" -> {
                edit_camera_preference_layout.visibility = View.VISIBLE
                selected_camera_preference_tv.text = "Back camera selected"
            }
        }
    }

    private fun saveCameraPreference(cameraPreference: String) {
        viewModel.setCameraPreferenceForWindowsAssignmentFlow(cameraPreference)
    }

    private fun openFrontCamera(context: Context) {
        scannerActivityLauncher.launch(ScannerActivity.createIntent(
            context = context,
            isOrderWindowAssignment = true,
            cameraType = "front"
        ))
    }

    private fun openBackCamera(context: Context) {
        scannerActivityLauncher.launch(ScannerActivity.createIntent(
            context = context,
            isOrderWindowAssignment = true,
            cameraType = "back"
        ))
    }

    // Created as a property initializer, so the launcher exists from construction, before any
    // click can launch it.
    private val scannerActivityLauncher = openDefaultActivityResultContract {
        when(it.resultCode) {
            Activity.RESULT_OK -> {
                val windowNumber = it?.data?.getStringExtra(WINDOW_NUMBER)
                val scannedOrderNumber = it?.data?.getStringExtra(SCANNED_ORDER_NUMBER)
                // For example "A1,A2" becomes ["A1", "A2"], and "A1," becomes ["A1", ""]. split
                // always returns at least one element, so the empty-list check only catches null.
                val orderNumberList = scannedOrderNumber?.split(",")
                // All three must be present; otherwise the generic incorrect-QR message is shown
                // instead of calling the server.
                if (!windowNumber.isNullOrBlank() && !scannedOrderNumber.isNullOrBlank() && !orderNumberList.isNullOrEmpty()) {
                    scannerViewModel.assignWindowOrder(windowNumber, orderNumberList)
                } else {
                    viewModel.setError(getString(R.string.txt_order_window_assignment_qr_code_incorrect))
                }
            }
            Activity.RESULT_CANCELED -> {
                // A cancel without an error extra, such as a back press, is silent.
                val errorMessage = it?.data?.getStringExtra(ERROR_MESSAGE)
                if (errorMessage != null) {
                    viewModel.setError(errorMessage)
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read from the scanner result.
         */
        private const val SCANNED_ORDER_NUMBER = "scanned_order_number"
        private const val ORDER_NUMBER = "order_number"
        private const val MESSAGE = "message"
        private const val ERROR_MESSAGE = "error_message"
        private const val WINDOW_NUMBER = "window_number"

        /**
         * Request code that onPermissionsGranted matches to resume the camera flow.
         */
        private const val CAMERA_PERMISSION = 401

        /**
         * Takes no arguments; all state comes from the view models.
         */
        fun newInstance(): OrderWindowAssignmentMainFragment {
            return OrderWindowAssignmentMainFragment()
        }
    }
}
