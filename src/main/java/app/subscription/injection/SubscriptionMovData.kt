/*
 * Carries the vendor location, vendor id, fallback MOV text and currency across a Parcel.
 */
package app.subscription.injection

import android.os.Parcel
import android.os.Parcelable
import com.velrerex.vendor.GeographicLocation

/**
 * The location is written with writeSerializable, so GeographicLocation must be Serializable.
 */
internal data class SubscriptionMovData(val location: GeographicLocation, val vendorId: Int, val fallbackMov: String, val currency: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel exactly, or fields
        // are read into the wrong slots.
        parcel.writeSerializable(location)
        parcel.writeInt(vendorId)
        parcel.writeString(fallbackMov)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionMovData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionMovData {
            return SubscriptionMovData(
                    location = parcel.readSerializable() as GeographicLocation,
                    vendorId = parcel.readInt(),
                    fallbackMov = parcel.readString()!!,
                    currency = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscriptionMovData?> {
            return arrayOfNulls(size)
        }
    }
}
