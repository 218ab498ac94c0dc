/*
 * Visible delivery option holding the pickup and delivery keys. It is made Parcelable by writing
 * both ints in that order. createFromParcel reads them back left to right, so the write and read
 * order must stay matched.
 */
package app.checkout2

import android.os.Parcel
import android.os.Parcelable

internal class PickupOrDeliveryOption(
    val optionPickup: Int,
    val optionDelivery: Int
) : DeliveryOption(true), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(optionPickup)
        out.writeInt(optionDelivery)
    }

    companion object CREATOR : Parcelable.Creator<PickupOrDeliveryOption> {
        override fun createFromParcel(parcel: Parcel): PickupOrDeliveryOption {
            return PickupOrDeliveryOption(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PickupOrDeliveryOption?> {
            return arrayOfNulls(size)
        }
    }
}
