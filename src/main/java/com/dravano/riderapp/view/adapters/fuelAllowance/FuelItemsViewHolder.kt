/*
 * Renders one child row of a fuel-allowance expandable list, built on the thoughtbot
 * ChildViewHolder. The holder is inflated from fuel_allowance_child_layout through create and
 * resolves every view once in its constructor. Each bind call then routes the FuelItem to exactly
 * one of three cards: an empty card, a normal-order card or a batching-order card. The batching
 * path fills up to twenty fixed stop slots, each shown only when its location is set, and then
 * writes the batch totals. Every path sets the visibility of all three cards, so a recycled holder
 * never keeps the card of the row it showed before.
 */
package com.dravano.riderapp.view.adapters.fuelAllowance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dravano.riderapp.R
import com.dravano.riderapp.data.fuelAllowance.FuelItem
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

/**
 * Holds direct references to every view it writes, looked up once at construction, so binding only
 * changes text and visibility. The lookups assume each id exists in the inflated layout.
 * findViewById returns null for a missing id, and the first write to that field would then throw.
 */
class FuelItemsViewHolder(private val view: View, val context: Context?, private val parentFragment: Fragment): ChildViewHolder(view) {

    /**
     * Views of the normal-order card: order number, total fuel allowance and total travelled
     * distance. Only populateViewsForNormalOrder writes them.
     */
    private val normalOrderLayout = view.findViewById<CardView>(R.id.normalOrderLayout)
    private val orderNoTv = view.findViewById<TextView>(R.id.orderNoTv)
    private val totalFuelAllowanceTv = view.findViewById<TextView>(R.id.totalFuelAllowanceTv)
    private val totalTravelTv = view.findViewById<TextView>(R.id.totalTravelTv)

    /**
     * Outer batching card and its order-number label, written only by
     * populateViewsForBatchingOrder.
     */
    private val batchingOrderLayout = view.findViewById<CardView>(R.id.batchingOrderLayout)
    private val batchingOrderNoTv = view.findViewById<TextView>(R.id.batchingOrderNoTv)

    /**
     * Stop slot 1 is a card plus address, price and distance labels. Slots 2 to 20 repeat this
     * four-view group with their own ids, and slot N is written only by
     * populateViewsForBatchingOrderNoN. Adding a slot therefore needs a new group here, a new
     * method and a new call in populateViewsForBatchingOrder.
     */
    private val batchingLayout1 = view.findViewById<CardView>(R.id.batchingLayout1)
    private val batchingAddress1Tv = view.findViewById<TextView>(R.id.batchingAddress1Tv)
    private val batchingPrice1Tv = view.findViewById<TextView>(R.id.batchingPrice1Tv)
    private val batchingDistance1Tv = view.findViewById<TextView>(R.id.batchingDistance1Tv)

    private val batchingLayout2 = view.findViewById<CardView>(R.id.batchingLayout2)
    private val batchingAddress2Tv = view.findViewById<TextView>(R.id.batchingAddress2Tv)
    private val batchingPrice2Tv = view.findViewById<TextView>(R.id.batchingPrice2Tv)
    private val batchingDistance2Tv = view.findViewById<TextView>(R.id.batchingDistance2Tv)

    private val batchingLayout3 = view.findViewById<CardView>(R.id.batchingLayout3)
    private val batchingAddress3Tv = view.findViewById<TextView>(R.id.batchingAddress3Tv)
    private val batchingPrice3Tv = view.findViewById<TextView>(R.id.batchingPrice3Tv)
    private val batchingDistance3Tv = view.findViewById<TextView>(R.id.batchingDistance3Tv)

    private val batchingLayout4 = view.findViewById<CardView>(R.id.batchingLayout4)
    private val batchingAddress4Tv = view.findViewById<TextView>(R.id.batchingAddress4Tv)
    private val batchingPrice4Tv = view.findViewById<TextView>(R.id.batchingPrice4Tv)
    private val batchingDistance4Tv = view.findViewById<TextView>(R.id.batchingDistance4Tv)

    private val batchingLayout5 = view.findViewById<CardView>(R.id.batchingLayout5)
    private val batchingAddress5Tv = view.findViewById<TextView>(R.id.batchingAddress5Tv)
    private val batchingPrice5Tv = view.findViewById<TextView>(R.id.batchingPrice5Tv)
    private val batchingDistance5Tv = view.findViewById<TextView>(R.id.batchingDistance5Tv)

    private val batchingLayout6 = view.findViewById<CardView>(R.id.batchingLayout6)
    private val batchingAddress6Tv = view.findViewById<TextView>(R.id.batchingAddress6Tv)
    private val batchingPrice6Tv = view.findViewById<TextView>(R.id.batchingPrice6Tv)
    private val batchingDistance6Tv = view.findViewById<TextView>(R.id.batchingDistance6Tv)

    private val batchingLayout7 = view.findViewById<CardView>(R.id.batchingLayout7)
    private val batchingAddress7Tv = view.findViewById<TextView>(R.id.batchingAddress7Tv)
    private val batchingPrice7Tv = view.findViewById<TextView>(R.id.batchingPrice7Tv)
    private val batchingDistance7Tv = view.findViewById<TextView>(R.id.batchingDistance7Tv)

    private val batchingLayout8 = view.findViewById<CardView>(R.id.batchingLayout8)
    private val batchingAddress8Tv = view.findViewById<TextView>(R.id.batchingAddress8Tv)
    private val batchingPrice8Tv = view.findViewById<TextView>(R.id.batchingPrice8Tv)
    private val batchingDistance8Tv = view.findViewById<TextView>(R.id.batchingDistance8Tv)

    private val batchingLayout9 = view.findViewById<CardView>(R.id.batchingLayout9)
    private val batchingAddress9Tv = view.findViewById<TextView>(R.id.batchingAddress9Tv)
    private val batchingPrice9Tv = view.findViewById<TextView>(R.id.batchingPrice9Tv)
    private val batchingDistance9Tv = view.findViewById<TextView>(R.id.batchingDistance9Tv)

    private val batchingLayout10 = view.findViewById<CardView>(R.id.batchingLayout10)
    private val batchingAddress10Tv = view.findViewById<TextView>(R.id.batchingAddress10Tv)
    private val batchingPrice10Tv = view.findViewById<TextView>(R.id.batchingPrice10Tv)
    private val batchingDistance10Tv = view.findViewById<TextView>(R.id.batchingDistance10Tv)

    private val batchingLayout11 = view.findViewById<CardView>(R.id.batchingLayout11)
    private val batchingAddress11Tv = view.findViewById<TextView>(R.id.batchingAddress11Tv)
    private val batchingPrice11Tv = view.findViewById<TextView>(R.id.batchingPrice11Tv)
    private val batchingDistance11Tv = view.findViewById<TextView>(R.id.batchingDistance11Tv)

    private val batchingLayout12 = view.findViewById<CardView>(R.id.batchingLayout12)
    private val batchingAddress12Tv = view.findViewById<TextView>(R.id.batchingAddress12Tv)
    private val batchingPrice12Tv = view.findViewById<TextView>(R.id.batchingPrice12Tv)
    private val batchingDistance12Tv = view.findViewById<TextView>(R.id.batchingDistance12Tv)

    private val batchingLayout13 = view.findViewById<CardView>(R.id.batchingLayout13)
    private val batchingAddress13Tv = view.findViewById<TextView>(R.id.batchingAddress13Tv)
    private val batchingPrice13Tv = view.findViewById<TextView>(R.id.batchingPrice13Tv)
    private val batchingDistance13Tv = view.findViewById<TextView>(R.id.batchingDistance13Tv)

    private val batchingLayout14 = view.findViewById<CardView>(R.id.batchingLayout14)
    private val batchingAddress14Tv = view.findViewById<TextView>(R.id.batchingAddress14Tv)
    private val batchingPrice14Tv = view.findViewById<TextView>(R.id.batchingPrice14Tv)
    private val batchingDistance14Tv = view.findViewById<TextView>(R.id.batchingDistance14Tv)

    private val batchingLayout15 = view.findViewById<CardView>(R.id.batchingLayout15)
    private val batchingAddress15Tv = view.findViewById<TextView>(R.id.batchingAddress15Tv)
    private val batchingPrice15Tv = view.findViewById<TextView>(R.id.batchingPrice15Tv)
    private val batchingDistance15Tv = view.findViewById<TextView>(R.id.batchingDistance15Tv)

    private val batchingLayout16 = view.findViewById<CardView>(R.id.batchingLayout16)
    private val batchingAddress16Tv = view.findViewById<TextView>(R.id.batchingAddress16Tv)
    private val batchingPrice16Tv = view.findViewById<TextView>(R.id.batchingPrice16Tv)
    private val batchingDistance16Tv = view.findViewById<TextView>(R.id.batchingDistance16Tv)

    private val batchingLayout17 = view.findViewById<CardView>(R.id.batchingLayout17)
    private val batchingAddress17Tv = view.findViewById<TextView>(R.id.batchingAddress17Tv)
    private val batchingPrice17Tv = view.findViewById<TextView>(R.id.batchingPrice17Tv)
    private val batchingDistance17Tv = view.findViewById<TextView>(R.id.batchingDistance17Tv)

    private val batchingLayout18 = view.findViewById<CardView>(R.id.batchingLayout18)
    private val batchingAddress18Tv = view.findViewById<TextView>(R.id.batchingAddress18Tv)
    private val batchingPrice18Tv = view.findViewById<TextView>(R.id.batchingPrice18Tv)
    private val batchingDistance18Tv = view.findViewById<TextView>(R.id.batchingDistance18Tv)

    private val batchingLayout19 = view.findViewById<CardView>(R.id.batchingLayout19)
    private val batchingAddress19Tv = view.findViewById<TextView>(R.id.batchingAddress19Tv)
    private val batchingPrice19Tv = view.findViewById<TextView>(R.id.batchingPrice19Tv)
    private val batchingDistance19Tv = view.findViewById<TextView>(R.id.batchingDistance19Tv)

    private val batchingLayout20 = view.findViewById<CardView>(R.id.batchingLayout20)
    private val batchingAddress20Tv = view.findViewById<TextView>(R.id.batchingAddress20Tv)
    private val batchingPrice20Tv = view.findViewById<TextView>(R.id.batchingPrice20Tv)
    private val batchingDistance20Tv = view.findViewById<TextView>(R.id.batchingDistance20Tv)

    /**
     * Batch-wide totals, written once after all twenty slots are filled. They come from the
     * batch's own total fields, not from summing the visible slots.
     */
    private val batchingTotalFuelAllowanceTv = view.findViewById<TextView>(R.id.batchingTotalFuelAllowanceTv)
    private val batchingTotalTravelTv = view.findViewById<TextView>(R.id.batchingTotalTravelTv)


    /**
     * Card shown only when the item has neither a normal nor a batching order.
     */
    private val emptyLayout = view.findViewById<CardView>(R.id.emptyLayout)

    companion object {
        // Inflates the child layout against parent so it gets the parent's layout params.
        // attachToRoot is false because the RecyclerView attaches item views itself. Inflation
        // uses parent.context, while the context argument is passed through to the holder as given
        // and may be null.
        fun create(parent: ViewGroup, context: Context?, parentFragment: Fragment): FuelItemsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fuel_allowance_child_layout, parent, false)
            return FuelItemsViewHolder(view, context, parentFragment)
        }
    }

    /**
     * Entry point from the adapter. The displayed row depends only on result, which populateItem
     * routes to one of the three card fillers.
     */
    fun bind(parentTitle: String, result: FuelItem, listSize: Int, childPosition: Int) {

        populateItem(result)
        
    }

    private fun populateItem(fuelItem: FuelItem) {

        // The order of checks matters: an item with both orders null goes to the empty card,
        // whatever isBatchingOrder says. Otherwise the isBatchingOrder flag alone picks the path,
        // and which of the two order objects is non-null is not checked again.
        if(fuelItem.normalOrder == null && fuelItem.batchingOrder == null)
            populateEmptyView()
        else if(fuelItem.isBatchingOrder)
            populateViewsForBatchingOrder(fuelItem)
        else
            populateViewsForNormalOrder(fuelItem)

    }

    private fun populateEmptyView() {

        // Hiding both order cards is needed because a recycled holder may still show one of them
        // from its previous row.
        normalOrderLayout.visibility = View.GONE
        batchingOrderLayout.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
        
    }

    private fun populateViewsForBatchingOrder(fuelItem: FuelItem) {
        // Hide the other two cards first, so a holder reused from a normal or empty row shows only
        // the batching card.
        emptyLayout.visibility = View.GONE
        normalOrderLayout.visibility = View.GONE
        batchingOrderLayout.visibility = View.VISIBLE

        // The string template prints whatever orderNo holds. For example, orderNo 5021 gives Order
        // # 5021.
        batchingOrderNoTv.text = "Order # ${fuelItem.batchingOrder?.orderNo}"

        // Each slot method decides its own visibility from its own location field, so all twenty
        // must run on every bind. Skipping one would leave that slot showing whatever the
        // previously bound batch put there.
        populateViewsForBatchingOrderNo1(fuelItem)
        populateViewsForBatchingOrderNo2(fuelItem)
        populateViewsForBatchingOrderNo3(fuelItem)
        populateViewsForBatchingOrderNo4(fuelItem)
        populateViewsForBatchingOrderNo5(fuelItem)
        populateViewsForBatchingOrderNo6(fuelItem)
        populateViewsForBatchingOrderNo7(fuelItem)
        populateViewsForBatchingOrderNo8(fuelItem)
        populateViewsForBatchingOrderNo9(fuelItem)
        populateViewsForBatchingOrderNo10(fuelItem)
        populateViewsForBatchingOrderNo11(fuelItem)
        populateViewsForBatchingOrderNo12(fuelItem)
        populateViewsForBatchingOrderNo13(fuelItem)
        populateViewsForBatchingOrderNo14(fuelItem)
        populateViewsForBatchingOrderNo15(fuelItem)
        populateViewsForBatchingOrderNo16(fuelItem)
        populateViewsForBatchingOrderNo17(fuelItem)
        populateViewsForBatchingOrderNo18(fuelItem)
        populateViewsForBatchingOrderNo19(fuelItem)
        populateViewsForBatchingOrderNo20(fuelItem)

        // Formats with two decimals using the default locale. For example, a total of 1520.5
        // becomes Rs. 1520.50, and in a locale with a comma decimal separator it becomes Rs.
        // 1520,50.
        batchingTotalFuelAllowanceTv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.totalFuelPrice)}"
        // Same two-decimal formatting for distance; for example, 7.5 becomes 7.50 km.
        batchingTotalTravelTv.text = "${String.format("%.2f", fuelItem.batchingOrder?.totalTravelledDistance)} km"
    }

    /**
     * Only location1 gates slot 1. When it is non-null the card is shown and price1 and distance1
     * are formatted to two decimals; for example, price 80 and distance 3.2 give Rs. 80.00 and
     * 3.20 km. price1 and distance1 are never read when location1 is null.
     */
    private fun populateViewsForBatchingOrderNo1(fuelItem: FuelItem) {
        //Order 1
        if(fuelItem.batchingOrder?.location1 != null){
            batchingLayout1.visibility = View.VISIBLE
            batchingAddress1Tv.text = fuelItem.batchingOrder?.location1
            batchingPrice1Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price1)}"
            batchingDistance1Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance1)} km"
        } else{
            // GONE rather than INVISIBLE, so an unused slot takes no space in the layout.
            batchingLayout1.visibility = View.GONE
        }
    }
    /**
     * Same rule as slot 1, using location2, price2 and distance2. Slots are independent, so a
     * batch with location1 and location3 set but location2 null shows cards 1 and 3 only.
     */
    private fun populateViewsForBatchingOrderNo2(fuelItem: FuelItem) {
        //Order 2
        if(fuelItem.batchingOrder?.location2 != null){
            batchingLayout2.visibility = View.VISIBLE
            batchingAddress2Tv.text = fuelItem.batchingOrder?.location2
            batchingPrice2Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price2)}"
            batchingDistance2Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance2)} km"
        } else{
            batchingLayout2.visibility = View.GONE
        }
    }
    /**
     * Slot 3. Its card is set to shown or hidden on every bind and never left as it was, which
     * keeps recycled rows correct.
     */
    private fun populateViewsForBatchingOrderNo3(fuelItem: FuelItem) {
        //Order 3
        if(fuelItem.batchingOrder?.location3 != null){
            batchingLayout3.visibility = View.VISIBLE
            batchingAddress3Tv.text = fuelItem.batchingOrder?.location3
            batchingPrice3Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price3)}"
            batchingDistance3Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance3)} km"
        } else{
            batchingLayout3.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo4(fuelItem: FuelItem) {
        //Order 4
        if(fuelItem.batchingOrder?.location4 != null){
            batchingLayout4.visibility = View.VISIBLE
            batchingAddress4Tv.text = fuelItem.batchingOrder?.location4
            batchingPrice4Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price4)}"
            batchingDistance4Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance4)} km"
        } else{
            batchingLayout4.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo5(fuelItem: FuelItem) {
        //Order 5
        if(fuelItem.batchingOrder?.location5 != null){
            batchingLayout5.visibility = View.VISIBLE
            batchingAddress5Tv.text = fuelItem.batchingOrder?.location5
            batchingPrice5Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price5)}"
            batchingDistance5Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance5)} km"
        } else{
            batchingLayout5.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo6(fuelItem: FuelItem) {
        //Order 6
        if(fuelItem.batchingOrder?.location6 != null){
            batchingLayout6.visibility = View.VISIBLE
            batchingAddress6Tv.text = fuelItem.batchingOrder?.location6
            batchingPrice6Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price6)}"
            batchingDistance6Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance6)} km"
        } else{
            batchingLayout6.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo7(fuelItem: FuelItem) {
        //Order 7
        if(fuelItem.batchingOrder?.location7 != null){
            batchingLayout7.visibility = View.VISIBLE
            batchingAddress7Tv.text = fuelItem.batchingOrder?.location7
            batchingPrice7Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price7)}"
            batchingDistance7Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance7)} km"
        } else{
            batchingLayout7.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo8(fuelItem: FuelItem) {
        //Order 8
        if(fuelItem.batchingOrder?.location8 != null){
            batchingLayout8.visibility = View.VISIBLE
            batchingAddress8Tv.text = fuelItem.batchingOrder?.location8
            batchingPrice8Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price8)}"
            batchingDistance8Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance8)} km"
        } else{
            batchingLayout8.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo9(fuelItem: FuelItem) {
        //Order 9
        if(fuelItem.batchingOrder?.location9 != null){
            batchingLayout9.visibility = View.VISIBLE
            batchingAddress9Tv.text = fuelItem.batchingOrder?.location9
            batchingPrice9Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price9)}"
            batchingDistance9Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance9)} km"
        } else{
            batchingLayout9.visibility = View.GONE
        }

    }
    /**
     * Slot 10, same pattern. The number in each method name must match the fields it reads and the
     * views it writes. A copy that mixes indexes would show one stop's price under another stop's
     * address.
     */
    private fun populateViewsForBatchingOrderNo10(fuelItem: FuelItem) {
        //Order 10
        if(fuelItem.batchingOrder?.location10 != null){
            batchingLayout10.visibility = View.VISIBLE
            batchingAddress10Tv.text = fuelItem.batchingOrder?.location10
            batchingPrice10Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price10)}"
            batchingDistance10Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance10)} km"
        } else{
            batchingLayout10.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo11(fuelItem: FuelItem) {
        //Order 11
        if(fuelItem.batchingOrder?.location11 != null){
            batchingLayout11.visibility = View.VISIBLE
            batchingAddress11Tv.text = fuelItem.batchingOrder?.location11
            batchingPrice11Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price11)}"
            batchingDistance11Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance11)} km"
        } else{
            batchingLayout11.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo12(fuelItem: FuelItem) {
        //Order 12
        if(fuelItem.batchingOrder?.location12 != null){
            batchingLayout12.visibility = View.VISIBLE
            batchingAddress12Tv.text = fuelItem.batchingOrder?.location12
            batchingPrice12Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price12)}"
            batchingDistance12Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance12)} km"
        } else{
            batchingLayout12.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo13(fuelItem: FuelItem) {
        //Order 13
        if(fuelItem.batchingOrder?.location13 != null){
            batchingLayout13.visibility = View.VISIBLE
            batchingAddress13Tv.text = fuelItem.batchingOrder?.location13
            batchingPrice13Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price13)}"
            batchingDistance13Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance13)} km"
        } else{
            batchingLayout13.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo14(fuelItem: FuelItem) {
        //Order 14
        if(fuelItem.batchingOrder?.location14 != null){
            batchingLayout14.visibility = View.VISIBLE
            batchingAddress14Tv.text = fuelItem.batchingOrder?.location14
            batchingPrice14Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price14)}"
            batchingDistance14Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance14)} km"
        } else{
            batchingLayout14.visibility = View.GONE
        }

    }
    /**
     * Slot 15 follows the same location-gated rule. Its views are touched only here.
     */
    private fun populateViewsForBatchingOrderNo15(fuelItem: FuelItem) {
        //Order 15
        if(fuelItem.batchingOrder?.location15 != null){
            batchingLayout15.visibility = View.VISIBLE
            batchingAddress15Tv.text = fuelItem.batchingOrder?.location15
            batchingPrice15Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price15)}"
            batchingDistance15Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance15)} km"
        } else{
            batchingLayout15.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo16(fuelItem: FuelItem) {
        //Order 16
        if(fuelItem.batchingOrder?.location16 != null){
            batchingLayout16.visibility = View.VISIBLE
            batchingAddress16Tv.text = fuelItem.batchingOrder?.location16
            batchingPrice16Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price16)}"
            batchingDistance16Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance16)} km"
        } else{
            batchingLayout16.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo17(fuelItem: FuelItem) {
        //Order 17
        if(fuelItem.batchingOrder?.location17 != null){
            batchingLayout17.visibility = View.VISIBLE
            batchingAddress17Tv.text = fuelItem.batchingOrder?.location17
            batchingPrice17Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price17)}"
            batchingDistance17Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance17)} km"
        } else{
            batchingLayout17.visibility = View.GONE
        }

    }
    /**
     * Slot 18. As in every slot, only the location is checked, so a present location18 is taken to
     * mean price18 and distance18 can be formatted.
     */
    private fun populateViewsForBatchingOrderNo18(fuelItem: FuelItem) {
        //Order 18
        if(fuelItem.batchingOrder?.location18 != null){
            batchingLayout18.visibility = View.VISIBLE
            batchingAddress18Tv.text = fuelItem.batchingOrder?.location18
            batchingPrice18Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price18)}"
            batchingDistance18Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance18)} km"
        } else{
            batchingLayout18.visibility = View.GONE
        }

    }
    private fun populateViewsForBatchingOrderNo19(fuelItem: FuelItem) {
        //Order 19
        if(fuelItem.batchingOrder?.location19 != null){
            batchingLayout19.visibility = View.VISIBLE
            batchingAddress19Tv.text = fuelItem.batchingOrder?.location19
            batchingPrice19Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price19)}"
            batchingDistance19Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance19)} km"
        } else{
            batchingLayout19.visibility = View.GONE
        }

    }
    /**
     * Last slot. This class holds exactly twenty stop groups, so a batch shows at most twenty
     * stops, one per locationN field from 1 to 20.
     */
    private fun populateViewsForBatchingOrderNo20(fuelItem: FuelItem) {
        //Order 20
        if(fuelItem.batchingOrder?.location20 != null){
            batchingLayout20.visibility = View.VISIBLE
            batchingAddress20Tv.text = fuelItem.batchingOrder?.location20
            batchingPrice20Tv.text = "Rs. ${String.format("%.2f", fuelItem.batchingOrder?.price20)}"
            batchingDistance20Tv.text = "${String.format("%.2f", fuelItem.batchingOrder?.distance20)} km"
        } else{
            batchingLayout20.visibility = View.GONE
        }

    }

    /**
     * Mirror of the batching path: it hides the empty and batching cards, then fills the three
     * normal-order labels from normalOrder. The batching slot views are not touched here.
     */
    private fun populateViewsForNormalOrder(fuelItem: FuelItem) {
        emptyLayout.visibility = View.GONE
        batchingOrderLayout.visibility = View.GONE
        normalOrderLayout.visibility = View.VISIBLE

        // For example, orderNo 5021, totalFuelPrice 245.75 and totalTravelledDistance 12 render as
        // Order # 5021, Rs. 245.75 and 12.00 km, with the decimal separator following the default
        // locale.
        orderNoTv.text = "Order # ${fuelItem.normalOrder?.orderNo}"
        totalFuelAllowanceTv.text = "Rs. ${String.format("%.2f", fuelItem.normalOrder?.totalFuelPrice)}"
        totalTravelTv.text = "${String.format("%.2f", fuelItem.normalOrder?.totalTravelledDistance)} km"
    }

}
