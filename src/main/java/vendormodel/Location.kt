/*
 * Vendor coordinates from JSON, carried as a Parcelable whose nullable Doubles survive the round
 * trip.
 */
package vendormodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where a vendor (branch) is, in degrees. */
data class Location(
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * writeValue tags each entry with its type, so a null latitude or longitude is written as null
     * and read back as null. writeDouble could not carry a missing coordinate.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(latitude)
        out.writeValue(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location = Location(
                latitude = parcel.readValue(Double::class.java.classLoader) as Double?,
                longitude = parcel.readValue(Double::class.java.classLoader) as Double?
            )

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
