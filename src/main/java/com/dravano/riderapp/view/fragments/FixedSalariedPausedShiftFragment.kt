/*
 * Shows a paused shift's countdown and resumes the shift when the countdown ends or the rider
 * confirms. On view creation it registers the `shiftPaused` observer and then asks the shared view
 * model to pause the shift. Each `shiftPaused` emission restarts a once-per-second countdown that
 * rewrites the message and the minutes and seconds labels. While the countdown runs, the window
 * keeps the screen on. The subscription is disposed, and the flag cleared, when the countdown ends
 * or the view is destroyed.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.viewmodels.RiderStatusViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FixedSalariedPausedShiftFragment : AppSupportFragment() {

    override val viewResourceId = R.layout.fragment_fixed_salaried_paused_shift

    override val titleResId: Int? = null

    /**
     * Scoped to the activity, so the same `RiderStatusViewModel` instance is shared with other
     * fragments of that activity; the first access throws if the fragment is detached.
     */
    private val viewModel by lazy {
        val lifecycleActivity = getLifecycleActivity()
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

        ViewModelProvider(
            lifecycleActivity,
            getVmFactory()
        ).get(RiderStatusViewModel::class.java)
    }

    /**
     * The one live countdown subscription; it is disposed before a new one starts so two timers
     * never write the same labels.
     */
    private var timerDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObservers()

        // Called after the observers are registered, so the pause result is handled by
        // `setupObservers`.
        viewModel.pauseShiftAndGetTimeLeft()
    }

    private fun setupViews() {
        requireView().findViewById<MaterialButton>(R.id.helpButton).setOnClickListener {
            viewModel.navigateToHelpScreen()
        }
        requireView().findViewById<MaterialButton>(R.id.resumeShiftButton).setOnClickListener {
            getLifecycleActivity()?.let {
                // The shift resumes only through the dialog's positive callback.
                GenericInfoDialog.showGenericInfoDialog(
                    it,
                    parentFragmentManager,
                    getString(R.string.dialog_confirmation_message_resume_shift),
                    getString(R.string.dialog_confirmation_title_resume_shift),
                    false,
                    getString(R.string.yes),
                    getString(R.string.no),
                    { viewModel.resumeCurrentShift() })
            }
        }
    }

    private fun setupObservers() {
        viewModel.shiftPaused.observe(viewLifecycleOwner) {
            // Every emission restarts the countdown from the new remaining time.
            setShiftRemainingTimer(it.timeLeftInOnlySeconds)

            // The button shows only when a current shift exists and the status reports the shift
            // as paused; a null status counts as not paused.
            val visibility =
                if (viewModel.currentShift.value != null && viewModel.riderStatusInfo.value?.isShiftPaused == true) View.VISIBLE else View.GONE
            requireView().findViewById<View>(R.id.resumeShiftButton).setVisibility(visibility)
        }
    }

    private fun setShiftRemainingTimer(remainingTimeInSeconds: Long) {
        // Cancel any running timer before starting a new one
        timerDisposable?.let {
            it.dispose()
            timerDisposable = null
        }
        // This flag is cleared in the countdown's error handler, once the timer has run out, and when the view is destroyed.
        getLifecycleActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // `interval` emits 0, 1, 2, …, so each tick is the elapsed seconds; with 125 seconds left,
        // tick 5 gives 120.
        timerDisposable =
            getEachSecondCountDownRx().subscribe(
                { remainingSeconds ->
                    val secondsBreakdown =
                        DateTimeUtils.secondsBreakdown(
                            remainingTimeInSeconds - remainingSeconds
                        )
                    if (secondsBreakdown.durationInSeconds <= 0)
                        // Throwing inside `onNext` makes RxJava cancel the interval and call the
                        // error handler below, which ends the countdown.
                        throw IllegalStateException("Timer has expired")

                    val durationInSeconds = secondsBreakdown.durationInSeconds
                    val durationInMinutes = secondsBreakdown.durationInMinutes

                    // When `durationInMinutes` is 0 or 1 the message counts seconds; otherwise it
                    // counts minutes.
                    if (durationInMinutes in 0..1L) {
                        val timeRemainingMessage = getString(
                            R.string.message_shift_will_resume_seconds,
                            durationInSeconds.toInt().toString()
                        )
                        requireView().findViewById<TextView>(R.id.message_1)
                            .setText(timeRemainingMessage)
                    } else if (durationInSeconds > 1L) {
                        val timeRemainingMessage = getString(
                            R.string.message_shift_will_resume_minutes,
                            durationInMinutes.toInt().toString()
                        )
                        requireView().findViewById<TextView>(R.id.message_1)
                            .setText(timeRemainingMessage)
                    }

                    requireView().findViewById<MaterialTextView>(R.id.minutesText).text =
                        durationInMinutes.toString()
                    requireView().findViewById<MaterialTextView>(R.id.secondsText).text =
                        secondsBreakdown.seconds.toString()
                },
                {
                    // Runs both on expiry and on any other error, so any failure also zeroes the
                    // display and resumes the shift.
                    requireView().findViewById<MaterialTextView>(R.id.minutesText).text = "0"
                    requireView().findViewById<MaterialTextView>(R.id.secondsText).text = "0"
                    getLifecycleActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                    viewModel.resumeCurrentShift()
                })
    }

    /**
     * The first tick fires immediately and the rest follow each second; ticks are delivered on the
     * main thread so the handlers can touch views.
     */
    private fun getEachSecondCountDownRx(): Flowable<Long> = Flowable.interval(0, 1, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread())

    override fun onDestroyView() {
        // Disposed before `super` so no pending tick calls `requireView()` after the view is gone.
        timerDisposable?.let {
            it.dispose()
            timerDisposable = null
        }
        getLifecycleActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = FixedSalariedPausedShiftFragment()
    }
}
