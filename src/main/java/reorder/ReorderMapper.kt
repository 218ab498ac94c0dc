/*
 * Turns a saved cart summary and a vendor into the checkout model's delivery, branch, order-item
 * and order objects for a reorder. toDelivery builds a Delivery from the vendor and a cart branch:
 * it calls toBranch and then overwrites some branch fields with vendor data. toOrder copies that
 * Delivery's branch, branch id and time estimate into the Order, so the Delivery must be built
 * first. toOrderItem rebuilds each cart item with its modifiers, and the mapper object exposes the
 * two top-level conversions to static callers.
 */
package reorder

import app.checkout.model.MeasureValue
import app.checkout.model.OrderItem
import app.mapper.toMenuItem
import app.mapper.toRestaurant
import app.mapping.toCityInfo
import app.model.Place2
import app.ordersummary.CartSummary
import app.vendor.ui.VendorFilterType
import com.velrerex.android.web.v6.io.model.Branch
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.net.vendor.asString
import com.velrerex.net.vendor.asValueString
import com.velrerex.vendor.Vendor2

fun Vendor2.getStatusText(): String {
    // Every status other than Open maps to busy.
    return if (this.status == Vendor2.Status.Open) {
        "ready"
    } else "busy"
}

fun Vendor2.toDelivery(branch: CartSummary.Branch2, isPickUp: Boolean): Delivery {

    return Delivery().apply {
        // Both id and branchId take the cart branch's id.
        this.id = branch.branchId.toInt()
        this.branchId = branch.branchId.toInt()
        // The numeric estimate is zeroed; the formatted estimate below carries the vendor's value
        // and unit.
        this.deliveryEstimationTime = 0
        this.deliveryEstimationTimeFormatted =
            MeasureValue(this@toDelivery.timeEstimation.value, this@toDelivery.timeEstimation.unit)
        this.deliveryFee = this@toDelivery.delivery.fee.toDouble()
        this.minimumOrder = this@toDelivery.minimumOrder.toDouble()
        this.branchMinimumOrder = this@toDelivery.minimumOrder.toDouble()
        // True only for the vendor-delivery type; every other delivery type gives false.
        this.hasDelivery = this@toDelivery.delivery.type is Vendor2.Delivery.Type.VendorDelivery
        this.branch = branch.toBranch()
        // Values set here replace what toBranch copied from the cart, for example pickup, which
        // becomes isPickUp.
        this.branch.apply {
            this.status = getStatusText()
            this.referenceId = this@toDelivery.externalId ?: ""
            // Always a one-element list; with no vendor label that element is an empty string.
            this.labels = listOf(this@toDelivery.label?.asValueString() ?: "")
            // Without a vendor location, the coordinates keep whatever toBranch left.
            this@toDelivery.location?.let {
                this.latitude = it.latitude
                this.longitude = it.longitude
            }
            this.restaurant?.apply {
                this.setStoreType(this@toDelivery.type.asString())
            }
            this.pickup = isPickUp
        }
        // Unit comes before value, so unit "km" and value 2.5 give "km 2.5".
        this.distance = "${this@toDelivery.distance.unit} ${this@toDelivery.distance.value}"
        this.setOriginalFee(this@toDelivery.delivery.originalFee)
        this.feeIndicator = this@toDelivery.delivery.feeIndicator
        this.promotionIconUrl = this@toDelivery.promotion?.iconUrl ?: ""
        this.promotionLabel = this@toDelivery.promotion?.name ?: ""
        this.promotionValue = this@toDelivery.promotion?.minimumOrder ?: ""
        this.isHsPlus = this@toDelivery.subscription != null
        this.topTag =
            this@toDelivery.tags?.find { it.type == VendorFilterType.TOP.name }?.label
        this.landmark = this@toDelivery.location?.landmark
    }
}

fun CartSummary.Branch2.toBranch(): Branch {
    return Branch().apply {
        this.acceptCashOnDelivery = this@toBranch.acceptCashOnDelivery
        this.acceptCreditCard = this@toBranch.acceptCreditCard
        this.fastDelivery = this@toBranch.fastDelivery
        this.id = this@toBranch.branchId.toInt()
        this.pickup = this@toBranch.pickup
        this.restaurant = this@toBranch.restaurant.toRestaurant()
        this.restaurantId = this@toBranch.restaurantId.toInt()
        this.local = this@toBranch.local.toCityInfo()
    }
}

fun CartSummary.OrderItem.toOrderItem(): OrderItem {
    return OrderItem().apply {
        this.count = this@toOrderItem.count.toInt()
        this.totalCost = this@toOrderItem.totalCost?.toDoubleOrNull()
        // Takes the item total, subtracts the base price and adds the pre-discount price, which
        // counts as zero when it is missing or unparseable; total 30, price 10 and pre-discount 12
        // give 32.
        this.totalPreDiscountedPrice =
            this.totalCost - this@toOrderItem.menuItem.price.toDouble() +
                (this@toOrderItem.menuItem.preDiscountedPrice?.toDoubleOrNull() ?: 0.0)
        this.menuItem = this@toOrderItem.menuItem.toMenuItem()
        this.menuItemId = this@toOrderItem.menuItemId.toInt()
        // Each link id that parses as a Long is added as a modifier; ids that don't parse are
        // skipped.
        this@toOrderItem.linkModifiers.map { modifier ->
            modifier.modifierId.toLongOrNull()?.let { this.addModifier(it) }
        }
    }
}

fun CartSummary.toOrder(delivery: Delivery, specificAddress: Place2): Order {
    return Order().apply {
        this.address = specificAddress
        this.setAddressId(specificAddress.id)
        // Raw item totals are summed here, and missing or unparseable totals count as zero; totals
        // "12.5", null and "7" give 19.5.
        var totalWithoutFeeWithoutDiscount = 0.0
        // Only the cart's available items become order items.
        this.orderItems = this@toOrder.availableOrderItems.map { item ->
            val itemTotal = item.totalCost?.toDoubleOrNull() ?: 0.0
            totalWithoutFeeWithoutDiscount += itemTotal
            item.toOrderItem()
        }
        this.totalWithoutFeeWithoutDiscount = totalWithoutFeeWithoutDiscount
        // Branch, branch id and time estimate come from the given Delivery, not from the cart
        // summary.
        this.branch = delivery.branch
        this.branchId = delivery.branchId
        this.deliveryEstimationTimeFormatted = delivery.deliveryEstimationTimeFormatted
    }
}

/**
 * The reorder mappings above as plain functions, for callers that name the mapper object.
 */
object ReorderMapper {
    @JvmStatic
    fun toDelivery(vendor: Vendor2, branch: CartSummary.Branch2, isPickUp: Boolean): Delivery =
        vendor.toDelivery(branch, isPickUp)

    @JvmStatic
    fun toOrder(reorder: CartSummary, delivery: Delivery, specificAddress: Place2): Order =
        reorder.toOrder(delivery, specificAddress)
}
