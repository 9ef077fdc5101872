/*
 * Shows a bottom sheet telling a rider that their earnings are zero. The rider name and a flow tag
 * travel through the fragment arguments from newInstance to setupViews. That method fills in the
 * name and picks one of two description strings, and the confirm image closes the sheet.
 */
package com.dravano.riderapp.view.dialogs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertBottomSheetDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface

class RiderZeroEarningsBottomSheetFragment :
    AlertBottomSheetDialogFragment<RiderZeroEarningsBottomSheetFragment.Callback>() {

    companion object {
        private const val ARG_RIDER_NAME = "ARG_RIDER_NAME"
        private const val ARG_FROM_FLOW = "ARG_FROM_FLOW"

        /**
         * Both values go into the argument bundle, so they are read back in setupViews. A missing
         * flow tag is stored as an empty string, which leads to the non-bonus description.
         */
        fun newInstance(riderNameTemp: String?, fromFlowTemp: String = ""): RiderZeroEarningsBottomSheetFragment {
            val riderEarningsFragment = RiderZeroEarningsBottomSheetFragment()
            val args = Bundle()
            args.putString(ARG_RIDER_NAME, riderNameTemp)
            args.putString(ARG_FROM_FLOW, fromFlowTemp)
            riderEarningsFragment.arguments = args
            return riderEarningsFragment
        }
    }

    override val viewResourceId: Int get() = R.layout.rider_zero_earnings_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // A null or blank name leaves the layout's own text in place. Otherwise the name is shown
        // with a trailing comma.
        if ((arguments?.getString(ARG_RIDER_NAME) ?: "").isNotBlank()) {
            view!!.findViewById<TextView>(R.id.riderNameTv).text = "${arguments?.getString(ARG_RIDER_NAME)},"
        }
        // The elvis operator binds tighter than ==, so a null tag becomes "" and falls through to
        // the else branch. Only the exact tag "KpiBonus" picks the first string.
        if (arguments?.getString(ARG_FROM_FLOW) ?: "" == "KpiBonus") {
            view!!.findViewById<TextView>(R.id.descriptionTv).text =
                getString(R.string.iss_maheene_aap_ki_earning_rs_0_hai_kiun_k_aap_ne_pura_hafta_rider_duty_nahin_ki)
        } else {
            view!!.findViewById<TextView>(R.id.descriptionTv).text =
                getString(R.string.iss_hafte_aap_ki_earning_rs_0_hai_kiun_k_aap_ne_pura_hafta_rider_duty_nahin_ki)
        }

        view!!.findViewById<ImageView>(R.id.confirmIv).setOnClickListener {
            dismiss()
        }
    }

    interface Callback : AlertDialogInterface.Callback {
        fun uponTapOnConfirmBtn()
    }
}
