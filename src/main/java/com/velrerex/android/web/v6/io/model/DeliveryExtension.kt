/*
 * Extension functions on Delivery that fill it from vendor UI data and read display values back
 * out of its branch and restaurant. mapVendor changes the receiver in place: it builds a new
 * Restaurant and Branch and returns the same instance. The readers fall back to empty strings,
 * null or defaults when the branch, restaurant or a field is missing, so they can be called before
 * any mapping.
 */
package com.velrerex.android.web.v6.io.model

import app.checkout.model.MeasureValue
import app.formatting.PriceFormatter
import app.vendor.ui.VendorUiData
import com.velrerex.net.vendor.asTypeString
import com.velrerex.net.vendor.asValueString

fun Delivery.getRestaurantIdString(): String {
    val id = getRestaurantId()
    // Returns an empty string, not "null", when there is no branch, restaurant or id.
    return id?.toString() ?: ""
}

fun Delivery.getRestaurantId() = this.branch?.restaurant?.id

/**
 * Overwrites the receiver's fields in place and returns this, so a call replaces any branch set
 * before. On the new branch, acceptCashOnDelivery and acceptCreditCard are always set to false.
 */
fun Delivery.mapVendor(vendor: VendorUiData): Delivery {
    val restaurant = Restaurant().apply {
        id = vendor.chainID
        rateAverage = vendor.rating?.toDouble() ?: 0.0
        rateCount = vendor.rateCount
        name = vendor.name
        nameEn = vendor.name
        kitchenList = vendor.kitchens?.map { Kitchen(it) } ?: listOf()
        logo = vendor.logo
        coverPhoto = vendor.coverPhoto
        setStoreType(vendor.chainType)
    }
    // A vendor label whose type reads PROMOTED, in any letter case, marks a district promotion; a
    // missing label or type gives false.
    val isDistrict = vendor.vendorLabel?.asTypeString()?.equals("PROMOTED", ignoreCase = true) ?: false
    restaurant.districtPromotion = if (isDistrict) DistrictPromotion() else null
    val branch = Branch().apply {
        id = vendor.id
        // Promoted vendors count as "ready" whatever status they report, so isBranchOpen treats
        // them as open; other vendors keep their status lower-cased.
        status = if (isDistrict) { "ready" } else { vendor.status?.lowercase() }
        this.restaurant = restaurant
        restaurantId = vendor.chainID
        referenceId = vendor.externalId ?: ""
        labels = listOf(vendor.vendorLabel?.asValueString() ?: "")
        // The call to equals on a nullable receiver gives false, not null, when the delivery or
        // its type is missing.
        fastDelivery = vendor.delivery?.type.equals("OWN_DELIVERY")
        acceptCashOnDelivery = false
        acceptCreditCard = false
        pickup = vendor.isPickup
        vendor.location?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
    }
    // Any vendor subscription, whatever it contains, sets isHsPlus.
    this.isHsPlus = vendor.vendorSubscription != null
    setOriginalFee(vendor.delivery?.originalFee)
    this.feeIndicator = vendor.delivery?.feeIndicator
    this.id = vendor.id
    this.branch = branch
    this.branchId = vendor.id
    // Unlike fastDelivery, this stays null when the delivery or its type is missing.
    this.hasDelivery = vendor.delivery?.type?.equals("VENDOR_DELIVERY")
    this.deductedDeliveryFee = vendor.vendorPromotion?.minimumOrder?.toFloatOrNull()
    // The promotion's minimum wins when it is non-empty. For example, promotion "25" and vendor
    // "20" give 25.0. Promotion text that is not a number gives 0.0 and does not fall through to
    // the vendor minimum.
    this.minimumOrder = if(!vendor.vendorPromotion?.minimumOrder.isNullOrEmpty()) {
        vendor.vendorPromotion?.minimumOrder?.toDoubleOrNull() ?:0.0
    }else if(!vendor.minimumOrder.isNullOrEmpty()){
        vendor.minimumOrder?.toDoubleOrNull()?:0.0
    }else{ 0.0}
    this.promotionIconUrl = vendor.vendorPromotion?.iconUrl ?: ""
    this.promotionLabel = vendor.vendorPromotion?.name ?: ""
    this.promotionValue = vendor.vendorPromotion?.minimumOrder ?: ""
    this.distance = vendor.distance?.value ?: ""
    this.distanceUnit = vendor.distance?.unit ?: ""
    // This keeps the vendor's own minimum apart from minimumOrder: it is null when absent or not a
    // number, and minOrderText tries it first.
    this.branchMinimumOrder = vendor.minimumOrder?.toDoubleOrNull()
    this.deliveryFee = vendor.delivery?.fee?.toDouble()
    this.deliveryEstimationTimeFormatted = MeasureValue(vendor.timeEstimation?.value, vendor.timeEstimation?.unit)
    this.topTag = vendor.topTag
    this.landmark = vendor.location?.landmark
    return this
}
fun Delivery.getLocalizedRestaurantName(isArabic : Boolean) : String{
    val branch = this.branch
        val restaurant = branch?.restaurant
        // A missing localized name and an empty one both fall back to the plain name, and then to
        // an empty string.
        var restaurantString = if (isArabic) {
            restaurant?.nameAr
        } else {
            restaurant?.nameEn
        } ?: ""
        if(restaurantString.isEmpty()){
            restaurantString = restaurant?.name ?: ""
        }
  return restaurantString
}
fun Delivery.getBranchIdString(): String {
    val id = getBranchId()
    return id?.toString() ?: ""
}

fun Delivery.getBranchId() = this.branch?.id

/**
 * Always tries the English name first, unlike getLocalizedRestaurantName, which picks by language.
 */
fun Delivery.getRestaurantTitle(): String {
    val branch = this.branch
    val restaurant = branch?.restaurant
    var restaurantString = restaurant?.nameEn ?: ""
    if(restaurantString.isEmpty()){
        restaurantString = restaurant?.name ?: ""
    }
    return restaurantString
}

fun Delivery.getBranchStatus(): String = this.branch?.status ?: ""

/**
 * Defaults to "restaurant" when there is no branch or restaurant, or when normalizeStoreType
 * returns null.
 */
fun Delivery.getRestaurantType(): String = this.branch?.restaurant?.normalizeStoreType() ?: "restaurant"

fun Delivery.isBranchOpen(): Boolean {
    // Only the exact lower-case values "ready" and "open" count. mapVendor lower-cases the
    // vendor's status, so mapped deliveries match whatever case the vendor used.
    return getBranchStatus() == "ready" || getBranchStatus() == "open"
}

/** The branch id as text for the menu header and tracking; empty when there is no branch. */
fun Delivery.branchIdText(): String = getBranchIdString()

/** Whether the branch takes orders now (open or ready). */
fun Delivery.isOrderable(): Boolean = isBranchOpen()

/** The store's vertical ("restaurant", "grocery", ...); null when the branch carries none. */
fun Delivery.verticalType(): String? = this.branch?.restaurant?.normalizeStoreType()

/** The minimum order as a price ("SAR 20.00"): the branch's own minimum first, else the delivery's. */
fun Delivery.minOrderText(): String {
    // Uses the branch minimum first, then the delivery minimum; with neither, it returns an empty
    // string without formatting. For example, a null branch minimum and a minimumOrder of 20.0
    // format 20.0.
    val minimum = branchMinimumOrder ?: minimumOrder ?: return ""
    return PriceFormatter.formatPrice(minimum.toFloat())
}

/** The delivery fee as a price; null when the delivery carries no fee. */
fun Delivery.deliveryFeeText(): String? = deliveryFee?.let { PriceFormatter.formatPrice(it.toFloat()) }

/** The estimated delivery time as the server words it, e.g. "30-40 min"; empty when missing. */
fun Delivery.etaText(): String {
    val eta = deliveryEstimationTimeFormatted ?: return ""
    // Drops null and empty parts before joining, so value "30-40" with a null unit gives "30-40"
    // with no trailing space.
    return listOfNotNull(eta.value, eta.unit).filter { it.isNotEmpty() }.joinToString(" ")
}
