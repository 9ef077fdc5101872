/*
 * Lets the rider mark equipment items and choose between a company bike and an own bike, then
 * submits that choice through the EquipmentsViewModel shared with the hosting activity. setupViews
 * requests the equipment list and wires the listeners. setupObservers then keeps the adapter, the
 * radio buttons and the marked items in step with the view model's state. Each of these paths ends
 * in validateEquipments, so the done button is enabled only when a bike option is set and every
 * required item is marked in the adapter's markedEquipmentsMap.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Equipment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.adapters.EquipmentSelectionRecyclerAdapter
import com.dravano.riderapp.viewmodels.EquipmentsViewModel
import kotlinx.android.synthetic.main.fragment_equipment_selection.*

class EquipmentSelectionFragment : AppSupportFragment() {

    override val viewResourceId: Int
        get() = R.layout.fragment_equipment_selection

    override val titleResId: Int?
        get() = R.string.title_equipment_selection

    // Stays null until the radio group listener reports a check, and while it is null the done
    // button stays disabled.
    private var hasCompanyBike: Boolean? = null

    // Keeps the adapter's item order and drops ids whose map entry is false or absent; with data
    // ids [1, 2, 3] and map {1: true, 3: false}, the result is [1].
    private val markedEquipmentIDs: List<Long> get() = equipmentSelectionAdapter.data.map { it.id }
        .filter { equipmentSelectionAdapter.markedEquipmentsMap[it] == true }

    private val isRequiredEquipmentsMarked: Boolean get() {
        val requiredEquipments = equipmentSelectionAdapter.data.filter { it.isRequired }
        // all() on an empty list is true, so with no required items the check passes as soon as a
        // bike option is chosen.
        return hasCompanyBike != null && requiredEquipments.all { equipmentSelectionAdapter.markedEquipmentsMap[it.id] == true }
    }

    // View model shared with the hosting activity
    private val viewModel: EquipmentsViewModel by lazy {
        // The activity scope lets the list fragment see the same state; this throws if first
        // accessed while detached, which onViewCreated avoids.
        lifecycleActivity?.let {
            ViewModelProvider(
                it, getVmFactory(this)
            ).get(EquipmentsViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    private val equipmentSelectionAdapter: EquipmentSelectionRecyclerAdapter by lazy {
        EquipmentSelectionRecyclerAdapter(contextOrThrow)
    }

    companion object {
        fun newInstance(): EquipmentSelectionFragment {
            return EquipmentSelectionFragment()
        }
    }

    // setupViews must run first because it attaches the adapter and listeners that the observers'
    // updates rely on.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.equipments.observe(viewLifecycleOwner, {
            // The list is replaced wholesale on each emission, and the done button only appears
            // once a list has arrived.
            equipmentSelectionAdapter.clear()
            equipmentSelectionAdapter.addAll(it)
            equipmentSelectionAdapter.notifyDataSetChanged()
            doneButton.isVisible = true

            validateEquipments()
        })
        viewModel.hasCompanyBike.observe(viewLifecycleOwner, {
            // A null value leaves the radio group untouched, so the user's current choice is kept.
            when (it) {
                true -> {
                    companyBikeRadioButton.isChecked = true
                }
                false -> {
                    ownBikeRadioButton.isChecked = true
                }
                else -> {
                }
            }

            validateEquipments()
        })
        viewModel.markedEquipments.observe(viewLifecycleOwner, { markedEquipments ->
            equipmentSelectionAdapter.markedEquipmentsMap.clear()
            // A null list leaves the map empty, so every item shows unmarked.
            markedEquipments?.forEach {
                equipmentSelectionAdapter.markedEquipmentsMap[it.id] = true
            }
            equipmentSelectionAdapter.notifyDataSetChanged()

            validateEquipments()
        })
    }

    private fun setupViews() {
        viewModel.fetchEquipments()

        equipmentsRecyclerView.adapter = equipmentSelectionAdapter
        equipmentSelectionAdapter.setOnEquipmentClickListener(object : RecyclerViewAdapter.OnItemClickListener<Equipment> {
            override fun onItemClick(adapter: RecyclerViewAdapter<Equipment, *>, view: View, position: Int, item: Equipment) {
                validateEquipments()
            }
        })

        // Any checked id other than the company button counts as an own bike.
        selectBikeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            hasCompanyBike = checkedId == R.id.companyBikeRadioButton

            validateEquipments()
        }

        doneButton.setOnClickListener {
            // Sends the ids currently marked in the adapter, not the view model's previously
            // stored marks.
            viewModel.markEquipments(hasCompanyBike, markedEquipmentIDs)
        }
    }

    private fun validateEquipments() {
        doneButton.isEnabled = isRequiredEquipmentsMarked
    }
}
