/*
 * Converts a Vendor2 into the Delivery model in three steps: a Restaurant is built from the
 * chain-level fields, then a Branch wraps that Restaurant, and then a Delivery wraps the Branch.
 * Each object is filled through setters inside an apply block, where this@toDelivery refers to the
 * vendor rather than the object being built. Fields with no vendor source get fixed defaults such
 * as false or 0.
 */
package app.mapper

import app.checkout.model.MeasureValue
import com.velrerex.android.web.v6.io.model.Branch
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.DistrictPromotion
import com.velrerex.android.web.v6.io.model.Kitchen
import com.velrerex.android.web.v6.io.model.Restaurant
import com.velrerex.net.vendor.asString
import com.velrerex.net.vendor.asTypeString
import com.velrerex.net.vendor.asValueString
import com.velrerex.vendor.Vendor2

fun Vendor2.toDelivery(): Delivery {
    val parentRestaurant = Restaurant().apply {
        setId(this@toDelivery.chainId)
        // A rating that does not parse as a number becomes 0.0.
        setRateAverage(this@toDelivery.rating.toDoubleOrNull() ?: 0.0)
        setRateCount(this@toDelivery.rateCount)
        setName(this@toDelivery.name)
        // The English name repeats the vendor name.
        setNameEn(this@toDelivery.name)
        setKitchenList(this@toDelivery.kitchens.map { Kitchen(it) })
        setLogo(this@toDelivery.logoUrl)
        setCoverPhoto(this@toDelivery.coverUrl)
        setStoreType(this@toDelivery.type.asString())
        // Only a Promoted label sets a DistrictPromotion; any other label, or a null label, leaves
        // it null.
        val districtPromotionFlag = this@toDelivery.label is Vendor2.Label.Promoted
        setDistrictPromotion(if (districtPromotionFlag) DistrictPromotion() else null)
    }

    val branch = Branch().apply {
        setId(this@toDelivery.id)
        // A Promoted label becomes "ready"; any other label gives its lowercased type string; a
        // null label gives a null status.
        setStatus(
            when {
                (this@toDelivery.label is Vendor2.Label.Promoted) -> "ready"
                else -> this@toDelivery.label?.asTypeString()?.lowercase()
            }
        )
        setRestaurant(parentRestaurant)
        setRestaurantId(this@toDelivery.chainId)
        // A missing externalId is stored as an empty string.
        setReferenceId(this@toDelivery.externalId ?: "")
        // The list always holds exactly one element, so a null label gives a list containing "".
        setLabels(listOf(this@toDelivery.label?.asValueString() ?: ""))
        setFastDelivery(this@toDelivery.delivery.type is Vendor2.Delivery.Type.OwnDelivery)
        setAcceptCashOnDelivery(false)
        setAcceptCreditCard(false)
        setPickup(false)
    }

    return Delivery().apply {
        setOriginalFee(this@toDelivery.delivery.originalFee)
        setFeeIndicator(this@toDelivery.delivery.feeIndicator)
        setId(this@toDelivery.id)
        setBranch(branch)
        setBranchId(this@toDelivery.id)
        setDeliveryTimeRuleId(0)
        setHasDelivery(this@toDelivery.delivery.type is Vendor2.Delivery.Type.VendorDelivery)
        // The promotion's minimumOrder string is parsed as a Float, falling back to 0 when there
        // is no promotion or the string is not a number.
        setDeductedDeliveryFee(this@toDelivery.promotion?.minimumOrder?.toFloatOrNull() ?: 0F)
        // A parseable promotion minimum wins: "15.5" gives 15.5. With no promotion, or an
        // unparseable value, the vendor's own minimumOrder is used.
        setMinimumOrder(this@toDelivery.promotion?.minimumOrder?.toDoubleOrNull() ?: this@toDelivery.minimumOrder.toDouble())
        setPromotionIconUrl(this@toDelivery.promotion?.iconUrl)
        setPromotionLabel(this@toDelivery.promotion?.name)
        setPromotionValue(this@toDelivery.promotion?.minimumOrder)

        setDistance(this@toDelivery.distance.value)
        setDistanceUnit(this@toDelivery.distance.unit)

        setBranchMinimumOrder(this@toDelivery.minimumOrder.toDouble())
        setDeliveryFee(this@toDelivery.delivery.fee.toDouble())
        setDeliveryEstimationTimeFormatted(
            MeasureValue(
                this@toDelivery.timeEstimation.value,
                this@toDelivery.timeEstimation.unit
            )
        )
    }
}
