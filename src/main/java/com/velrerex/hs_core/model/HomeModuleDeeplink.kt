/*
 * Carries a home module's deep-link tag, id, title and redirection through an Android Parcel.
 * writeToParcel and createFromParcel must use the same field order, or every later field is
 * misread.
 */
package com.velrerex.hs_core.model

import android.os.Parcel
import android.os.Parcelable

data class HomeModuleDeeplink(
    val homeModuleDeepLinkTag: String? = null,
    val homeModuleId: Int? = null,
    val homeModuleTitle: String? = null,
    val homeModuleRedirection: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(homeModuleDeepLinkTag)
        // A nullable int is written as a presence flag followed by its value
        if (homeModuleId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(homeModuleId)
        }
        out.writeString(homeModuleTitle)
        out.writeString(homeModuleRedirection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeModuleDeeplink> {
        override fun createFromParcel(parcel: Parcel): HomeModuleDeeplink {
            // Arguments are evaluated left to right, so the reads follow the write order. An id of
            // 5 is stored as 1 then 5. A leading 0 yields null, and the id itself is not read.
            return HomeModuleDeeplink(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<HomeModuleDeeplink?> {
            return arrayOfNulls(size)
        }
    }
}
