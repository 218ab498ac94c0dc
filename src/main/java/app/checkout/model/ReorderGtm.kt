/*
 * Carries reorder tracking values (event origin, ReorderState and the count of unavailable items)
 * as a Parcelable, storing the state by its enum name.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class ReorderGtm(
    val eventOrigin: String = "re_order",
    val reorderState: ReorderState = ReorderState.TRUE,
    val unavailableOrderItemsCount: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventOrigin)
        dest.writeString(reorderState.name)
        dest.writeInt(unavailableOrderItemsCount)
    }

    companion object CREATOR : Parcelable.Creator<ReorderGtm> {
        /**
         * Reads in the write order; the !! and valueOf throw if the parcel lacks a string or holds
         * a name that is not in ReorderState.
         */
        override fun createFromParcel(source: Parcel): ReorderGtm {
            return ReorderGtm(
                source.readString()!!,
                ReorderState.valueOf(source.readString()!!),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReorderGtm?> {
            return arrayOfNulls(size)
        }
    }
}
