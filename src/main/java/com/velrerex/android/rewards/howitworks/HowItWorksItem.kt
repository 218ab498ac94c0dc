/*
 * Holds one how-it-works entry, with the icon URL read by Gson from the JSON key icon_url. It can
 * be passed in a Parcel through hand-written Parcelable code.
 */
package com.velrerex.android.rewards.howitworks

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HowItWorksItem(
    val title: String,
    val description: String,
    @SerializedName("icon_url")
    val icon: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(description)
            writeString(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowItWorksItem> {
        /**
         * Reads the three strings in the same order that writeToParcel writes them. Each read is
         * asserted non-null, so a null string in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): HowItWorksItem {
            return HowItWorksItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HowItWorksItem?> {
            return arrayOfNulls(size)
        }
    }
}
