/*
 * Converts checkout responses, order details, menus, wallets and cards between two model families.
 * Outbound, toOrder walks an OrderDetails tree and fills the mutable web-layer Order through
 * private helpers for branch, state, items, payment and charges. Inbound, toPayment, toWallet and
 * toCreditCard rebuild immutable checkout objects from app.checkout.model values, turning nulls
 * into empty strings or false. The payment type strings written by toPaymentDto are the same ones
 * toPaymentMethod reads back. The functions keep no shared state, so they can be called in any
 * order.
 */
package app.mapper

import app.checkout.model.DeliveryOptionInfo
import app.checkout.model.Currency2
import app.checkout.model.DeliveryOption
import app.checkout.model.MenuItem2
import app.checkout.model.ModifierGroup2
import app.checkout.model.ModifierOption
import app.checkout.model.OrderItem
import app.checkout.model.PaymentResult
import app.checkout.model.StoreCredit
import app.mapping.toCityInfo
import app.mapping.toStoreInfo
import app.payment4.ContentBindings
import app.payment4.ThemedMessage
import checkout.replacement.OrderDetails
import checkout.replacement.PaymentMethod
import checkout.replacement.PaymentProcessingStatus as PaymentProcessingStatus2
import com.velrerex.android.web.v6.io.model.Branch
import com.velrerex.android.web.v6.io.model.DistrictPromotion
import com.velrerex.android.web.v6.io.model.EstimatedDelivery
import com.velrerex.android.web.v6.io.model.Invoice
import com.velrerex.android.web.v6.io.model.Kitchen
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.OrderCharge
import com.velrerex.android.web.v6.io.model.PaymentDetailItem
import com.velrerex.android.web.v6.io.model.Restaurant
import com.velrerex.android.web.v6.io.model.State
import com.velrerex.android.web.v6.io.model.StateInfo
import com.velrerex.hs_core.model.Bindings
import com.velrerex.hs_core.model.Disclaimer
import com.velrerex.net.Currency
import com.velrerex.net.DeliveryOptionList
import com.velrerex.net.MenuItem
import com.velrerex.net.ModifierGroup
import com.velrerex.net.Wallet
import com.velrerex.net.creditcard.toCreditCardStatus
import com.velrerex.net.creditcard.toDto
import com.velrerex.net.vendor.asString
import com.velrerex.payment.component.paymentProcessing.PaymentProcessingStatus
import payment.CreditCard

/**
 * Builds a fresh Order and copies every field across. Nested sections go through the mappers
 * below, and the nullable ones (address, paymentMethod, estimation, charge, processing status,
 * payment detail items) are mapped only when present, so they stay null on the Order otherwise.
 */
fun OrderDetails.toOrder() = Order().also {
    it.id = id.toInt()
    it.setOrderCode(code)
    it.setCancellable(cancelable)
    it.setConfirmable(confirmable)
    it.setReviewable(reviewable)
    it.setAskOrderDelivered(askOrderDelivered)
    it.branchId = branchId.toInt()
    it.isRatable = ratable
    it.note = instruction
    it.fee = deliveryFee
    it.discount = discount
    it.createdAt = createdAt
    it.setActionAt(actionAt)
    it.totalWithoutFee = totalPriceWithoutFee
    it.totalWithoutFeeWithoutDiscount = totalPriceWithoutFeeAndDiscount
    it.failureCauseDescription = failureCauseDescription
    it.setFailureCauseTitle(failureCauseTitle)
    it.branch = branch.toBranch()
    it.orderItems = items.map { it.toOrderItem() }
    it.setDeliveryDelay(deliveryDelay)
    it.setAddressId(addressId.toInt())
    it.deliveryProvider = deliveryProvider
    it.setDeliveryOption(deliveryOption)
    it.paymentSection = paymentSection
    it.createdAt = createdAt
    it.id = id.toInt()
    it.stateInfo = stateInfo.toStateInfo()
    it.address = address?.toStoreInfo()
    it.paymentMethod = paymentMethod?.toPaymentDto()
    // The single disclaimerMessage is wrapped in a one-element list because the Order holds a list
    // of disclaimer messages.
    it.disclaimerMessages = listOf(disclaimerMessage)
    it.vatInvoices = invoiceList.map { it.toInvoice() }
    it.estimatedDelivery = deliveryTimeEstimation?.toEstimatedDelivery()
    it.orderCharge = orderCharge?.toOrderCharge()
    it.paymentProcessingStatus = paymentProcessingStatus?.toPaymentProcessingStatus()
    it.warning = warning
    it.paymentDetailItems = paymentDetailItems?.map { it.toPaymentDetailItem() }
    it.coupon = coupon
    it.precision = precision
    it.fenveLix = fenveLix
}

/**
 * The disclaimer becomes the eta through toDisclaimer only when it is present; time and
 * delayMessage are copied as they are.
 */
private fun OrderDetails.TimeEstimation.toEstimatedDelivery() = EstimatedDelivery().also {
    it.time = time
    it.eta = disclaimer?.toDisclaimer()
    it.delayMessage = delayMessage
}

/**
 * Passes the five fields by position, so their order must match the PaymentProcessingStatus
 * constructor.
 */
fun PaymentProcessingStatus2.toPaymentProcessingStatus() =
    PaymentProcessingStatus(type, status, title, description, gatewayMessage)

/**
 * Rebuilds each message with its detail and bindings as the nested Legacy types. The detail
 * content becomes the LegacyDetail content, and every binding keeps its key, content and style.
 */
fun OrderDetails.PaymentDetailItem.toPaymentDetailItem() = PaymentDetailItem(
    key,
    label,
    labelStyle,
    valueStyle,
    amount,
    amountDiscounted,
    messages.map { message ->
        PaymentDetailItem.LegacyMessage(
            detail = message.detail.content.let {
                PaymentDetailItem.LegacyMessage.LegacyDetail(
                    content = it,
                    bindings = message.detail.bindings.map {
                        PaymentDetailItem.LegacyMessage.LegacyDetail.LegacyBinding(
                            key = it.key,
                            content = it.content,
                            style = it.style
                        )
                    }
                )
            },
            type = message.type
        )
    },
    tag
)

/**
 * The invoice URL and the icon URL list are set through setters, while status is assigned
 * directly.
 */
private fun OrderDetails.OrderCharge.toOrderCharge() = OrderCharge().also {
    it.setInvoiceUrl(invoiceUrl)
    it.status = status
    it.setPaymentIcons(iconsUrlList)
}

private fun com.velrerex.net.Invoice.toInvoice() = Invoice().also {
    it.dateOfInvoice = dateOfInvoice
    it.invoiceUrl = invoiceUrl
    it.orderId = orderId
    it.restaurantName = restaurantName
    it.vatMessage = vatMessage
}


/**
 * The constructor receives type.toString(), and the when below then overwrites it with a fixed
 * string. The wallet, the card and the card payment are converted only when they are non-null.
 */
private fun PaymentMethod.toPaymentDto() = app.checkout.model.PaymentMethod(type.toString())
    .also {
        it.title = title
        it.failureMessage = failureMessage
        // These strings must match the cases in String.toPaymentMethod so a method survives a
        // round trip; for example, CashType becomes "cash", which maps back to CashType. Any other
        // type, TokenType included, becomes an empty string here.
        it.type = when(type) {
            is PaymentMethod.PaymentType.CardType -> "credit_card"
            is PaymentMethod.PaymentType.CashType -> "cash"
            is PaymentMethod.PaymentType.WalletType -> "wallet"
            is PaymentMethod.PaymentType.SavedCardType -> "mada"
            else -> ""
        }
        it.wallet = wallet?.toWalletDto()
        it.creditCard = creditCard?.toCreditCardDto()
        it.madaToken = madaToken
        it.madaTokenCreation = madaTokenCreationTime
        it.madaPaymentGateway = madaPaymentGateway
        it.cvvPostUrl = cvvPostUrl
        it.redirectionDetailsUrl = redirectionDetailsUrl
        it.canChangePayment = canChangePayment
        it.creditCardPayment = creditCardPayment?.toCreditCardDto()
        it.iconUrl = iconUrl
        it.cvvLength = cvvLength
    }

/**
 * The state list keeps the order of the source list, and each entry goes through toState.
 */
private fun OrderDetails.StateInfo.toStateInfo() = StateInfo().also { stateInfo ->
    stateInfo.status = status
    stateInfo.activeStatus = active
    // When currentState is null, Kotlin's nullable toString yields the text "null", so the key is
    // never a real null.
    stateInfo.setCurrentStateKey(currentState?.key.toString())
    // In milliseconds, as the order screen and the map poller read it (their default is 15000).
    stateInfo.refreshRate = 15000
    stateInfo.stateList = stateList.map { it.toState() }
}

private fun OrderDetails.State.toState() = State().also { state ->
    state.index = 0
    state.key = key
    state.title = title
    state.description = description
}

/**
 * Its ids are narrowed to Int with toInt(); the start and end dates are copied unchanged.
 */
private fun com.velrerex.vendor.Promotion2.toDistrictPromotion() =
    DistrictPromotion().also {
        it.endDate = endDate
        it.id = id.toInt()
        it.localId = localId.toInt()
        it.restaurantId = restaurantId.toInt()
        it.startDate = startDate
    }

/**
 * Maps the branch together with its restaurant, food characteristics and locality, and the
 * campaign ids are narrowed to Int one by one.
 */
fun com.velrerex.net.Branch.toBranch() = Branch().also {
    it.acceptCashOnDelivery = acceptCashOnDelivery
    it.acceptCreditCard = acceptCreditCard
    it.campaignIds = campaignIds.map { it.toInt() }
    it.fastDelivery = fastDelivery
    it.foodCharacteristics = foodCharacteristics.map { it.toFoodCharacteristic() }
    it.id = id.toInt()
    it.labels = labels
    it.pickup = pickup
    it.referenceId = referenceId
    it.restaurant = restaurant.toRestaurant()
    it.restaurantId = restaurantId.toInt()
    it.latitude = latitude
    it.longitude = longitude
    it.local = local.toCityInfo()
}

private fun com.velrerex.net.FoodCharacteristic.toFoodCharacteristic() =
    com.velrerex.android.web.v6.io.model.FoodCharacteristic().also {
        it.id = id.toInt()
        it.name = name
    }

/**
 * Both localized names and the plain name are copied. The district promotion is set only when the
 * source has one, and storeType is stored as its asString() text.
 */
fun com.velrerex.vendor.Restaurant2.toRestaurant() = Restaurant().also {
    it.nameAr = arabicName
    it.countryId = countryId
    it.coverPhoto = coverUrl
    it.districtPromotion = districtPromotion?.toDistrictPromotion()
    it.setEnabled(enabled)
    it.nameEn = englishName
    it.setFeatured(featured)
    it.id = id
    it.kitchenList = kitchenList.map { it.toKitchen() }
    it.logo = logoUrl
    it.name = name
    it.rateAverage = rateAverage
    it.rateCount = rateCount
    it.setShareUrl(shareUrl)
    it.setStoreType(storeType.asString())
    it.setWeight(weight)
    it.vertical = vertical
}


private fun com.velrerex.vendor.Kitchen.toKitchen() = Kitchen(name).also {
    it.englishName = englishName
    it.id = id.toInt()
    it.originalImageUrl = originalImageUrl
    it.thumbImageUrl = thumbImageUrl
}

/**
 * For each modifier id that parses as a Long, addModifier is called on the item. An id that does
 * not parse is skipped without error, so ["12", "x"] adds only 12.
 */
fun OrderDetails.OrderItem.toOrderItem() = OrderItem().also {
    it.count = count
    it.totalCost = totalCost
    it.menuItem = menuItem.toMenuItem()
    itemLinkModifierIds.map { modifierId ->
        modifierId.toLongOrNull()?.let { itemId ->
            it.addModifier(itemId)
        }
    }
}

/**
 * A productId that is not numeric becomes 0, so "A7" maps to 0. The groups and their ids are
 * converted separately, and both lists keep their source order.
 */
fun MenuItem.toMenuItem() = MenuItem2().also {
    it.name = name
    it.productId = productId.toIntOrNull() ?: 0
    it.price = price
    it.calories = calories
    it.modifierGroupIds = modifierGroupIds.map { it.toLong() }
    it.modifierGroups = modifierGroups.map { it.toModifierGroup() }
}

/**
 * A group id that is not numeric falls back to 0, so several such groups would share the id 0.
 */
private fun ModifierGroup.toModifierGroup() = ModifierGroup2().also {
    it.groupId = this.id.toLongOrNull() ?: 0
    it.weight = weight
    it.minOption = minOption
    it.maxOption = maxOption
    it.name = name
    it.modifierIds = modifierIds.map { it.toLong() }
    it.modifiers = modifiers.map { it.toModifier() }
}

/**
 * The option id falls back to 0 when it does not parse; the price is set through setPrice.
 */
private fun ModifierGroup.Modifier.toModifier() = ModifierOption().also {
    it.optionId = this.id.toLongOrNull() ?: 0
    it.modifierGroupId = this.modifierGroupId.toLong()
    it.name = name
    it.setPrice(price)
    it.weight = weight
    it.enabled = enabled
    it.calories = calories
}

/**
 * Only the symbol is carried; toCurrency performs the reverse step.
 */
private fun Currency.toCurrencyDto() = Currency2().also {
    it.symbol = symbol
}

fun Currency2.toCurrency() = Currency(symbol)

/**
 * A non-numeric wallet id becomes creditId 0, and a null toggled or enabled becomes false. For
 * example, id "w1" with toggled null gives creditId 0 and isToggled false.
 */
fun Wallet.toWalletDto() = StoreCredit().also {
    it.creditId = id.toIntOrNull() ?: 0
    it.name = name
    it.balance = balance
    it.expiringSoonDays = expiringSoonDays
    it.currency = currency.toCurrencyDto()
    it.isToggled = toggled ?: false
    it.isEnabled = enabled ?: false
}

/**
 * This is the inverse of toWalletDto. Null name and balance become empty strings, and a missing
 * currency becomes Currency(""). A creditId of 0 is written back as "0" and not as the original
 * id.
 */
fun StoreCredit.toWallet() = Wallet(
    id = creditId.toString(),
    name = name ?: "",
    balance = balance ?: "",
    expiringSoonDays = expiringSoonDays,
    currency = currency?.toCurrency() ?: Currency(""),
    toggled = isToggled,
    enabled = isEnabled,
    null
)

/**
 * A null key, url or content becomes an empty string, while style passes through unchanged.
 */
fun ThemedMessage.toBindings() = Bindings(
    key = key ?: "",
    url = url ?: "",
    content = content ?: "",
    style = style
)

/**
 * Null content becomes an empty string, while null bindings stay null; present bindings go through
 * toBindings.
 */
fun ContentBindings.toDisclaimer() = Disclaimer(
    content = content ?: "",
    bindings = bindings?.map { it.toBindings() },
)

/**
 * Nullable fields get empty strings. status feeds both status and paymentStatus, and
 * toCreditCardDto reads it back only from status.
 */
fun PaymentResult.toCreditCard() =
    CreditCard(
        id = id.toString(),
        name = name ?: "",
        number = creditCardNumber ?: "",
        type = creditCardType ?: "",
        status = (status ?: "").toCreditCardStatus(),
        gatewayType = gatewayType ?: "",
        paymentType = paymentType ?: "",
        paymentStatus = status ?: "",
        error = error ?: "",
        expiryMonth = creditCardExpiryMonth ?: "",
        expiryYear = creditCardExpiryYear ?: "",
        iconUrl = iconUrl ?: "",
        message = message,
        enabled = isEnabled
    )

/**
 * Rebuilds the checkout PaymentMethod, and the type string is parsed by toPaymentMethod. A null
 * title, failure message or mada token becomes an empty string, and madaCardInfo contributes only
 * its name. A null canChangePayment becomes false.
 */
fun app.checkout.model.PaymentMethod.toPayment() = PaymentMethod(
    title = title ?: "",
    failureMessage = failureMessage ?: "",
    type = type.toPaymentMethod(),
    wallet = wallet?.toWallet(),
    creditCard = creditCard?.toCreditCard(),
    madaCardInfo = madaCardInfo?.name ?: "",
    madaToken = madaToken ?: "",
    madaTokenCreationTime = madaTokenCreation,
    madaPaymentGateway = madaPaymentGateway,
    cvvPostUrl = cvvPostUrl,
    redirectionDetailsUrl = redirectionDetailsUrl,
    canChangePayment = canChangePayment ?: false,
    creditCardPayment = creditCardPayment?.toCreditCard(),
    iconUrl = iconUrl,
    cvvLength = cvvLength
)

/**
 * An unknown string is kept as TokenType carrying that string, so "apple" becomes
 * TokenType("apple") and nothing is dropped.
 */
fun String.toPaymentMethod() = when (this) {
    "wallet" -> PaymentMethod.PaymentType.WalletType
    "credit_card" -> PaymentMethod.PaymentType.CardType
    "cash" -> PaymentMethod.PaymentType.CashType
    "mada" -> PaymentMethod.PaymentType.SavedCardType
    else -> PaymentMethod.PaymentType.TokenType(this)
}

/**
 * The selected key and each option key are parsed with toInt(). The options are copied into a new
 * mutable list in their source order.
 */
fun DeliveryOptionList.toDeliveryOptions() = DeliveryOptionInfo().also {
    it.defaultDeliveryOption = selectedOrderKey.toInt()
    it.deliveryOptions = mutableListOf<DeliveryOption>().apply {
        addAll(deliveryOptions.map { it.toDeliveryOption() })
    }
}

private fun DeliveryOptionList.Item.toDeliveryOption() = DeliveryOption().also {
    it.key = key.toInt()
    it.name = name
    it.description = description
    it.icon = icon
}

/**
 * A null id or one that is not numeric becomes 0. The status goes through toDto only when it is
 * present, and the card's paymentStatus is not copied.
 */
fun CreditCard.toCreditCardDto() = PaymentResult().also {
    it.id = id?.toIntOrNull() ?: 0
    it.name = name
    it.creditCardNumber = number
    it.creditCardType = type
    it.status = status?.toDto()
    it.gatewayType = gatewayType
    it.paymentType = paymentType
    it.error = error
    it.creditCardExpiryMonth = expiryMonth
    it.creditCardExpiryYear = expiryYear
    it.iconUrl = iconUrl
    it.message = message
    it.isEnabled = enabled
    it.isVerified = isVerified
}
