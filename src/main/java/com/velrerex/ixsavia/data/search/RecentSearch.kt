/*
 * Holds one recent search entry (numeric id, query text, user id, chain id and a Long date) and
 * lets it travel both as Moshi JSON and as an Android Parcel. The Parcel path runs through
 * writeToParcel and the nested RecentSearchCreator, which must handle the fields in the same
 * order.
 */
package com.velrerex.ixsavia.data.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentSearch(
    val id: Int,
    val query: String,
    val userId: String,
    val chainId: String,
    val date: Long)
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in exactly this
     * sequence, so reordering either side breaks unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(query)
        parcel.writeString(userId)
        parcel.writeString(chainId)
        parcel.writeLong(date)
    }

    class RecentSearchCreator : Parcelable.Creator<RecentSearch> {
        override fun createFromParcel(source: Parcel): RecentSearch {
            return RecentSearch(
                source.readInt() ,
                source.readString()!!,
        source.readString()!!,
                source.readString()!!,
        source.readLong()
            )
        }

        override fun newArray(size: Int): Array<RecentSearch?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearch> = RecentSearchCreator()
    }
}
