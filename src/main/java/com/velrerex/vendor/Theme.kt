/*
 * Holds theme strings parsed by Gson, each defaulting to an empty string, and makes them
 * Parcelable. writeToParcel and CREATOR must handle the three fields in the same order.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Theme(
    @SerializedName("background_color") val backgroundColor: String = "",
    @SerializedName("text_color") val textColor: String = "",
    @SerializedName("image") val image: String = "") : Parcelable {

    /**
     * This write order is the read order in createFromParcel, so changing one without the other
     * swaps the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundColor)
        out.writeString(textColor)
        out.writeString(image)
    }

    override fun describeContents() : Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<Theme> = object : Parcelable.Creator<Theme> {
            override fun createFromParcel(`in` : Parcel) : Theme {
                // Reads the fields back in the order they were written, and !! throws if a parcel
                // slot holds null.
                return Theme(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size : Int) : Array<Theme?> {
                return arrayOfNulls(size)
            }
        }
    }
}
