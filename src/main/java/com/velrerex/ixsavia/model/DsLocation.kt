/*
 * Holds a longitude/latitude pair that Moshi serializes via a generated adapter and that Android
 * passes between components as a Parcelable through the nested Creator.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DsLocation(
    val longitude: Double,
    val latitude: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DsLocation> {
        override fun createFromParcel(parcel: Parcel): DsLocation {
            // The first double read fills longitude, matching the write order in writeToParcel;
            // swapping either side silently exchanges the coordinates.
            return DsLocation(
                    parcel.readDouble(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<DsLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DsLocation> = Creator()
    }
}
