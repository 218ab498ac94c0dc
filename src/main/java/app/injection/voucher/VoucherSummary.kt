/*
 * Parcelable bundle of seven non-null strings: voucher texts, prices, currency and screen name.
 * writeToParcel writes them one after another, and CREATOR reads them back in the same sequence.
 * Prices stay as text, so no formatting or arithmetic happens here.
 */
package app.injection.voucher

import android.os.Parcel
import android.os.Parcelable

class VoucherSummary(
        val voucherTitle: String,
        val voucherSubtitle: String,
        val subscriptionPrice: String,
        val discount: String,
        val totalPrice: String,
        val currency: String,
        val screenName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherSummary> = object : Parcelable.Creator<VoucherSummary> {
            // The fields are positional, and all seven are Strings, so reordering a write or a
            // read would swap values with no error. Any null read throws at !!.
            override fun createFromParcel(parcel: Parcel): VoucherSummary =
                VoucherSummary(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )


            override fun newArray(size: Int): Array<VoucherSummary?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(voucherTitle)
        out.writeString(voucherSubtitle)
        out.writeString(subscriptionPrice)
        out.writeString(discount)
        out.writeString(totalPrice)
        out.writeString(currency)
        out.writeString(screenName)
    }
}
