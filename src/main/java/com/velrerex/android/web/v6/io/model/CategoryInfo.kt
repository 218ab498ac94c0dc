/*
 * Parcelable category holding an id, type and name. writeToParcel writes them in the order int,
 * string, string, and CREATOR reads them back in that same order.
 */
package com.velrerex.android.web.v6.io.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryInfo(
    val id : Int,
    val type : String,
    val name : String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryInfo> {
        override fun createFromParcel(parcel: Parcel): CategoryInfo {
            return CategoryInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryInfo?> {
            return arrayOfNulls(size)
        }
    }

}
