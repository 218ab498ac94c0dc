/*
 * Carries a location with accuracy, an optional source and a correlation ID, and implements
 * Parcelable by hand, so writeToParcel and the creator must handle fields in the same order.
 */
package app.chat5

import android.os.Parcel
import android.os.Parcelable

data class LocationData(
    val lat: Double,
    val lon: Double,
    val accuracy: String,
    val source: LocationSource?,
    val correlationID: String
) : Parcelable {
    override fun describeContents(): Int =
        0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(lon)
        out.writeString(accuracy)
        // A 0 or 1 marker comes before the optional source so the reader knows whether a name
        // string follows; for example, SELECTED writes 1 and then "SELECTED".
        if(source == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(source.name)
        }
        out.writeString(correlationID)
    }

    class LocationDataCreator : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel) =
            LocationData(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                when(parcel.readInt()) {
                    // Any nonzero marker means a source name follows, which is mapped back to the
                    // enum by its name.
                    0 -> null
                    else -> LocationSource.valueOf(parcel.readString())
                },
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<LocationData?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationData> = LocationDataCreator()
    }
}
