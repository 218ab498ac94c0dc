/*
 * Pairs a VerticalType with a name and makes the pair Parcelable. writeToParcel writes the type
 * and then the name, and Creator reads them back in that order, so the two must change together.
 * Companion factories build common instances.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable

data class VerticalInfo(val verticalType: VerticalType, val verticalName : String ): Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(verticalType, flags)
        out.writeString(verticalName)
    }

    class Creator : Parcelable.Creator<VerticalInfo> {

        /**
         * Either value read back as null throws NullPointerException through !!.
         */
        override fun createFromParcel(parcel: Parcel): VerticalInfo  = VerticalInfo(
            parcel.readParcelable(VerticalInfo::class.java.classLoader)!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<VerticalInfo?> = arrayOfNulls(size)
    }

    companion object {
        const val UNKNOWN_NAME = "unknown"
        const val SYNETOR_NAME = "ixsavia"
        const val GROCERIES_NAME = "groceries"

        @JvmField
        val CREATOR: Parcelable.Creator<VerticalInfo> = Creator()

        fun synetor() = VerticalInfo(SyneTor, SYNETOR_NAME)

        fun groceries() = VerticalInfo(LocalShop, GROCERIES_NAME)

        /**
         * A null name falls back to UNKNOWN_NAME.
         */
        fun shopWithName(name : String?) = VerticalInfo(
            LocalShop,
            name ?: UNKNOWN_NAME
        )
    }
}
