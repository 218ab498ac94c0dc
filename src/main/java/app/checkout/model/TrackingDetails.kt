/*
 * Holds tracking values for a listing: a required currency and three optional origin strings that
 * default to null. ShoppingListConfig embeds it and reads homeModuleSlug, shopClickOrigin and
 * eventOrigin to work out its listingType and listingSource. Equality, hashing and parcelling all
 * cover the four fields in declaration order.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

class TrackingDetails(
    val currency: String,
    val homeModuleSlug: String? = null,
    val shopClickOrigin: String? = null,
    val eventOrigin: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingDetails) return false

        if (currency != other.currency) return false
        if (homeModuleSlug != other.homeModuleSlug) return false
        if (shopClickOrigin != other.shopClickOrigin) return false
        if (eventOrigin != other.eventOrigin) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the currency hash, and each null optional field adds 0.
        var result = currency.hashCode()
        result = 31 * result + (homeModuleSlug?.hashCode() ?: 0)
        result = 31 * result + (shopClickOrigin?.hashCode() ?: 0)
        result = 31 * result + (eventOrigin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrackingDetails(currency=$currency, homeModuleSlug=$homeModuleSlug, shopClickOrigin=$shopClickOrigin, eventOrigin=$eventOrigin)"
    }

    /**
     * The four strings are written in declaration order. ShoppingListConfig calls this inline, so
     * a field added here must be read at the same point in createFromParcel, or every later field
     * of the enclosing parcel shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        out.writeString(homeModuleSlug)
        out.writeString(shopClickOrigin)
        out.writeString(eventOrigin)
    }

    class TrackingDetailsCreator : Parcelable.Creator<TrackingDetails> {
        override fun newArray(size: Int): Array<TrackingDetails?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): TrackingDetails {
            // The currency is forced non-null with !!, while the three optional strings may come
            // back null.
            return TrackingDetails(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingDetails> = TrackingDetailsCreator()
    }
}
