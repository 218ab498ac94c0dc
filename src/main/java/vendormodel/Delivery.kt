/*
 * Vendor delivery details, filled from JSON by Gson through the SerializedName keys and carried
 * between Android components as a Parcelable. All six fields are nullable strings, so missing JSON
 * keys or null parcel entries stay null.
 */
package vendormodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How a vendor delivers: the delivery type and name, and the fees as display strings. */
data class Delivery(
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("fee") val fee: String? = null,
    @SerializedName("fee_indicator") val feeIndicator: String? = null,
    @SerializedName("original_fee") val originalFee: String? = null,
    @SerializedName("reduced_delivery_fee") val reducedDeliveryFee: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the six strings in declaration order, and createFromParcel reads them back in that
     * same order. Adding, removing or reordering a field must change both sides, or values land in
     * the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(name)
        out.writeString(fee)
        out.writeString(feeIndicator)
        out.writeString(originalFee)
        out.writeString(reducedDeliveryFee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery> = object : Parcelable.Creator<Delivery> {
            override fun createFromParcel(parcel: Parcel): Delivery = Delivery(
                type = parcel.readString(),
                name = parcel.readString(),
                fee = parcel.readString(),
                feeIndicator = parcel.readString(),
                originalFee = parcel.readString(),
                reducedDeliveryFee = parcel.readString()
            )

            override fun newArray(size: Int): Array<Delivery?> = arrayOfNulls(size)
        }
    }
}
