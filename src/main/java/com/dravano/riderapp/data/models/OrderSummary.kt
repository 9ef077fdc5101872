package com.dravano.riderapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.enums.PaymentMethod
import com.dravano.riderapp.extensions.timeInSeconds
import java.util.Calendar

/**
 * Row of the OrderSummary table. The constructor follows the table's column order, which
 * OrderSummaryDao_Impl relies on. Fields the rider changes on the phone (status, paid, receipt, cash,
 * arrival and delivery marks, ratings, scans) are mutable; localStatus starts as the server status.
 */
data class OrderSummary(
    val id: Long,
    val commissionAmount: Double = 0.0,
    val commissionBillingType: Int = 0,
    val customerName: String = "",
    val customerPhone: String = "",
    val deliveryCharges: Double = 0.0,
    val discount: Double = 0.0,
    val extras: String = "",
    val orderNumber: String = "",
    val orderCategory: String = "",
    var paid: Boolean = false,
    val price: Double = 0.0,
    val customerPrice: Double = 0.0,
    val vendorPrice: Double = 0.0,
    val tax: Double = 0.0,
    val isPartnerCashless: Boolean = false,
    val customerNote: String? = null,
    val confirmedAt: String? = null,
    val assignedAt: String? = null,
    var isReceiptUploaded: Boolean = false,
    var receiptAmount: Double? = null,
    var receiptReason: String? = null,
    var collectedAmount: Double? = null,
    var collectedAmountComments: String? = null,
    var hasUploadedReceipt: Boolean = false,
    var arrivedToDestinationTime: Long? = null,
    var arrivedToDestinationLatitude: Double? = null,
    var arrivedToDestinationLongitude: Double? = null,
    var deliveredToDestinationTime: Long? = null,
    var deliveredToDestinationLatitude: Double? = null,
    var deliveredToDestinationLongitude: Double? = null,
    val isCustomerPinCorrect: Boolean? = null,
    val destinationIsVerified: Boolean? = null,
    var hasRatedLocation: Boolean = false,
    var hasRatedDelivery: Boolean = false,
    var isReceived: Boolean = false,
    val formattedLastUpdatedDate: String? = null,
    var placedAtRestaurant: Boolean = false,
    val paymentMethod: PaymentMethod = PaymentMethod.CASH_ON_DELIVERY,
    var status: OrderStatus = OrderStatus.UNVERIFIED,
    var localStatus: OrderStatus = status,
    val arrivedForDeliveryAt: String? = null,
    val promisedTime: Long = 0L,
    val pickupTime: Long = 0L,
    val createdTime: Long = 0L,
    val customerCNIC: String? = null,
    val hasNicotineProducts: Boolean = false,
    var userHaveValidCNIC: Boolean = false,
    val bypassPickupGeoFence: Boolean = false,
    val bypassDeliveryGeoFence: Boolean = false,
    val bypassAfterPickupGeoFence: Boolean = false,
    val bypassAfterDeliveryGeoFence: Boolean = false,
    val isCmartOrder: Boolean = false,
    val isWindowAssignment: Boolean = false,
    var isItemScanned: Boolean? = false,
    var isWindowAssignmentItemScanned: Boolean? = false,
    val qrAssignment: Boolean? = null
) : Parcelable {

    /**
     * True once the rider is at the pickup: marked ARRIVED, or the order is READY_FOR_PICKUP, the
     * status the pick-up screen is shown for.
     */
    val hasArrivedToPickup: Boolean
        get() = status == OrderStatus.ARRIVED || status == OrderStatus.READY_FOR_PICKUP

    /**
     * True once markArrivedAtCustomer has stamped the arrival time.
     */
    val hasArrivedToDestination: Boolean
        get() = arrivedToDestinationTime != null

    /**
     * createdTime is in seconds; each read builds a fresh Calendar.
     */
    val createdTimeCalendar: Calendar
        get() = Calendar.getInstance().also {
            it.timeInSeconds = createdTime
        }

    /**
     * Written in constructor order; nullable values go through writeValue, enums as ordinals.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeDouble(commissionAmount)
        parcel.writeInt(commissionBillingType)
        parcel.writeString(customerName)
        parcel.writeString(customerPhone)
        parcel.writeDouble(deliveryCharges)
        parcel.writeDouble(discount)
        parcel.writeString(extras)
        parcel.writeString(orderNumber)
        parcel.writeString(orderCategory)
        parcel.writeValue(paid)
        parcel.writeDouble(price)
        parcel.writeDouble(customerPrice)
        parcel.writeDouble(vendorPrice)
        parcel.writeDouble(tax)
        parcel.writeValue(isPartnerCashless)
        parcel.writeString(customerNote)
        parcel.writeString(confirmedAt)
        parcel.writeString(assignedAt)
        parcel.writeValue(isReceiptUploaded)
        parcel.writeValue(receiptAmount)
        parcel.writeString(receiptReason)
        parcel.writeValue(collectedAmount)
        parcel.writeString(collectedAmountComments)
        parcel.writeValue(hasUploadedReceipt)
        parcel.writeValue(arrivedToDestinationTime)
        parcel.writeValue(arrivedToDestinationLatitude)
        parcel.writeValue(arrivedToDestinationLongitude)
        parcel.writeValue(deliveredToDestinationTime)
        parcel.writeValue(deliveredToDestinationLatitude)
        parcel.writeValue(deliveredToDestinationLongitude)
        parcel.writeValue(isCustomerPinCorrect)
        parcel.writeValue(destinationIsVerified)
        parcel.writeValue(hasRatedLocation)
        parcel.writeValue(hasRatedDelivery)
        parcel.writeValue(isReceived)
        parcel.writeString(formattedLastUpdatedDate)
        parcel.writeValue(placedAtRestaurant)
        parcel.writeInt(paymentMethod.ordinal)
        parcel.writeInt(status.ordinal)
        parcel.writeInt(localStatus.ordinal)
        parcel.writeString(arrivedForDeliveryAt)
        parcel.writeLong(promisedTime)
        parcel.writeLong(pickupTime)
        parcel.writeLong(createdTime)
        parcel.writeString(customerCNIC)
        parcel.writeValue(hasNicotineProducts)
        parcel.writeValue(userHaveValidCNIC)
        parcel.writeValue(bypassPickupGeoFence)
        parcel.writeValue(bypassDeliveryGeoFence)
        parcel.writeValue(bypassAfterPickupGeoFence)
        parcel.writeValue(bypassAfterDeliveryGeoFence)
        parcel.writeValue(isCmartOrder)
        parcel.writeValue(isWindowAssignment)
        parcel.writeValue(isItemScanned)
        parcel.writeValue(isWindowAssignmentItemScanned)
        parcel.writeValue(qrAssignment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSummary> {
        override fun createFromParcel(parcel: Parcel): OrderSummary {
            // Reads in writeToParcel's order.
            val loader = OrderSummary::class.java.classLoader
            return OrderSummary(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(loader) as Boolean,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readValue(loader) as Boolean,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Double?,
                parcel.readString(),
                parcel.readValue(loader) as Double?,
                parcel.readString(),
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean,
                parcel.readString(),
                parcel.readValue(loader) as Boolean,
                PaymentMethod.values()[parcel.readInt()],
                OrderStatus.values()[parcel.readInt()],
                OrderStatus.values()[parcel.readInt()],
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<OrderSummary?> {
            return arrayOfNulls(size)
        }
    }
}
