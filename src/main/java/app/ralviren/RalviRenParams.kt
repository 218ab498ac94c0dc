/*
 * Carries the vendor id, delivery provider, hplus flags, currency and coordinates between Android
 * components as a Parcelable. writeToParcel and ParamsCreator.createFromParcel must handle the
 * fields in the same order, because a Parcel is read back in sequence without field names. Adding
 * or reordering a field means changing both.
 */
package app.ralviren

import android.os.Parcel
import android.os.Parcelable

data class RalviRenParams(
    val vendorId: Int,
    val deliveryProvider: String,
    val isVendorHplus: Boolean,
    val isUserHplus: Boolean,
    val currency: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeInt(vendorId)
            writeString(deliveryProvider)
            // Booleans go into the parcel as the ints 1 or 0, and any nonzero int reads back as
            // true.
            writeInt(if (isVendorHplus) 1 else 0)
            writeInt(if (isUserHplus) 1 else 0)
            writeString(currency)
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalviRenParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<RalviRenParams> {
        override fun createFromParcel(parcel: Parcel) = with(parcel){
            RalviRenParams(
                vendorId = readInt(),
                deliveryProvider = readString(),
                isVendorHplus = readInt() != 0,
                isUserHplus = readInt() != 0,
                currency = readString(),
                latitude = readDouble(),
                longitude = readDouble()
            )
        }

        override fun newArray(size: Int): Array<RalviRenParams?> = arrayOfNulls(size)
    }
}
