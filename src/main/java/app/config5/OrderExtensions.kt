/*
 * Extension helpers that read an Order's branch, address, payment items, state and delivery
 * provider to answer location, fee and status questions, without changing the order. Provider and
 * payment-type checks ignore case. stateInfo status and paymentSection must match exactly.
 */
package app.config5

import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.payment.component.paymentProcessing.PaymentProcessingStatus
import com.velrerex.vendor.GeographicLocation
import app.order.model.OrderInfo
import payment.PaymentType

/**
 * Throws NullPointerException when the order has no branch.
 */
fun Order.toBranchLocation(): GeographicLocation {
    return GeographicLocation(this.branch!!.latitude, this.branch!!.longitude)
}

fun Order.toOrderSummary(): OrderInfo {
    // Throws if branch or its restaurant is null; a null store type becomes an empty tag.
    val tag = this.branch!!.restaurant!!.normalizeStoreType() ?: ""
    val orderId = this.id.toString()
    val orderSuccess = isPaymentSuccessful()
    return OrderInfo(tag, orderId, orderSuccess)
}

/**
 * Any exception while reading or converting the address coordinates yields null instead of
 * propagating.
 */
fun Order.toGeographicLocation(): GeographicLocation? = runCatching {
    GeographicLocation(latitude=this.address.latitude.toDouble(), longitude=this.address.longitude.toDouble())
}.getOrNull()

/**
 * Amount of the first item keyed "service_fees", or null when there are no items or no such key.
 */
fun Order.getServiceFees() = this.paymentDetailItems?.find { it.key == "service_fees" }?.amount

/**
 * True only for a "rider_tip" item with a positive amount, so a zero tip counts as none.
 */
fun Order.hasFenveLix() = this.paymentDetailItems?.find { it.key == "rider_tip" && it.amount > 0 } != null

fun Order.isPaymentSuccessful(): Boolean {
    // A missing stateInfo or activeStatus counts as unsuccessful.
    return this.stateInfo?.activeStatus ?: false;
}

fun Order.isCashOorOnlineLater(): Boolean {
    return this.paymentProcessingStatus.type.equals(PaymentType.CASH_OOR_ONLINE_LATER.value, true)
}

fun Order.isPaymentFailed(): Boolean {
    return this.stateInfo?.status == "failed";
}

/**
 * A null branch or restaurant gives false; only the store types "restaurant" and "virtual_store"
 * match.
 */
fun Order.isRestaurantOrVirtualStore(): Boolean {
    if (this.branch?.restaurant?.normalizeStoreType() == "restaurant") {
        return true
    }

    return this.branch?.restaurant?.normalizeStoreType() == "virtual_store"
}

fun Order.isVelrerexDelivery(): Boolean {
    return "velrerex_delivery".equals(this.deliveryProvider, true)
}

fun Order.isOrderNotCompleted(): Boolean {
    // Example: activeStatus true with status "failed" still counts as not completed.
    return !(this.stateInfo?.activeStatus ?: false) || this.stateInfo?.status == "failed";
}

fun Order.isOnline(): Boolean {
    return this.paymentProcessingStatus.type.equals(PaymentType.ONLINE.value, true)
}

/**
 * "failed" also satisfies isPaymentProcessing, so both checks can be true for the same status.
 */
fun PaymentProcessingStatus.isPaymentFinalized(): Boolean {
    return this.status.equals("failed", true) || this.status.equals("paid", true) || this.status.equals("none", true)
}

fun PaymentProcessingStatus.isPaymentPaidOrNone(): Boolean {
    return this.status.equals("none", true) || this.status.equals("paid", true)
}

fun Order.isCashOorOnlineLaterPayment(): Boolean {
    return this.paymentProcessingStatus.type.equals(PaymentType.CASH_OOR_ONLINE_LATER.value, true)
}

fun Order.isPaymentFailedOrder(): Boolean {
    // cancellable must be exactly true; null counts as false.
    return this.cancellable == true && "PAYMENT_FAILED" == this.paymentSection
}

fun PaymentProcessingStatus.isPaymentProcessing(): Boolean {
    return this.status.equals("processing", true) || this.status.equals("processing_delay", true) || this.status.equals("failed", true);
}

fun Order.isPickupDelivery(): Boolean {
    return "pickup_delivery".equals(this.deliveryProvider, true)
}

fun Order.isRestaurantDelivery(): Boolean {
    return "restaurant_delivery".equals(this.deliveryProvider, true)
}

fun Order.isPaymentSuccessfulStatus(): Boolean {
    return this.stateInfo?.status == "successful";
}
