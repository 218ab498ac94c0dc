/*
 * Page number and page size, defaulting to page 1 of 50 items, read by Gson and parcelled as two
 * ints.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Pagination with page & limits*/
data class Pagination(
        @SerializedName("page")
        val page: Int = 1,
        @SerializedName("limit")
        val limit: Int = 50
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is fixed here: page first, then limit.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(page)
        out.writeInt(limit)
    }

    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            // Kotlin evaluates arguments left to right, so the first readInt becomes page and the
            // second limit; Pagination(3, 20) round-trips as 3 then 20.
            return Pagination(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
