/*
 * Carries a home-screen module's settings and makes them Parcelable. createFromParcel evaluates
 * its arguments in order, so they must match the write order in writeToParcel exactly. The
 * nullable id and homeSearchEnabled each travel behind a presence flag, and the other fields rely
 * on Parcel's own null handling.
 */
package com.velrerex.hs_core.model.ui_model

import android.os.Parcel
import android.os.Parcelable

data class UIHomeModule(val id: Int? = null,
                        val slug: String? = null,
                        val title: String? = null,
                        val redirection: String? = null,
                        val homeSearchEnabled: Boolean? = null,
                        val verticals: List<String?>? = null,
                        val searchHint: String? = null)
    : Parcelable {

    class HomeModuleCreator : Parcelable.Creator<UIHomeModule> {
        override fun createFromParcel(parcel: Parcel) = UIHomeModule(
                if (parcel.readInt() == 0) null else parcel.readInt(), // id: Int?
                parcel.readString(), // slug: String?
                parcel.readString(), // title: String?
                parcel.readString(), // redirection: String?
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // homeSearchEnabled: Boolean?
                parcel.createStringArrayList(), // verticals: List<String?>?
                parcel.readString() // searchHint: String?
        )

        override fun newArray(size: Int): Array<UIHomeModule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (id == null) 0 else {
            out.writeInt(1)
            id
        })
        out.writeString(slug)
        out.writeString(title)
        out.writeString(redirection)
        // Uses the same flag scheme as id: null writes 0, true writes 1, 1, and false writes 1, 0.
        out.writeInt(if (homeSearchEnabled == null) 0 else {
            out.writeInt(1)
            if (homeSearchEnabled) 1 else 0
        })
        // Android's Parcel writes a null list as length -1, which createStringArrayList reads back
        // as null.
        out.writeStringList(verticals)
        out.writeString(searchHint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIHomeModule> = HomeModuleCreator()
    }

}
