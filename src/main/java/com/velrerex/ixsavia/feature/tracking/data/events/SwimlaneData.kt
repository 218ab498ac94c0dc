/*
 * Holds two swimlane strings that are written to a Parcel and rebuilt by the CREATOR companion.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

import android.os.Parcel
import android.os.Parcelable

data class SwimlaneData(
    val swimlaneRequestId: String,
    val swimlaneStrategy: String
) : Parcelable {

    /**
     * Fields are written in the same order createFromParcel reads them back; reordering either
     * side swaps the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(swimlaneRequestId)
        parcel.writeString(swimlaneStrategy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwimlaneData> {
        override fun createFromParcel(parcel: Parcel): SwimlaneData {
            return SwimlaneData(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SwimlaneData?> {
            return arrayOfNulls(size)
        }
    }

}
