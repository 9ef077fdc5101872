/*
 * Adapter that shows fuel items grouped under category headers. Header rows come from
 * fuel_allowance_header_layout and item rows from fuel_allowance_child_layout. The list of groups
 * passes straight to the library base class, which tracks flat positions and expanded state and
 * calls the create and bind methods below. Child holders also receive the context and parent
 * fragment given to this adapter.
 */
package com.dravano.riderapp.view.adapters.fuelAllowance

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravano.riderapp.R
import com.dravano.riderapp.data.fuelAllowance.FuelItem
import com.dravano.riderapp.data.fuelAllowance.FuelItemsWithCategory
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class FuelExpandableAdapter(
    val context: Context?,
    private val parentFragment: Fragment,
    inActiveItemsWithCategoryList: ArrayList<FuelItemsWithCategory>
) : MultiTypeExpandableRecyclerViewAdapter<FuelCategoryViewHolder, FuelItemsViewHolder>(
    inActiveItemsWithCategoryList
) {

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): FuelCategoryViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.fuel_allowance_header_layout, parent, false)
        return FuelCategoryViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): FuelItemsViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.fuel_allowance_child_layout, parent, false)
        // Unlike the header holder, each child holder gets the adapter's context and parent
        // fragment as well as its view.
        return FuelItemsViewHolder(view, context, parentFragment)
    }

    override fun onBindChildViewHolder(
        holder: FuelItemsViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        val fuelItem = group?.items?.get(childIndex) as FuelItem
        val list = group.items ?: return
        holder?.bind(group.title, fuelItem, list.count(), childIndex)
    }

    override fun onBindGroupViewHolder(
        holder: FuelCategoryViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        // The constructor takes only FuelItemsWithCategory groups, so every group reaching this
        // method can be cast to that type.
        val fuelItemsWithCategory = group as FuelItemsWithCategory
        holder?.bind(fuelItemsWithCategory)
    }
}
