/*
 * Shows a read-only summary of the chosen bike and the marked equipment, taken from the
 * EquipmentsViewModel shared with the hosting activity. The list is rebuilt on each
 * markedEquipments emission. When a bike option is set, it is placed first as an extra row. The
 * edit button hands navigation back to the view model.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.Equipment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.adapters.EquipmentsListRecyclerAdapter
import com.dravano.riderapp.viewmodels.EquipmentsViewModel
import kotlinx.android.synthetic.main.fragment_equipments_list.*

class EquipmentsListFragment : AppSupportFragment() {

    override val viewResourceId: Int
        get() = R.layout.fragment_equipments_list

    override val titleResId: Int?
        get() = R.string.title_equipments_list

    // View model shared with the hosting activity
    private val viewModel: EquipmentsViewModel by lazy {
        lifecycleActivity?.let {
            ViewModelProvider(
                it, getVmFactory(this)
            ).get(EquipmentsViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    private val equipmentsListAdapter: EquipmentsListRecyclerAdapter by lazy {
        EquipmentsListRecyclerAdapter(contextOrThrow)
    }

    companion object {
        fun newInstance(): EquipmentsListFragment {
            return EquipmentsListFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.markedEquipments.observe(viewLifecycleOwner, {
            equipmentsListAdapter.clear()

            // This is read once per emission rather than observed, so a change to hasCompanyBike
            // alone does not refresh the list.
            val hasCompanyBike = viewModel.hasCompanyBike.value
            if (hasCompanyBike == true) {
                // The bike row is built as an Equipment with id 0 and a string label; when the
                // value is null, no bike row is added.
                equipmentsListAdapter.addAll(listOf(Equipment(0, getString(R.string.label_company_bike))))
            }
            else if (hasCompanyBike == false) {
                equipmentsListAdapter.addAll(listOf(Equipment(0, getString(R.string.label_own_bike))))
            }

            equipmentsListAdapter.addAll(it)
            equipmentsListAdapter.notifyDataSetChanged()
        })
    }

    private fun setupViews() {
        selectedEquipmentsRecyclerView.adapter = equipmentsListAdapter
        selectedEquipmentsRecyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))

        editEquipmentsButton.setOnClickListener {
            // Navigation is left to the view model, so the hosting activity decides which screen
            // follows.
            viewModel.navigateToEquipmentSelection()
        }
    }
}
