/*
 * Carries an order's store type, id and active flag, and lets Android parcel it for passing
 * between components.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable

data class OrderInfo(
    val storeType: String,
    val orderId: String,
    val isOrderActive: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the read order in createFromParcel, and the flag is stored as 1
     * or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(storeType)
        out.writeString(orderId)
        out.writeInt(if (isOrderActive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            // Reads the fields back in write order, and any non-zero int counts as active.
            return OrderInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
