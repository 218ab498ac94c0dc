/*
 * One order line that parcels its text, count, deletion flag, placeholder and id field by field,
 * while its nested creator reads them back in the same order.
 */
package com.velrerex.dallevia.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DalleviaOrderItem(
    val text: String = "",
    val number: Int = 1,
    val deletionSupported: Boolean = false,
    val placeholder: String = "",
    val id: String = UUID.randomUUID().toString()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(number)
        // A Parcel here stores the Boolean as an int, 1 for true and 0 otherwise, and the reader
        // treats any non-zero value as true.
        dest.writeInt(if (deletionSupported) 1 else 0)
        dest.writeString(placeholder)
        dest.writeString(id)
    }

    companion object {

        @JvmField
        val CREATOR = DalleviaOrderItemCreator()
    }

    class DalleviaOrderItemCreator : Parcelable.Creator<DalleviaOrderItem> {

        /**
         * The positional arguments must match the write order, and the id that is read replaces
         * the random default, so an item keeps its id across parcelling.
         */
        override fun createFromParcel(source: Parcel) = DalleviaOrderItem(
            source.readString()!!,
            source.readInt(),
            source.readInt() != 0,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DalleviaOrderItem>(size)
    }
}
