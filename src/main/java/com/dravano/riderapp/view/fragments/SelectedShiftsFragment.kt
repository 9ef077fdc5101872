/*
 * Lists the rider's taken shifts and lets the rider start dropping one of them. On view creation
 * it wires the adapter's drop callback, observes the activity-scoped ShiftViewModel's takenShifts,
 * and asks the view model to fetch taken shifts for the current moment. Tapping drop opens
 * DropShiftActivity through a result launcher. An OK reply updates the matching row and triggers a
 * refetch, and the observer then replaces the whole list and toggles the empty view.
 */
package com.dravano.riderapp.view.fragments

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.dropshift.models.DropShiftModel
import com.dravano.riderapp.dropshift.views.activities.DropShiftActivity
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.adapters.SelectedShiftsRecyclerAdapter
import com.dravano.riderapp.viewmodels.ShiftViewModel
import java.util.Calendar

class SelectedShiftsFragment : AppSupportFragment() {
    override val viewResourceId: Int = R.layout.fragment_selected_shifts

    companion object {
        private const val REQUEST_CODE_DROP_SHIFT = 1009;
        fun newInstance(): SelectedShiftsFragment {
            return SelectedShiftsFragment()
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(
            lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            vmFactory
        )[ShiftViewModel::class.java]
    }
    /**
     * Built on first use, which happens in setupViews after the view exists, because the adapter
     * needs a context and contextOrThrow fails without one.
     */
    private val selectedShiftsAdapter: SelectedShiftsRecyclerAdapter by lazy {
        SelectedShiftsRecyclerAdapter(
            contextOrThrow
        )
    }
    /**
     * Only a RESULT_OK reply that carries an Intent is handled. A shiftId of -1 marks a missing
     * extra; in that case no row is updated, but the list is still refetched.
     */
    private val openShiftSelected: ActivityResultLauncher<Intent> = openDefaultActivityResultContract {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { data ->
                val id = data.getLongExtra("shiftId", -1)
                if (id != -1L)
                    selectedShiftsAdapter.updateItem(id, true);
                fetchShifts();
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        fetchShifts();
    }

    private fun fetchShifts() {
        // Calendar.getInstance() gives the current date and time in the default time zone, and the
        // null second argument is passed through to fetchTakenShifts.
        val calendar = Calendar.getInstance()
        viewModel.fetchTakenShifts(calendar, null)
    }

    private fun setupViews() {
        view?.findViewById<RecyclerView>(R.id.selected_shifts_list)?.let {
            // The callback is set before the adapter is attached, so every bound row already has
            // somewhere to report drop taps.
            selectedShiftsAdapter.callback = object :
                SelectedShiftsRecyclerAdapter.SelectedShiftAdapterCallback {
                override fun onClickDropShift(item: RiderShift) {
                    openDropShiftActivity(contextOrThrow,item);
                }
            }
            it.adapter = selectedShiftsAdapter
        }
    }

    /**
     * The parameter shadows the contextOrThrow property; the chosen shift is wrapped in a
     * DropShiftModel for the launched activity.
     */
    private fun openDropShiftActivity(contextOrThrow: Context,item:RiderShift) {
        val dropShiftModel = DropShiftModel(item);
        openShiftSelected.launch(
            DropShiftActivity.createIntent(
                contextOrThrow,
                dropShiftModel
            )
        )
    }

    private fun setupObservers() {
        viewModel.takenShifts.observe(viewLifecycleOwner) {
            // isNullOrEmpty treats a null list and an empty list alike. The list view is shown
            // only when the empty view is hidden, so at most one of the two is visible.
            view?.findViewById<View>(R.id.empty_shifts_view)?.isVisible = it.isNullOrEmpty()
            view?.findViewById<View>(R.id.selected_shifts_list)?.isVisible =
                view?.findViewById<View>(R.id.empty_shifts_view)?.isVisible == false
            // The adapter is cleared and refilled with the full list, and notifyDataSetChanged
            // then redraws every row, because no per-item diff is computed here.
            selectedShiftsAdapter.clear();
            selectedShiftsAdapter.addAll(it);
            selectedShiftsAdapter.notifyDataSetChanged();
        }
    }

}
