/*
 * Wraps a single total count, which its adapter maps from JSON and which goes through a Parcel as
 * one Int.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotedCount(
        val total: Int
):Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The creator reads exactly this one Int back, so adding a field means changing both
        // methods in the same order.
        out.writeInt(total)
    }

    class PromotedCountCreator:Parcelable.Creator<PromotedCount>{
        override fun createFromParcel(parcel: Parcel): PromotedCount {
            return PromotedCount(
                    total = parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<PromotedCount?> = arrayOfNulls(size)

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PromotedCount> = PromotedCountCreator()
    }
}
