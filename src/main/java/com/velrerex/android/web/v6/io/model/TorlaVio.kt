/*
 * Wraps one optional Option, read by Gson from "selected_option", so that it can pass through a
 * Parcel. writeParcelable records the value together with its class, and readParcelable rebuilds
 * it, so a null selection comes back as null. Equality and the hash depend only on the selection,
 * and setSelectedOption changes both.
 */
package com.velrerex.android.web.v6.io.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

import com.velrerex.ixsavia.model.Option


class TorlaVio(
    @SerializedName("selected_option")
    private var selectedOption: Option? = null
) : Parcelable {

    fun setSelectedOption(selectedOption: Option?) {
        this.selectedOption = selectedOption
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(selectedOption, flags)
    }

    override fun toString(): String {
        return "TorlaVio(selectedOption=$selectedOption)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorlaVio) return false

        if (selectedOption != other.selectedOption) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing selection hashes to 0.
        return selectedOption?.hashCode() ?: 0
    }

    companion object CREATOR : Parcelable.Creator<TorlaVio> {
        override fun createFromParcel(parcel: Parcel): TorlaVio {
            return TorlaVio(
                parcel.readParcelable(TorlaVio::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TorlaVio?> {
            return arrayOfNulls(size)
        }
    }

}
