/*
 * Shows a screen where a rider reviews one shift and gives a reason for dropping it. The shift
 * comes from the fragment arguments and fills read-only fields, and a non-blank reason enables the
 * submit button. Submitting asks for confirmation, and only a positive answer calls the view
 * model. Its error, loader and status streams are observed on the view lifecycle. A completed,
 * successful status shows a success dialog, and its OK logs analytics events and finishes the host
 * activity with the shift id as the result.
 */
package com.dravano.riderapp.dropshift.views.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.network.RequestStatus
import com.dravano.riderapp.dropshift.models.DropShiftModel
import com.dravano.riderapp.dropshift.viewModels.DropShiftViewModel
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.formatAs
import com.dravano.riderapp.view.dialogs.AlertMessageDialog
import com.dravano.riderapp.view.dialogs.ConfirmationDialog
import kotlinx.android.synthetic.main.fragment_drop_shift.*

class DropShiftFragment : AppSupportFragment() {

    // region private properties
    private val data: DropShiftModel by lazy {
        // Read lazily from the arguments set by newInstance. A fragment created without them
        // throws on first access, which is populateFields during onViewCreated.
        arguments?.getParcelable<DropShiftModel>(KEY_DATA)
            ?: throw IllegalStateException("Shift data cannot be null")
    }
    // endregion

    // region public properties
    override val viewResourceId = R.layout.fragment_drop_shift
    // endregion

    // region private properties
    private val viewModel: DropShiftViewModel by lazy {
        // Scoped to this fragment rather than the activity, so the view model outlives view
        // recreation and its LiveData hands the latest value to each new observer.
        ViewModelProvider(this, vmFactory).get(DropShiftViewModel::class.java)
    }
    // endregion

    // region public methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }
    // endregion

    // region private methods
    private fun setup() {
        // Fields are filled before the watcher is attached. The watcher reacts only to later
        // edits, so it does not set the button's state when the screen opens.
        populateFields()
        addReasonTextWatcher()
        setupSubmitButton()
        subscribeErrorObserver()
        subscribeLoaderObserver()
        subscribeApiStatusObserver()
    }

    private fun populateFields() {
        et_date.setText(data.startTime.formatAs("EEEE, dd MMM yyyy"))

        // Start and end are each formatted as 12-hour times and placed into the
        // place_holder_date_range string to show the range.
        et_time.setText(
            getString(
                R.string.place_holder_date_range,
                data.startTime.formatAs("hh:mm a"),
                data.endTime.formatAs("hh:mm a")
            )
        )

        et_hotspot.setText(data.hotspot)
    }

    private fun subscribeErrorObserver() {
        // If the fragment has no activity, the return leaves this method before observe runs, so
        // no error observer is registered.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(lifecycleActivity ?: return)
        )
    }

    private fun subscribeLoaderObserver() {
        viewModel.showLoader.observe(
            viewLifecycleOwner,
            LoaderObserver(progressBar)
        )
    }

    private fun subscribeApiStatusObserver() {
        // Only a request that is both completed and successful reacts here; other statuses are
        // ignored by this observer.
        viewModel.apiStatus.observe(viewLifecycleOwner, Observer { response ->
            if (response.requestStatus == RequestStatus.COMPLETED && response.success) {
                // A dialog restored after recreation has lost its callback, so it is replaced.
                childFragmentManager.fragments.filterIsInstance<AlertMessageDialog>().forEach { it.dismissAllowingStateLoss() }
                showSuccessDialog()
            }
        })
    }

    private fun addReasonTextWatcher() {
        drop_reason_input_text.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // A reason made only of whitespace counts as blank and keeps the button disabled,
                // which matches the trim applied before sending.
                submitButton.isEnabled = s.toString().isNotBlank()
            }
        })
    }

    private fun setupSubmitButton() {
        submitButton.setOnClickListener {
            showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog() {
        ConfirmationDialog
            .newInstance(
                title = getString(R.string.label_confirmation),
                message = getString(R.string.message_drop_shift),
                isCancellable = true,
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no)
            )
            .showDialog(childFragmentManager, object : ConfirmationDialog.Callback {
                override fun onSubmit(dialog: Dialog?, responseCode: Int) {

                    // The dialog is closed for every response code, not just the confirming one.
                    dialog?.dismiss()

                    // 0 is the positive (confirm) response
                    if (responseCode == 0) {
                        // The reason is read when the rider confirms, so edits made while the
                        // dialog is open are included.
                        viewModel.dropShift(data.shiftId, drop_reason_input_text.text.toString().trim())
                    }
                }
            })
    }

    private fun showSuccessDialog() {
        AlertMessageDialog.newInstance(
            title = getString(R.string.title_drop_shift_success),
            message = getString(R.string.message_drop_shift_success),
            buttonText = getString(R.string.ok),
            isCancelable = true,
            iconRes = R.drawable.ic_check_circle_black_24dp,
            iconTint = getContextOrThrow().getCompatColor(R.color.la_palma)
        ).showDialog(childFragmentManager, object : AlertMessageDialog.Callback {
            override fun onSuccess() {

                /** fired event on click on ok after then submission of drop shift request*/
                val rider = viewModel.userRepository.getAuthUser().value
                // This event is logged on every OK press, whether or not a rider is available.
                viewModel.eventTracker.logEvent(
                    "shift_start_time_of_rider_swapping",
                    bundleOf("data" to Bundle().apply {
                        putLong("shift_id", data.shiftId)
                        putString("start_time_shift_rider_swap", data.startTime.formatAs("hh:mm a"))
                    })
                )
                // The second event needs a user object, so it is skipped when the repository's
                // current value is null at the moment OK is pressed.
                if (rider != null) {
                    viewModel.eventTracker.logEvent(
                        "rider_details_who_requested_swapping",
                        bundleOf("data" to Bundle().apply {
                            putLong("shift_id", data.shiftId)
                            putLong("id", rider.id)
                            putInt("city_id", rider.cityId)
                        })
                    )
                }
                /** fired event on click on ok after then submission of drop shift request end*/

                finishActivity()
            }
        })
    }

    private fun finishActivity() {
        // Does nothing if the fragment is detached. Otherwise it returns RESULT_OK with the shift
        // id under KEY_SHIFT_ID and closes the activity.
        lifecycleActivity?.run {
            val intent = Intent()
            intent.putExtra(KEY_SHIFT_ID, data.shiftId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
    // endregion

    companion object {
        private const val KEY_DATA = "data"
        /**
         * Public so the caller can read the dropped shift id from the result intent.
         */
        const val KEY_SHIFT_ID = "shiftId"
        /**
         * KEY_DATA is private, so this factory is the only way to supply the shift that the lazy
         * data property needs.
         */
        fun newInstance(data: DropShiftModel) = DropShiftFragment().apply {
            arguments = bundleOf(KEY_DATA to data)
        }
    }
}
