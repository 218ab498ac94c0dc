/*
 * Carries two int image ids and two strings across Android Parcels. writeToParcel and
 * createFromParcel must use the same order: int, string, string, int.
 */
package com.velrerex.android.web.v6.io.model

import android.os.Parcel
import android.os.Parcelable

data class VoucherOnboardInfo(
    val headerImageId: Int,
    val title: String,
    val description: String,
    val footerImageId: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(headerImageId)
            writeString(title)
            writeString(description)
            writeInt(footerImageId)
        }
    }

    class Creator : Parcelable.Creator<VoucherOnboardInfo> {
        override fun newArray(size: Int) = arrayOfNulls<VoucherOnboardInfo>(size)
        override fun createFromParcel(parcel: Parcel) =
            VoucherOnboardInfo(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherOnboardInfo> = Creator()
    }
}
