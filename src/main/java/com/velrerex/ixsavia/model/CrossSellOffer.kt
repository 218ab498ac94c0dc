/*
 * Holds a cross-sell offer's optional delivery fee and mov and its required tag, and flattens them
 * into an Android Parcel and back through Creator.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable

data class CrossSellOffer(
    val deliveryFee: Float?,
    val mov: Float?,
    val tag: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossSellOffer> = Creator()
    }

    class Creator : Parcelable.Creator<CrossSellOffer> {
        /**
         * Fields are read in the order writeToParcel writes them: each nullable float comes after
         * an int flag, where 0 means null and no float follows.
         */
        override fun createFromParcel(parcel: Parcel) = CrossSellOffer(
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CrossSellOffer?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (deliveryFee != null) 1 else 0)
        deliveryFee?.let { parcel.writeFloat(it) }
        parcel.writeInt(if (mov != null) 1 else 0)
        mov?.let { parcel.writeFloat(it) }
        parcel.writeString(tag)
    }

    override fun describeContents() = 0
}
