/*
 * Wraps an order summary with its products, pickups, destinations, riders, prescriptions and bin
 * details, and derives status checks from that summary. The pickup, destination and rider views
 * each take the first entry of their list. The object passes between Android components as a
 * Parcelable. writeToParcel writes the summary, then each list as a count followed by its items,
 * and the private Parcel constructor reads them back in exactly that order. Mutable fields
 * declared in the body, such as state and the expiry values, are not part of this round trip.
 */
package com.dravano.riderapp.data.bo

import android.os.Parcel
import android.os.Parcelable
import androidx.work.WorkInfo
import com.dravano.riderapp.data.enums.OrderCategory
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.models.Destination
import com.dravano.riderapp.data.models.OrderBinning
import com.dravano.riderapp.data.models.OrderSummary
import com.dravano.riderapp.data.models.Pickup
import com.dravano.riderapp.data.models.Prescription
import com.dravano.riderapp.data.models.Product
import com.dravano.riderapp.data.models.RiderActive
import java.util.Date

/**
 * Only these constructor properties take part in the data-class equals, hashCode, copy and
 * toString; the var fields declared in the body do not.
 */
data class Order(
    val summary: OrderSummary,
    val products: List<Product> = emptyList(),

    val _pickups: List<Pickup> = emptyList(),
    val _destinations: List<Destination> = emptyList(),
    val _riders: List<RiderActive> = emptyList(),

    val prescriptions : List<Prescription> = emptyList(),
    val binDetails: List<OrderBinning> = emptyList()
) : Parcelable {

    var forceAssign: Boolean = false

    /**
     * Returns null when _pickups is empty, and this view ignores any entries after the first.
     */
    val pickup: Pickup?
        get() = _pickups.firstOrNull()

    val destination: Destination?
        get() = _destinations.firstOrNull()

    val rider: RiderActive?
        get() = _riders.firstOrNull()

    val isTiffinOrder: Boolean
        get() = summary.orderCategory == OrderCategory.TIFFIN_CATEGORY.value

    val isMilkOrder: Boolean
        get() = summary.orderCategory == OrderCategory.MILK_CATEGORY.value

    fun canUploadReceipt(): Boolean = isOrderPlaced() && !summary.isReceiptUploaded

    fun isOrderPlaced(): Boolean = summary.placedAtRestaurant

    /**
     * Reads localStatus, whereas isPendingOrder and isOrderConfirmed read summary.status.
     */
    fun isOrderPickedUp(): Boolean = summary.localStatus == OrderStatus.PICKED_UP

    fun isReceived(): Boolean = summary.isReceived

    fun isPendingOrder() = summary.status == OrderStatus.PENDING

    fun isOrderConfirmed() = summary.status == OrderStatus.CONFIRMED

    /**
     * Not written to the parcel, so an unparcelled Order starts again at ENQUEUED with null expiry
     * values.
     */
    var state: WorkInfo.State = WorkInfo.State.ENQUEUED
    var expiryTime: Date? = null
    var expirySeconds: Int? = null


    /**
     * Each read mirrors one write in writeToParcel, so reordering either side shifts every later
     * field. For example, with two products the constructor reads count 2 and then two Product
     * records before it reads the pickup count.
     */
    private constructor(parcel: Parcel) : this(
        OrderSummary.CREATOR.createFromParcel(parcel),
        mutableListOf<Product>().apply {
            repeat(parcel.readInt()) {
                add(Product.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Pickup>().apply {
            repeat(parcel.readInt()) {
                // Pickups and destinations travel as Java-serialized objects, so the cast throws
                // if the stream holds another type at this position.
                this += parcel.readSerializable() as Pickup
            }
        },
        mutableListOf<Destination>().apply {
            repeat(parcel.readInt()) {
                this += parcel.readSerializable() as Destination
            }
        },
        mutableListOf<RiderActive>().apply {
            repeat(parcel.readInt()) {
                add(RiderActive.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Prescription>().apply {
            repeat(parcel.readInt()) {
                add(Prescription.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<OrderBinning>().apply {
            repeat(parcel.readInt()) {
                add(OrderBinning.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        summary.writeToParcel(parcel, flags)
        parcel.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(parcel, flags)
        }
        parcel.writeInt(_pickups.size)
        for (pickup in _pickups) {
            parcel.writeSerializable(pickup)
        }
        parcel.writeInt(_destinations.size)
        for (destination in _destinations) {
            parcel.writeSerializable(destination)
        }
        parcel.writeInt(_riders.size)
        for (rider in _riders) {
            rider.writeToParcel(parcel, flags)
        }
        parcel.writeInt(prescriptions.size)
        for (prescription in prescriptions) {
            prescription.writeToParcel(parcel, flags)
        }
        parcel.writeInt(binDetails.size)
        for (binning in binDetails) {
            binning.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
