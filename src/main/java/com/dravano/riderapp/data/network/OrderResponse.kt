/*
 * Holds one order as it arrives from the network, with Gson mapping each JSON key to a property
 * through its SerializedName. A key missing from the payload leaves the Kotlin default in place.
 * asOrder turns the response into the app's Order: the flat scalar fields go into an OrderSummary,
 * with payment method and status strings converted by their enums' from functions. Each nested
 * list is stamped with this order's id, and the caller's forceAssign flag is set on the built
 * Order last.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.enums.OrderCategory
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.enums.PaymentMethod
import com.dravano.riderapp.data.models.Destination
import com.dravano.riderapp.data.models.OrderBinning
import com.dravano.riderapp.data.models.OrderSummary
import com.dravano.riderapp.data.models.Pickup
import com.dravano.riderapp.data.models.Prescription
import com.dravano.riderapp.data.models.Product
import com.dravano.riderapp.data.models.RiderActive
import com.google.gson.annotations.SerializedName

/**
 * Most defaults are neutral values such as 0, false, empty strings or null; payment method
 * defaults to cash on delivery and status to unverified. When the object is built in Kotlin,
 * isPartnerCashless defaults from vendorPrice, which is declared before it: vendorPrice 0.0 gives
 * true and vendorPrice 120.0 gives false. binDetails, isCmartOrder, qrAssignment and
 * isWindowAssignment are var, so they can be changed after parsing, and asOrder copies whatever
 * they hold when it is called.
 */
data class OrderResponse(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("commission_amount") val commissionAmount: Double = 0.0,
    @SerializedName("commission_billing_type") val commissionBillingType: Int = 0,
    @SerializedName("customer") val customerName: String = "",
    @SerializedName("customer_phone") val customerPhone: String = "",
    @SerializedName("delivery_charges") val deliveryCharges: Double = 0.0,
    @SerializedName("discount") val discount: Double = 0.0,
    @SerializedName("extras") val extras: String = "",
    @SerializedName("number") val orderNumber: String = "",
    @SerializedName("category") val orderCategory: String? = null,
    @SerializedName("paid") val paid: Boolean = false,
    @SerializedName("placed_at_resturant") val placedAtRestaurant: Boolean = false,
    @SerializedName("confirmed_at") val confirmedAt: String? = null,
    @SerializedName("assigned_at") val assignedAt: String? = null,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("vendor_price") val vendorPrice: Double = 0.0,
    @SerializedName("payment_method") val paymentMethod: String = PaymentMethod.CASH_ON_DELIVERY.value,
    @SerializedName("status") val _status: String = OrderStatus.UNVERIFIED.value,
    @SerializedName("tax") val tax: Double = 0.0,
    @SerializedName("is_partner_cashless") val isPartnerCashless: Boolean = vendorPrice == 0.0,
    @SerializedName("customer_note") val customerNote: String? = "",
    @SerializedName("is_customer_pin_correct") val isCustomerPinCorrect: Boolean = false,
    @SerializedName("destination_is_verified") val destinationIsVerified: Boolean = false,
    @SerializedName("formatted_last_updated_date") val formattedLastUpdatedDate: String? = null,
    @SerializedName("pickup") val pickup: Pickup = Pickup(),
    @SerializedName("destination") val destination: Destination = Destination(),
    @SerializedName("products") val products: List<Product> = listOf(),
    @SerializedName("rider") val rider: RiderActive? = null,
    @SerializedName("arrived_for_delivery_at") val arrivedForDeliveryAt: String? = null,
    @SerializedName("promised_time") val promisedTime: Long = 0L,
    @SerializedName("pickup_time") val pickupTime: Long = 0L,
    @SerializedName("created_date") val createdDate: Long = 0L,
    @SerializedName("customer_cnic") val customerCNIC: String? = null,
    @SerializedName("has_nicotine_products") val hasNicotineProducts: Boolean = false,
    @SerializedName("bypass_pickup_geofence") val bypassPickupGeoFence: Boolean = false,
    @SerializedName("bypass_delivery_geofence") val bypassDeliveryGeoFence: Boolean = false,
    @SerializedName("bypass_slide_after_pickup_geofence") val bypassAfterPickupGeoFence: Boolean = false,
    @SerializedName("bypass_slide_after_delivery_geofence") val bypassAfterDeliveryGeoFence: Boolean = false,
    @SerializedName("prescriptions") val prescriptions: List<Prescription>? = null,
    @SerializedName("bin_detail") var binDetails: List<OrderBinning>? = null,
    @SerializedName("is_cmart_order") var isCmartOrder: Boolean = false,
    @SerializedName("qr_assignment") var qrAssignment: Boolean = false,
    @SerializedName("cancelled_time") val cancelledTime: Long = 0L,
    @SerializedName("is_window_assignment") var isWindowAssignment: Boolean = false
) {
    // Child objects are not copied. Each product, pickup, destination, rider, prescription and bin
    // held by this response has its orderId overwritten and is passed on as is, so calling this
    // also changes this response's own children. customerPrice starts equal to price. Tax, delivery
    // charges and discount are passed separately and are not added to it. A null category becomes
    // the food category.
    fun asOrder(forceAssign: Boolean = false) = Order(
        OrderSummary(
            id = id,
            commissionAmount = commissionAmount,
            commissionBillingType = commissionBillingType,
            customerName = customerName,
            customerPhone = customerPhone,
            deliveryCharges = deliveryCharges,
            discount = discount,
            extras = extras,
            orderNumber = orderNumber,
            orderCategory = orderCategory ?: OrderCategory.FOOD_CATEGORY.value,
            paid = paid,
            price = price,
            customerPrice = price,
            vendorPrice = vendorPrice,
            tax = tax,
            isPartnerCashless = isPartnerCashless,
            customerNote = customerNote,
            confirmedAt = confirmedAt,
            assignedAt = assignedAt,
            isCustomerPinCorrect = isCustomerPinCorrect,
            destinationIsVerified = destinationIsVerified,
            formattedLastUpdatedDate = formattedLastUpdatedDate,
            placedAtRestaurant = placedAtRestaurant,
            paymentMethod = PaymentMethod.from(paymentMethod),
            status = OrderStatus.from(_status),
            arrivedForDeliveryAt = arrivedForDeliveryAt,
            promisedTime = promisedTime,
            pickupTime = pickupTime,
            createdTime = createdDate,
            customerCNIC = customerCNIC,
            hasNicotineProducts = hasNicotineProducts,
            bypassPickupGeoFence = bypassPickupGeoFence,
            bypassDeliveryGeoFence = bypassDeliveryGeoFence,
            bypassAfterPickupGeoFence = bypassAfterPickupGeoFence,
            bypassAfterDeliveryGeoFence = bypassAfterDeliveryGeoFence,
            isCmartOrder = isCmartOrder,
            isWindowAssignment = isWindowAssignment,
            qrAssignment = qrAssignment
        ),
        products.map { it.apply { this.orderId = this@OrderResponse.id } },
        listOf(pickup).map { it.apply { this.orderId = this@OrderResponse.id } },
        listOf(destination).map { it.apply { this.orderId = this@OrderResponse.id } },
        listOf(rider).filterNotNull().map {
            // The nullable rider is wrapped in a list and filtered, giving an empty list when no
            // rider is assigned and a one-element list otherwise. Pickup and destination are
            // non-null, so they always become one-element lists.
            it.orderId = id
            // A Kotlin assignment is not an expression, so the lambda must end with it. Without
            // that line it would return Unit and the map would produce a list of Unit values.
            it
        },
        prescriptions?.map {
            // A null prescriptions list becomes an empty list through the elvis operator.
            // Otherwise every prescription gets this order's id and is kept in its original order.
            it.orderId = id
            it
        } ?: emptyList(),
        binDetails?.map {
            // binDetails is read at call time, so changes made to it after parsing are carried
            // over. A null value gives an empty list, just as a null prescriptions list does.
            it.orderId = id
            it
        } ?: emptyList()
    ).also {
        // forceAssign comes only from the caller, not from the JSON. It is set on the finished
        // Order rather than on its OrderSummary, and it stays false unless the caller passes true.
        it.forceAssign = forceAssign
    }
}
