/*
 * Carries an order id and a success flag between Android components through Parcelable, with
 * equality and hashing based on both fields.
 */
package app.order.otp

import android.os.Parcel
import android.os.Parcelable

class OtpAutoCompParams(
    val orderId: Int,
    val isSuccessfulOrder: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orderId)
        // The boolean is written as an int, 1 or 0. createFromParcel reads the fields in the same
        // order, orderId first, and treats any nonzero value as true.
        out.writeInt(if (isSuccessfulOrder) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OtpAutoCompParams) return false

        if (orderId != other.orderId) return false
        if (isSuccessfulOrder != other.isSuccessfulOrder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderId
        // Example: orderId 7 with a successful order hashes to 31 * 7 + 1 = 218.
        result = 31 * result + if (isSuccessfulOrder) 1 else 0
        return result
    }

    override fun toString(): String =
        "OtpAutoCompInfoFragmentParams(orderId=$orderId, isSuccessfulOrder=$isSuccessfulOrder)"

    companion object CREATOR : Parcelable.Creator<OtpAutoCompParams> {
        override fun createFromParcel(parcel: Parcel) = OtpAutoCompParams(parcel.readInt(), parcel.readInt() != 0)
        override fun newArray(size: Int): Array<OtpAutoCompParams?> = arrayOfNulls(size)
    }
}
