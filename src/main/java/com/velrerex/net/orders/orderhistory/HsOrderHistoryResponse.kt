package com.velrerex.net.orders.orderhistory

import com.velrerex.net.vendor.toStoreType
import history.OrderModel
import java.math.BigDecimal

/**
 * Returns null unless every required field is present. A createdAt of 0 counts as missing. The
 * later !! calls rely on this check.
 */
fun HsOrderHistoryResponse.toDomain(): OrderModel? {
    val vendorName = vendorName()
    val totalPaidAmount = totalPaidAmount()?.toDouble()
    return if (
        orderId != null
        && vendorName != null
        && totalPaidAmount != null
        && createdAt != null
        && createdAt != 0L
        && stateInfo?.status != null
        && branch?.restaurant?.countryId != null
    ) OrderModel(
        id = orderId!!,
        logo = branch?.restaurant?.logoUrl,
        vendorName = vendorName,
        branchId = branch?.branchId,
        restaurantId = branch?.restaurant?.id,
        orderCreationTime = createdAt!!,
        total = totalPaidAmount,
        hasReview = stateInfo?.active,
        orderStatus = stateInfo?.status!!,
        displayType = deliveryOption,
        deliveryProvider = deliveryProvider,
        countryId = branch!!.restaurant!!.countryId!!,
        vendor = branch?.storeType?.uppercase()?.toStoreType(),
        reorder = reorder?.toDomain()
    ) else null
}

fun HsOrderHistoryResponse.HsReorder.toDomain() = OrderModel.Reorder(
    available = isAvailable,
    message = message
)

private fun HsOrderHistoryResponse.totalPaidAmount(): BigDecimal? {
    val amount = totalPriceWithoutFee
    val fee = this.fee
    return if (amount != null && fee != null) {
        // Going through the decimal string avoids binary rounding when summing; for example, 10.1
        // + 2.2 gives exactly 12.3.
        var res = BigDecimal(amount.toString()).add(BigDecimal(fee.toString()))

        fenveLix?.let { res = res.add(BigDecimal(it.toString())) }
        serviceFees?.let { res = res.add(BigDecimal(it.toString())) }

        res
    } else null
}

private fun HsOrderHistoryResponse.vendorName(): String? {
    // A pickup name takes precedence over the restaurant name.
    return pickupName ?: branch?.restaurant?.name
}
