/*
 * Groups FuelItem entries under a title for an expandable RecyclerView list.
 */
package com.dravano.riderapp.data.fuelAllowance

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class FuelItemsWithCategory(title: String?, items: List<FuelItem?>?) :
    ExpandableGroup<FuelItem?>(title, items)
