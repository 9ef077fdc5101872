/*
 * Shows a payment QR code built from base64 text passed in the fragment arguments, and switches
 * the screen to a payment-received state once the order is paid. newInstance stores the title and
 * QR data in a Bundle, which title and qrCodeData read back later. After the view exists,
 * setupViews draws the QR bitmap and setupObservers subscribes to the activity-scoped
 * PaymentViewModel. Its expiry countdown drives the timer text, and its processing order drives
 * the paid state.
 */
package com.dravano.riderapp.view.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.toTimeString
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.ImageUtils
import com.dravano.riderapp.viewmodels.PaymentViewModel
import timber.log.Timber

class ScanAlfalahQRCodePaymentFragment : AppSupportFragment() {
    override val viewResourceId: Int = R.layout.fragment_scan_alfalah_qr_code_payment

    /**
     * Scoped to the host activity, so this fragment shares timer and order state with the
     * activity; first access before the fragment is attached throws IllegalStateException.
     */
    private val viewModel by lazy {
        ViewModelProvider(lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"), vmFactory).get(
            PaymentViewModel::class.java
        )
    }

    /**
     * Falls back to an empty string when there are no arguments or no QR data entry.
     */
    private val qrCodeData: String by lazy { arguments?.getString("EXTRA_QR_CODE_DATA") ?: "" }

    companion object {
        fun newInstance(title: String?, data: String): ScanAlfalahQRCodePaymentFragment {
            val fragment = ScanAlfalahQRCodePaymentFragment()
            val bundle = Bundle().apply {
                putString("EXTRA_TITLE", title)
                putString("EXTRA_QR_CODE_DATA", data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Uses the title given to newInstance, or the base class title when that title was null or the
     * arguments are absent.
     */
    override val title: String? get() {
        return arguments?.getString("EXTRA_TITLE") ?: super.title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        // Failures while building the bitmap are only logged, so the image view keeps whatever the
        // layout gave it instead of crashing the screen.
        try {
            view?.findViewById<ImageView>(R.id.qr_code_image_view)?.setImageBitmap(ImageUtils.generateQRCodeFromBase64(qrCodeData))

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setupObservers() {
        viewModel.alfalahQRCodeExpiryTimer.observe(viewLifecycleOwner) {
            // Each countdown value is split into minutes and seconds, and both are inserted into
            // the timeout format string.
            val result = DateTimeUtils.secondsBreakdown(it)
            view?.findViewById<TextView>(R.id.qr_code_timer_view)
                ?.text = getString(R.string.format_timeout, result.minutes.toTimeString, result.seconds.toTimeString)
        }

        viewModel.processingOrder.observe(viewLifecycleOwner) {
            // Only a paid summary changes the screen; null orders and unpaid summaries leave the
            // QR code and countdown untouched.
            if (it?.summary?.paid == true) {
                view?.findViewById<TextView>(R.id.qr_code_timer_view)
                    ?.setText(R.string.thank_you)
                view?.findViewById<TextView>(R.id.qr_code_title_view)
                    ?.setText(R.string.label_payment_received)

                view?.findViewById<ImageView>(R.id.qr_code_image_view)
                    ?.setImageResource(R.drawable.ic_check_black_24dp)
                view?.findViewById<ImageView>(R.id.qr_code_image_view)
                    ?.setPadding(resources.getDimensionPixelSize(R.dimen.activity_margin_expanded))
                // If the fragment has no context, return@observe leaves this observer call early,
                // so the check icon and padding are applied but the tint is not.
                view?.findViewById<ImageView>(R.id.qr_code_image_view)
                    ?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context ?: return@observe,
                        R.color.colorSecondary
                    )
                )
            }
        }
    }
}
