/*
 * Says how a pickup location was chosen and stores it in a Parcel as its constant name.
 */
package com.velrerex.dallevia.feature.pickup.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class PickupLocationOrigin : Parcelable {
    MAP, SEARCH_MANUAL, POI;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so the value survives being parcelled as long as the constant
        // name stays the same.
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<PickupLocationOrigin> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no constant, for
         * example after a constant is renamed.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PickupLocationOrigin?> = arrayOfNulls(size)
    }
}
