/*
 * Parcelable content text with an optional Bindings list. The list is written as a presence flag,
 * then a count, then each Bindings, and DisclaimerCreator reads them back in that order.
 */
package com.velrerex.hs_core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class Disclaimer(val content: String, var bindings: List<Bindings>? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Disclaimer> = DisclaimerCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        bindings.also {
            // Flag 0 marks a null list and 1 a present one, so an empty list comes back empty
            // rather than null.
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The size is written before the elements so the reader knows how many to read;
                // two bindings write 1, then 2, then both entries.
                out.writeInt(it.size)
                for (binding in it) {
                    binding.writeToParcel(out, flags)
                }
            }
        }
    }

    class DisclaimerCreator : Parcelable.Creator<Disclaimer> {
        override fun createFromParcel(parcel: Parcel): Disclaimer {
            val content = parcel.readString()!!
            val bindings = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Bindings>(size)
                repeat(size) {
                    // Each element is read with the Bindings creator, matching the per-item
                    // writeToParcel on the write side.
                    list.add(Bindings.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return Disclaimer(content, bindings)
        }

        override fun newArray(size: Int): Array<Disclaimer?> = arrayOfNulls(size)
    }
}
