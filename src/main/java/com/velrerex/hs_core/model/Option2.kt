/*
 * Parcels an option made of an id, a translated title, a key and a default flag. The title goes
 * through TranslatedText2's own writer and CREATOR, so both must agree on its layout.
 */
package com.velrerex.hs_core.model

import android.os.Parcel
import android.os.Parcelable
import app.checkout.model.TranslatedText2

data class Option2(
    val id: Int,
    val title: TranslatedText2,
    val key: String,
    val default: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        title.writeToParcel(out, flags)
        out.writeString(key)
        // The Boolean is stored as an int, 1 or 0. On reading, any nonzero value counts as true.
        out.writeInt(if (default) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option2> {
        override fun createFromParcel(parcel: Parcel): Option2 {
            // The key was written non-null, so readString is asserted with !!. A null string at
            // that position throws.
            return Option2(
                    parcel.readInt(),
                    TranslatedText2.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Option2?> {
            return arrayOfNulls(size)
        }
    }
}
