/*
 * Holds a named, identified subcategory with an integer count. It is read from JSON by
 * SubCategoryJsonAdapter and passed between components as a Parcelable.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

const val SUBCATEGORY_PAGE_LIMIT = 100

@JsonClass(generateAdapter = true)
data class SubCategory(
    val name: String,
    val id: String,
    val count: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(id)
        out.writeInt(count)
    }

    class Creator : Parcelable.Creator<SubCategory> {
        override fun createFromParcel(parcel: Parcel): SubCategory {
            // Reads fields in the same order writeToParcel writes them (name, id, count); a null
            // string throws on !!.
            return SubCategory(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SubCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategory> = Creator()
    }
}
