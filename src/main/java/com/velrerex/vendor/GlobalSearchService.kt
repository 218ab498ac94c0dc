/*
 * Carries a search request id from JSON and across Android parcels, where it travels as one
 * nullable string.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GlobalSearchService(
    @SerializedName("request_id")
    val requestId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only requestId; createFromParcel reads back exactly that one string, so both sides
     * must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestId)
    }

    /**
     * Metadata also calls this creator directly to read its nested value.
     */
    companion object CREATOR : Parcelable.Creator<GlobalSearchService> {
        override fun createFromParcel(parcel: Parcel): GlobalSearchService {
            return GlobalSearchService(parcel.readString())
        }

        override fun newArray(size: Int): Array<GlobalSearchService?> {
            return arrayOfNulls(size)
        }
    }
}
