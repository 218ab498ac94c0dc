/*
 * Carries one vendor's display data and lets it pass between Android components as a Parcelable.
 * writeToParcel flattens every constructor property into the Parcel in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order to rebuild an instance, so the
 * two sequences must be edited together. Nullable Ints and lists are framed with a presence flag,
 * strings and Serializable values rely on the Parcel's own null handling, and delivery travels as
 * a nested Parcelable. equals and hashCode cover the same properties, so reassigning position, the
 * one mutable property, changes both.
 */
package app.vendor.ui

import android.os.Parcel
import android.os.Parcelable
import app.checkout.model.Delivery2
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.TimeEstimation
import com.velrerex.vendor.UnitValue
import com.velrerex.vendor.Vendor2
import util.Pair2

/**
 * Nullable Int properties default to 0 rather than null, so a default instance is written with its
 * presence flags set. position is a var, so code that stores an instance in a hash-based
 * collection must not reassign it while it is stored there.
 */
class VendorUiData(
    val id: Int? = 0,
    val externalId: String? = null,
    val chainID: Int? = 0,
    val brandId: Int = 0,
    val name: String? = null,
    val chainType: String? = null,
    val status: String? = null,
    val vendorLabel: Vendor2.Label? = null,
    val logo: String? = null,
    val coverPhoto: String? = null,
    val kitchens: List<String>? = null,
    val rating: String? = null,
    val rateCount: Int = 0,
    val minimumOrder: String? = null,
    val vendorPromotion: Vendor2.Promotion? = null,
    val vendorPromotions: List<Vendor2.Promotion>? = null,
    val delivery: Delivery2? = null,
    val distance: UnitValue? = null,
    val timeEstimation: TimeEstimation? = null,
    val currency: String? = null,
    var position: Int? = 0,
    val vertical: String? = null,
    val premiumType: Vendor2.Meta.Midas.PremiumType? = null,
    val trackingToken: String? = null,
    val products: List<Vendor2.Product>? = null,
    val location: GeographicLocation? = null,
    val vendorSubscription: Vendor2.VendorSubscription? = null,
    val vendorRewards: Vendor2.VendorHRewards? = null,
    val newTag: String? = null,
    val topTag: String? = null,
    val isPickup: Boolean = false,
    val rankingRequestId: String? = null,
    val branchesCount: Int = 0,
    val priceRange: Pair2<Int?, Int?>? = null,
    val storePriceTag: Pair2<String?, String?>? = null,
) : Parcelable {
    /**
     * Compares every property in declaration order and returns false at the first mismatch.
     * Nullable properties match when both are null, and the lists kitchens, vendorPromotions and
     * products match element by element, in order, through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is VendorUiData) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (externalId != other.externalId) {
            return false
        }

        if (chainID != other.chainID) {
            return false
        }

        if (brandId != other.brandId) {
            return false
        }

        if (name != other.name) {
            return false
        }

        if (chainType != other.chainType) {
            return false
        }

        if (status != other.status) {
            return false
        }

        if (vendorLabel != other.vendorLabel) {
            return false
        }
        if (logo != other.logo) {
            return false
        }
        if (coverPhoto != other.coverPhoto) {
            return false
        }
        if (kitchens != other.kitchens) {
            return false
        }
        if (rating != other.rating) {
            return false
        }
        if (rateCount != other.rateCount) {
            return false
        }
        if (minimumOrder != other.minimumOrder) {
            return false
        }
        if (vendorPromotion != other.vendorPromotion) {
            return false
        }
        if (vendorPromotions != other.vendorPromotions) {
            return false
        }
        if (delivery != other.delivery) {
            return false
        }
        if (distance != other.distance) {
            return false
        }
        if (timeEstimation != other.timeEstimation) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        // position takes part in equality even though it can be reassigned, so two instances that
        // differ only in position are unequal.
        if (position != other.position) {
            return false
        }
        if (vertical != other.vertical) {
            return false
        }
        if (premiumType != other.premiumType) {
            return false
        }
        if (trackingToken != other.trackingToken) {
            return false
        }
        if (products != other.products) {
            return false
        }
        if (location != other.location) {
            return false
        }
        if (vendorSubscription != other.vendorSubscription) {
            return false
        }
        if (vendorRewards != other.vendorRewards) {
            return false
        }
        if (newTag != other.newTag) {
            return false
        }
        if (topTag != other.topTag) {
            return false
        }
        if (isPickup != other.isPickup) {
            return false
        }
        if (rankingRequestId != other.rankingRequestId) {
            return false
        }
        if (branchesCount != other.branchesCount) {
            return false
        }
        if (priceRange != other.priceRange) {
            return false
        }
        if (storePriceTag != other.storePriceTag) {
            return false
        }

        return true
    }

    /**
     * Folds each property's hash into result with the 31 multiplier, in the same order as equals,
     * so equal instances hash equally. Nullable properties use Kotlin's Any?.hashCode, which gives
     * 0 for null. For id = 5 and externalId = null, the first two steps give 5 and then 31*5+0 =
     * 155. Int arithmetic wraps on overflow without error.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + externalId.hashCode()
        result = 31 * result + chainID.hashCode()
        result = 31 * result + brandId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + chainType.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + vendorLabel.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + coverPhoto.hashCode()
        result = 31 * result + kitchens.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + rateCount.hashCode()
        result = 31 * result + minimumOrder.hashCode()
        result = 31 * result + vendorPromotion.hashCode()
        result = 31 * result + vendorPromotions.hashCode()
        result = 31 * result + delivery.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + timeEstimation.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + vertical.hashCode()
        result = 31 * result + premiumType.hashCode()
        result = 31 * result + trackingToken.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + vendorSubscription.hashCode()
        result = 31 * result + vendorRewards.hashCode()
        result = 31 * result + newTag.hashCode()
        result = 31 * result + topTag.hashCode()
        // isPickup adds 1 or 0, which keeps the hash consistent with equals on that Boolean.
        result = 31 * result + (if (isPickup) 1 else 0)
        result = 31 * result + rankingRequestId.hashCode()
        result = 31 * result + branchesCount.hashCode()
        result = 31 * result + priceRange.hashCode()
        result = 31 * result + storePriceTag.hashCode()

        return result
    }

    override fun toString(): String {
        return "UIVendor(" +
            "id=$id, " +
            "externalId=$externalId, " +
            "chainID=$chainID, " +
            "brandId=$brandId, " +
            "name=$name, " +
            "chainType=$chainType, " +
            "status=$status, " +
            "vendorLabel=$vendorLabel, " +
            "logo=$logo, " +
            "coverPhoto=$coverPhoto, " +
            "kitchens=$kitchens, " +
            "rating=$rating, " +
            "rateCount=$rateCount, " +
            "minimumOrder=$minimumOrder, " +
            "vendorPromotion=$vendorPromotion, " +
            "vendorPromotions=$vendorPromotions, " +
            "delivery=$delivery, " +
            "distance=$distance, " +
            "timeEstimation=$timeEstimation, " +
            "currency=$currency, " +
            "position=$position, " +
            "vertical=$vertical, " +
            "premiumType=$premiumType, " +
            "trackingToken=$trackingToken, " +
            "products=$products, " +
            "location=$location, " +
            "vendorSubscription=$vendorSubscription, " +
            "vendorRewards=$vendorRewards, " +
            "newTag=$newTag, " +
            "topTag=$topTag, " +
            "isPickup=$isPickup, " +
            "rankingRequestId=$rankingRequestId, " +
            "branchesCount=$branchesCount, " +
            "priceRange=$priceRange, " +
            "storePriceTag=$storePriceTag" +
            ")"
    }

    /**
     * Writes each property in the same order that createFromParcel reads it. Inserting, removing
     * or reordering a write without the matching read shifts every later value and corrupts the
     * rebuilt object. flags is forwarded only to the nested delivery Parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeInt takes a non-null int, so a nullable Int is framed with a presence flag.
        // Null writes just 0, while id = 42 writes 1 and then 42, and the reader consumes the
        // second int only after it sees a non-zero flag.
        if (id == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(externalId)

        if (chainID == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(chainID)
        }
        dest.writeInt(brandId)
        dest.writeString(name)
        dest.writeString(chainType)
        dest.writeString(status)
        dest.writeSerializable(vendorLabel)
        dest.writeString(logo)
        dest.writeString(coverPhoto)
        // writeStringList records null separately from an empty list, and createStringArrayList on
        // the reading side turns it back into null.
        dest.writeStringList(kitchens)
        dest.writeString(rating)
        dest.writeInt(rateCount)
        dest.writeString(minimumOrder)
        dest.writeSerializable(vendorPromotion)

        // Each list is written as a flag, a size and then every element through writeSerializable.
        // Null writes only 0, while an empty list writes 1 and then 0 and comes back empty rather
        // than null. A two-item list writes 1, 2 and two serialized elements.
        if (vendorPromotions == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(vendorPromotions.size)
            vendorPromotions.forEach { dest.writeSerializable(it) }
        }

        // delivery is nested as a Parcelable, so its own writeToParcel runs here, and the reader
        // needs a class loader to find its class.
        dest.writeParcelable(delivery, flags)

        dest.writeSerializable(distance)
        dest.writeSerializable(timeEstimation)
        dest.writeString(currency)

        if (position == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The explicit cast is needed because position is a var, which Kotlin will not
            // smart-cast to non-null after the null check.
            dest.writeInt(position as Int)
        }
        dest.writeString(vertical)
        dest.writeSerializable(premiumType)
        dest.writeString(trackingToken)

        // Uses the same flag, size and elements framing as vendorPromotions.
        if (products == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            products.forEach { dest.writeSerializable(it) }
        }

        dest.writeSerializable(location)
        dest.writeSerializable(vendorSubscription)
        dest.writeSerializable(vendorRewards)
        dest.writeString(newTag)
        dest.writeString(topTag)
        // Encoded as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isPickup) 1 else 0)
        dest.writeString(rankingRequestId)
        dest.writeInt(branchesCount)
        dest.writeSerializable(priceRange)
        dest.writeSerializable(storePriceTag)
    }

    /**
     * Returning 0 declares that the flattened data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VendorUiData> {
            // Rebuilds an instance by reading values in the order writeToParcel wrote them,
            // holding each in a local before passing all of them to the constructor by name. A
            // Parcel written in a different field order yields wrong values or a
            // ClassCastException on a Serializable cast.
            override fun createFromParcel(parcel: Parcel): VendorUiData {
                // The presence flag is read first. A 0 yields null without consuming another int,
                // and any other value means the next int is the id.
                val vendorId = if (parcel.readInt() == 0) null else parcel.readInt()
                val externalId = parcel.readString()
                val chainId = if (parcel.readInt() == 0) null else parcel.readInt()
                val brandId = parcel.readInt()
                val name = parcel.readString() as String?
                val chainType = parcel.readString()
                val status = parcel.readString()
                val vendorLabel = parcel.readSerializable() as Vendor2.Label?
                val logo = parcel.readString()
                val coverPhoto = parcel.readString()
                val kitchens = parcel.createStringArrayList()
                val rating = parcel.readString()
                val rateCount = parcel.readInt()
                val minimumOrder = parcel.readString()
                val vendorPromotion = parcel.readSerializable() as Vendor2.Promotion?
                val vendorPromotions =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) {
                        // Each element is read and cast to a non-null type. List(size) calls the
                        // initializer once per index, in order, which matches the element writes.
                        parcel.readSerializable() as Vendor2.Promotion
                    }
                // Passes this class's loader so the Parcel can resolve Delivery2 when recreating
                // it, and a null that was written comes back as null.
                val delivery = parcel.readParcelable<Delivery2>(VendorUiData::class.java.classLoader)

                val distance = parcel.readSerializable() as UnitValue?
                val timeEstimation = parcel.readSerializable() as TimeEstimation?
                val currency = parcel.readString()
                val position = if (parcel.readInt() == 0) null else parcel.readInt() as Int
                val vertical = parcel.readString()

                val premiumType = parcel.readSerializable() as Vendor2.Meta.Midas.PremiumType?
                val trackingToken = parcel.readString()

                val products =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) {
                        parcel.readSerializable() as Vendor2.Product
                    }

                val location = parcel.readSerializable() as GeographicLocation?

                val vendorSubscription = parcel.readSerializable() as Vendor2.VendorSubscription?
                val vendorHRewards = parcel.readSerializable() as Vendor2.VendorHRewards?
                val newTag = parcel.readString()
                val topTag = parcel.readString()
                // Any non-zero int decodes as true, and writeToParcel only ever writes 1 or 0.
                val isPickup = parcel.readInt() != 0
                val rankingRequestId = parcel.readString()
                val branchesCount = parcel.readInt()
                // Generic type arguments are erased at runtime, so this cast only checks that the
                // object is a Pair2. Mismatched element types surface later, where the values are
                // used.
                val priceRange = parcel.readSerializable() as Pair2<Int?, Int?>?
                val storePriceTag = parcel.readSerializable() as Pair2<String?, String?>?

                return VendorUiData(
                    id = vendorId,
                    externalId = externalId,
                    chainID = chainId,
                    brandId = brandId,
                    name = name,
                    chainType = chainType,
                    status = status,
                    vendorLabel = vendorLabel,
                    logo = logo,
                    coverPhoto = coverPhoto,
                    kitchens = kitchens,
                    rating = rating,
                    rateCount = rateCount,
                    minimumOrder = minimumOrder,
                    vendorPromotion = vendorPromotion,
                    vendorPromotions = vendorPromotions,
                    delivery = delivery,
                    distance = distance,
                    timeEstimation = timeEstimation,
                    currency = currency,
                    position = position,
                    vertical = vertical,
                    premiumType = premiumType,
                    trackingToken = trackingToken,
                    products = products,
                    location = location,
                    vendorSubscription = vendorSubscription,
                    vendorRewards = vendorHRewards,
                    newTag = newTag,
                    topTag = topTag,
                    isPickup = isPickup,
                    rankingRequestId = rankingRequestId,
                    branchesCount = branchesCount,
                    priceRange = priceRange,
                    storePriceTag =storePriceTag
                )
            }

            // Returns a null-filled array of the requested size, which the Parcelable machinery
            // fills when unmarshalling arrays of this class.
            override fun newArray(size: Int): Array<VendorUiData?> {
                return Array(size) { null }
            }
        }
    }
}
