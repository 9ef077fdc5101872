/*
 * Shows a bottom sheet of payout cycles from which the rider picks one and confirms it.
 * newInstance turns the list into a Gson JSON string and puts it in the arguments with the current
 * cycle id. onViewCreated parses the list back, finds the position of that id and builds the
 * adapter. Row taps update the shared id and position fields and redraw the list. Confirm hands
 * the id and the cycle at that position to the callback, then dismisses.
 */
package com.dravano.riderapp.view.dialogs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AlertBottomSheetDialogFragment
import com.dravano.riderapp.core.AlertDialogInterface
import com.dravano.riderapp.data.models.RiderPayoutCycle
import com.dravano.riderapp.view.adapters.AllEarningsFilterAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AllEarningsFilterBottomSheetFragment :
    AlertBottomSheetDialogFragment<AllEarningsFilterBottomSheetFragment.Callback>() {

    var allEarningsFilterAdapter: AllEarningsFilterAdapter? = null

    override val viewResourceId: Int
        get() = R.layout.all_earnings_filter_layout

    var riderPayoutCycleList: List<RiderPayoutCycle> = emptyList()

    /**
     * Starts from the id in the arguments and changes on each row tap, so it can differ from the
     * id the sheet was opened with.
     */
    var riderCurrentlySelectedPayoutCycleId: Int = -1

    /**
     * Index into riderPayoutCycleList that confirm uses to pick the cycle. It stays -1 when the
     * passed id matches no cycle and no row has been tapped yet.
     */
    var riderCurrentlySelectedPosition: Int = -1


    interface Callback: AlertDialogInterface.Callback {
        fun uponTapOnConfirmBtn(riderCurrentlySelectedPayoutCycleId: Int, riderCurrentlySelectedPayoutCycle: RiderPayoutCycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        registerClickListeners()
    }

    private fun registerClickListeners() {
        view!!.findViewById<ImageView>(R.id.crossIv).setOnClickListener {
            dismiss()
        }

        view!!.findViewById<ImageView>(R.id.confirmBtn).setOnClickListener {
            // While no position is known, a tap on confirm does nothing and the sheet stays open.
            if (riderCurrentlySelectedPosition != -1 && riderPayoutCycleList.isNotEmpty()) {
                callback?.uponTapOnConfirmBtn(riderCurrentlySelectedPayoutCycleId, riderPayoutCycleList[riderCurrentlySelectedPosition])
                dismiss()
            }
        }

    }

    private fun setupViews() {
        val receivedPayoutCycleListInGsonString = arguments?.getString(ARG_RIDER_PAYOUT_CYCLE_LIST).orEmpty()
        // Bundle.getInt returns 0 for a missing key, so -1 is used only when there are no
        // arguments at all.
        val currentlySelectedPayoutCycleId = arguments?.getInt(ARG_RIDER_PAYOUT_CYCLE_ID) ?: -1
        riderCurrentlySelectedPayoutCycleId = currentlySelectedPayoutCycleId

        // With a blank list, nothing is parsed and no adapter is set. The sheet then
        // shows no rows and confirm stays inert.
        if (receivedPayoutCycleListInGsonString.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // RiderPayoutCycle objects rather than generic maps.
            val typeToken = object: TypeToken<List<RiderPayoutCycle>>(){}.type
            val list = Gson().fromJson<List<RiderPayoutCycle>>(receivedPayoutCycleListInGsonString, typeToken)
            riderPayoutCycleList = list
            rememberAlreadySelectedPayoutCyclePosition(currentlySelectedPayoutCycleId, list)
            setAdapter(currentlySelectedPayoutCycleId, riderPayoutCycleList)
        }
    }

    /**
     * Scans linearly for the first cycle whose id matches. For example, ids [7, 9, 12] with id 9
     * give position 1. With no match the position field is left unchanged.
     */
    private fun rememberAlreadySelectedPayoutCyclePosition(riderCurrentlySelectedPayoutCycleIdTemp: Int, riderPayoutCycleList: List<RiderPayoutCycle>) {
        var pos = 0
        for (riderPayoutCycle in riderPayoutCycleList) {
            if (riderPayoutCycle.id == riderCurrentlySelectedPayoutCycleIdTemp) {
                riderCurrentlySelectedPosition = pos
                break
            }
            pos++
        }
    }

    private fun setAdapter(riderCurrentlySelectedPayoutCycleIdTemp: Int, riderPayoutCycleList: List<RiderPayoutCycle>) {
        allEarningsFilterAdapter = AllEarningsFilterAdapter(
            activity!!,
            riderCurrentlySelectedPayoutCycleIdTemp,
            onItemClick = { pos, riderPayoutCycle ->
                riderCurrentlySelectedPayoutCycleId = riderPayoutCycle.id
                riderCurrentlySelectedPosition = pos
                allEarningsFilterAdapter?.changeRiderCurrentlySelectedPayoutCycleId(riderPayoutCycle.id)
                allEarningsFilterAdapter?.notifyDataSetChanged()
            }
        )
        allEarningsFilterAdapter?.addAll(riderPayoutCycleList)

        view!!.findViewById<RecyclerView>(R.id.dateRecyclerView).also {
            it.adapter = allEarningsFilterAdapter
        }
    }

    companion object {
        private const val ARG_RIDER_PAYOUT_CYCLE_LIST = "ARG_RIDER_PAYOUT_CYCLE_LIST"
        private const val ARG_RIDER_PAYOUT_CYCLE_ID = "ARG_RIDER_PAYOUT_CYCLE_ID"

        fun newInstance(
            riderPayoutCycleList: List<RiderPayoutCycle>,
            currentlySelectedPayoutCycleId: Int
        ): AllEarningsFilterBottomSheetFragment {
            // The list reaches the sheet through the arguments Bundle as this JSON string, and
            // setupViews parses it back.
            val gsonString = Gson().toJson(riderPayoutCycleList)
            val fragment = AllEarningsFilterBottomSheetFragment()

            val args = Bundle()
            args.putString(ARG_RIDER_PAYOUT_CYCLE_LIST, gsonString)
            args.putInt(ARG_RIDER_PAYOUT_CYCLE_ID, currentlySelectedPayoutCycleId)

            fragment.arguments = args

            return fragment
        }
    }

}
