/*
 * Vendor promotion from JSON, kept Parcelable. The minimum order is a string as sent, so comparing
 * it with a cart total needs parsing first, and any field may be null.
 */
package vendormodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A vendor's running promotion: its name, the minimum order it needs, its icon and type. */
data class VendorPromotion(
    @SerializedName("name") val name: String? = null,
    @SerializedName("minimum_order") val minimumOrder: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("type") val type: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes name, minimum order, icon URL and type in that order, and createFromParcel reads them
     * back in the same order. A mismatch would shift every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(minimumOrder)
        out.writeString(iconUrl)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorPromotion> = object : Parcelable.Creator<VendorPromotion> {
            override fun createFromParcel(parcel: Parcel): VendorPromotion = VendorPromotion(
                name = parcel.readString(),
                minimumOrder = parcel.readString(),
                iconUrl = parcel.readString(),
                type = parcel.readString()
            )

            override fun newArray(size: Int): Array<VendorPromotion?> = arrayOfNulls(size)
        }
    }
}
