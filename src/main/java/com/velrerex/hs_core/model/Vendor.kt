/*
 * Maps a vendor record from JSON through Gson field names and passes it between Android components
 * as a Parcelable. Gson fills the constructor properties by their serialized names, and every
 * property is nullable with a default. Parceling is split between writeToParcel, which flattens
 * the object, and VendorCreator, which rebuilds it. Both must walk the properties in exactly the
 * same order with the same framing, because a Parcel is read sequentially and has no field names.
 * Nullable ints and nested objects are framed by a presence flag: 0 for null, 1 followed by the
 * value.
 */
package com.velrerex.hs_core.model

import android.os.Parcel
import android.os.Parcelable
import com.velrerex.vendor.Vendor2
import com.google.gson.annotations.SerializedName
import vendormodel.Delivery
import vendormodel.Distance
import vendormodel.Location
import vendormodel.Meta
import vendormodel.Product
import vendormodel.TimeEstimation
import vendormodel.VendorLabel
import vendormodel.VendorPromotion

data class Vendor(
    @field:SerializedName("id") val id: Int? = 0,
    @field:SerializedName("chain_id") val chainID: Int? = 0,
    @field:SerializedName("external_id") val externalId: String? = null,
    @field:SerializedName("chain_name") val name: String? = null,
    @field:SerializedName("chain_type") val chainType: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("label") val vendorLabel: VendorLabel? = null,
    @field:SerializedName("logo") val logo: String? = null,
    @field:SerializedName("cover_photo") val cover_photo: String? = null,
    @field:SerializedName("kitchens") val kitchens: List<String>? = null,
    @field:SerializedName("average_rating") val rating: String? = null,
    @field:SerializedName("rate_count") val rateCount: Int? = 0,
    @field:SerializedName("minimum_order") val minimumOrder: String? = null,
    @field:SerializedName("ncr_token") val ncrToken: String? = null,
    @field:SerializedName("promotion") val vendorPromotion: VendorPromotion? = null,
    @field:SerializedName("delivery") val delivery: Delivery? = null,
    @field:SerializedName("distance") val distance: Distance? = null,
    @field:SerializedName("time_estimation") val timeEstimation: TimeEstimation? = null,
    @field:SerializedName("vertical") val vertical: String? = null,
    @field:SerializedName("meta") val meta: Meta? = null,
    @field:SerializedName("products") val products: List<Product>? = null,
    @field:SerializedName("location") val location: Location? = null,
    @field:SerializedName("subscription") val vendorSubscription: Vendor2.VendorSubscription? = null
) : Parcelable {

    // Returning 0 declares that no special contents such as file descriptors are written by
    // writeToParcel.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a Vendor by reading values in the order writeToParcel wrote them. Changing the
    // order or framing on one side without the other shifts every later read.
    class VendorCreator : Parcelable.Creator<Vendor> {
        override fun createFromParcel(parcel: Parcel): Vendor {
            // Kotlin evaluates named arguments in the order they appear at the call site, so these
            // reads run top to bottom. For id, a leading 0 yields null, while 1 triggers a second
            // readInt that returns the stored value.
            return Vendor(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                chainID = if (parcel.readInt() == 0) null else parcel.readInt(),
                externalId = parcel.readString(),
                name = parcel.readString(),
                chainType = parcel.readString(),
                status = parcel.readString(),
                vendorLabel = if (parcel.readInt() == 0) null else VendorLabel.CREATOR.createFromParcel(parcel),
                logo = parcel.readString(),
                cover_photo = parcel.readString(),
                kitchens = parcel.createStringArrayList(),
                rating = parcel.readString(),
                rateCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                minimumOrder = parcel.readString(),
                ncrToken = parcel.readString(),
                vendorPromotion = if (parcel.readInt() == 0) null else VendorPromotion.CREATOR.createFromParcel(parcel),
                delivery = if (parcel.readInt() == 0) null else Delivery.CREATOR.createFromParcel(parcel),
                distance = if (parcel.readInt() == 0) null else Distance.CREATOR.createFromParcel(parcel),
                timeEstimation = if (parcel.readInt() == 0) null else TimeEstimation.CREATOR.createFromParcel(parcel),
                vertical = parcel.readString(),
                meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
                products = if (parcel.readInt() == 0) null else ArrayList<Product>().apply {
                    // Products are framed as a count followed by that many Product records. A list
                    // of two writes 1, 2, then two products, and this loop reads back exactly two.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Product.CREATOR.createFromParcel(parcel))
                    }
                },
                location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                vendorSubscription = parcel.readSerializable() as Vendor2.VendorSubscription?
            )
        }

        /**
         * Creates a typed array of nulls for the framework to fill with Vendor instances.
         */
        override fun newArray(size: Int): Array<Vendor?> {
            return arrayOfNulls(size)
        }
    }

    // Writes properties in the order VendorCreator reads them. For example, id = 5 writes 1 and
    // then 5, and id = null writes only 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (chainID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(chainID)
        }
        out.writeString(externalId)
        out.writeString(name)
        out.writeString(chainType)
        out.writeString(status)
        if (vendorLabel == null) out.writeInt(0) else {
            out.writeInt(1)
            vendorLabel.writeToParcel(out, flags)
        }
        out.writeString(logo)
        out.writeString(cover_photo)
        // Strings and string lists carry their own null marker inside the Parcel, so they need no
        // separate presence flag. The matching createStringArrayList returns null for a null list.
        out.writeStringList(kitchens)
        out.writeString(rating)
        if (rateCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(rateCount)
        }
        out.writeString(minimumOrder)
        out.writeString(ncrToken)
        if (vendorPromotion == null) out.writeInt(0) else {
            out.writeInt(1)
            vendorPromotion.writeToParcel(out, flags)
        }
        if (delivery == null) out.writeInt(0) else {
            out.writeInt(1)
            delivery.writeToParcel(out, flags)
        }
        if (distance == null) out.writeInt(0) else {
            out.writeInt(1)
            distance.writeToParcel(out, flags)
        }
        if (timeEstimation == null) out.writeInt(0) else {
            out.writeInt(1)
            timeEstimation.writeToParcel(out, flags)
        }
        out.writeString(vertical)
        if (meta == null) out.writeInt(0) else {
            out.writeInt(1)
            meta.writeToParcel(out, flags)
        }
        // A null list writes only 0, while an empty list writes 1 and then size 0. This keeps null
        // and empty distinct after reading.
        if (products == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(products.size)
            products.forEach { product ->
                product.writeToParcel(out, flags)
            }
        }
        if (location == null) out.writeInt(0) else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }

        // The subscription is written with Java serialization rather than as a Parcelable. It is
        // read back with readSerializable and cast to the same nullable type.
        out.writeSerializable(vendorSubscription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vendor> = VendorCreator()
    }
}
