/*
 * Parcelable key/content pair with an optional url and style, written field by field and read back
 * in the same order by BindingsCreator.
 */
package com.velrerex.hs_core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Bindings(val key: String, val content: String, val url: String? = null, val style: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bindings> = BindingsCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match createFromParcel; the nullable url and style depend on
     * writeString accepting null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(content)
        out.writeString(url)
        out.writeString(style)
    }

    class BindingsCreator : Parcelable.Creator<Bindings> {
        override fun createFromParcel(parcel: Parcel): Bindings {
            // key and content are asserted non-null, so a parcel holding null in those slots
            // throws a NullPointerException.
            return Bindings(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Bindings?> = arrayOfNulls(size)
    }
}
