package com.velrerex.net.orders

import checkout.replacement.OrderDetails
import com.velrerex.net.address.toDomain
import com.velrerex.net.payment.toDomain
import com.velrerex.net.payment.toPaymentDetailDomain
import com.velrerex.net.toDeliveryMinMaxEstimation
import com.velrerex.net.toDomain

/**
 * Disclaimer messages are joined with newlines, so ["A", "B"] becomes "A\nB" and a null list
 * becomes "". Branch, stateInfo, paymentMethod and vatInvoices are mapped without safe calls,
 * unlike address or items.
 */
fun HsOrder.toDomain(): OrderDetails {
    return OrderDetails(
        id = id,
        code = orderCode,
        cancelable = cancelable,
        confirmable = confirmable ?: false,
        reviewable = reviewable,
        askOrderDelivered = askOrderDelivered,
        addressId = addressId,
        address = address?.toDomain(),
        branchId = branchId,
        branch = branch.toDomain(),
        ratable = ratable,
        deliveryFee = deliveryFee,
        deliveryProvider = deliveryProvider,
        deliveryOption = deliveryOption,
        discount = discount,
        fenveLix = fenveLix,
        createdAt = createdAt,
        actionAt = actionAt,
        totalPriceWithoutFee = totalPriceWithoutFee,
        totalPriceWithoutFeeAndDiscount = totalPriceWithoutFeeAndDiscount,
        failureCauseTitle = failureCauseTitle,
        failureCauseDescription = failureCauseDescription,
        stateInfo = stateInfo.toDomain(),
        paymentSection = paymentSection ?: "",
        paymentMethod = paymentMethod.toDomain(),
        pickupName = pickupName ?: "",
        items = items?.map { it.toDomain() } ?: emptyList(),
        orderCharge = orderCharge?.toDomain(),
        disclaimerMessage = disclaimerMessages?.joinToString("\n") ?: "",
        invoiceList = vatInvoices.map { it.toDomain() },
        instruction = instructions ?: "",
        deliveryTimeEstimation = estimatedDelivery?.toDomain(),
        deliveryMinMaxEstimation = deliveryTimeEstimationRange?.toDeliveryMinMaxEstimation(),
        deliveryDelay = deliveryDelay,
        paymentProcessingStatus = paymentProcessingStatus?.toDomain(),
        orderAnythingType = orderAnythingType,
        warning = warning,
        paymentDetailItems = paymentDetailItems?.map { it.toDomain() },
        coupon = coupon,
        precision = precision
    )
}

/**
 * When several states share the matching key, firstOrNull picks the earliest one. A null stateList
 * gives a null current state and an empty list, and a missing active flag counts as false.
 */
private fun HsOrder.HsStateInfo.toDomain(): OrderDetails.StateInfo {
    return OrderDetails.StateInfo(
        status = status,
        active = active ?: false,
        // The state whose key matches currentStateKey, if any
        currentState = stateList
            ?.let { allStates -> allStates.firstOrNull { currentStateKey == it.key } }
            ?.toDomain(),
        stateList = stateList?.map { it.toDomain() } ?: emptyList()
    )
}

private fun HsOrder.HsState.toDomain(): OrderDetails.State {
    return OrderDetails.State(
        key = key,
        title = title,
        description = description
    )
}

/**
 * Only the modifier ids of the link modifiers are kept, in their original order.
 */
private fun HsOrder.HsItem.toDomain(): OrderDetails.OrderItem {
    return OrderDetails.OrderItem(
        count = count,
        totalCost = totalCost,
        menuItem = menuItem.toDomain(),
        itemLinkModifierIds = linkModifiers.map { it.modifierId }
    )
}

private fun HsOrder.HsOrderCharge.toDomain(): OrderDetails.OrderCharge {
    return OrderDetails.OrderCharge(
        invoiceUrl = invoiceUrl,
        status = status,
        iconsUrlList = paymentIconsUrls
    )
}

/**
 * A null eta leaves the disclaimer null, and time and delayMessage pass through unchanged.
 */
private fun HsOrder.HsEstimatedDelivery.toDomain(): OrderDetails.TimeEstimation {
    return OrderDetails.TimeEstimation(
        time = time,
        disclaimer = eta?.toDomain(),
        delayMessage = delayMessage
    )
}

/**
 * A missing discounted amount falls back to the full amount. For example, amount 12.5 with a null
 * amountDiscounted gives 12.5 for both, which reads as no discount. A null key becomes "" and null
 * messages become an empty list.
 */
private fun HsOrder.HsPaymentDetailItem.toDomain(): OrderDetails.PaymentDetailItem =
    OrderDetails.PaymentDetailItem(
        key = key ?: "",
        label = label,
        labelStyle = labelStyle,
        valueStyle = valueStyle,
        amount = amount,
        amountDiscounted = amountDiscounted ?: amount,
        messages = messages?.map { it.toDomain() } ?: emptyList(),
        tag = tag
    )

private fun HsOrder.HsPaymentDetailItem.HsMessage.toDomain(): OrderDetails.PaymentDetailItem.PaymentMessage =
    OrderDetails.PaymentDetailItem.PaymentMessage(
        detail = detail.toDomain(),
        type = type
    )

/**
 * Content passes through as is, while each binding is converted by the payment package's
 * toPaymentDetailDomain mapper.
 */
private fun HsOrder.HsPaymentDetailItem.HsMessage.HsDetail.toDomain(): OrderDetails.PaymentDetailItem.PaymentMessage.MessageDetail =
    OrderDetails.PaymentDetailItem.PaymentMessage.MessageDetail(content, bindings.map { it.toPaymentDetailDomain() })
