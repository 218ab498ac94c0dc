/*
 * Vendor distance parsed from JSON by Gson and passed between screens as a Parcelable. Value and
 * unit both stay text, so no number parsing happens here.
 */
package vendormodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The distance from the user to a vendor, as a value and its unit. */
data class Distance(
    @SerializedName("value") val value: String? = null,
    @SerializedName("unit") val unit: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Distance> = object : Parcelable.Creator<Distance> {
            // Reads value, then unit, the order writeToParcel wrote them in. Swapping either side
            // would silently exchange the two fields.
            override fun createFromParcel(parcel: Parcel): Distance = Distance(
                value = parcel.readString(),
                unit = parcel.readString()
            )

            override fun newArray(size: Int): Array<Distance?> = arrayOfNulls(size)
        }
    }
}
