/*
 * Pairs a flag saying whether a shop has an offer with the offer type string; instances are
 * compared by value and can be parcelled.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

class ShopOffer(val shopWithOffer: Boolean, val shopOfferType: String) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopOffer) return false

        if (shopWithOffer != other.shopWithOffer) return false
        if (shopOfferType != other.shopOfferType) return false

        return true
    }

    /**
     * Puts the flag bit first and then folds in the type's hash, so equal pairs always hash the
     * same.
     */
    override fun hashCode(): Int {
        var result = if (shopWithOffer) 1 else 0
        result = 31 * result + shopOfferType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShopOfferGtm(shopWithOffer=$shopWithOffer, shopOfferType=$shopOfferType)"
    }

    /**
     * The int goes first and then the string; the creator reads them back in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (shopWithOffer) 1 else 0)
        out.writeString(shopOfferType)
    }

    class ShopOfferCreator : Parcelable.Creator<ShopOffer> {
        override fun newArray(size: Int): Array<ShopOffer?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): ShopOffer {
            // The !! throws if the parcel holds a null string at this position; the non-null
            // property never writes one.
            return ShopOffer(parcel.readInt() != 0, parcel.readString()!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopOffer> = ShopOfferCreator()
    }
}
