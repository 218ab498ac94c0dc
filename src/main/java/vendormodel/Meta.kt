/*
 * Vendor ad metadata parsed by Gson from tracking_token and premium_type, and kept Parcelable so
 * it can be put in a Bundle or Intent.
 */
package vendormodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Ad placement data of a vendor: the tracking token and premium type of its Midas slot. */
data class Meta(
    @SerializedName("tracking_token") val trackingToken: String? = null,
    @SerializedName("premium_type") val premiumType: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the token first, then the premium type, and createFromParcel reads them in that
     * order. Either may be null, because writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(trackingToken)
        out.writeString(premiumType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta = Meta(
                trackingToken = parcel.readString(),
                premiumType = parcel.readString()
            )

            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }
    }
}
