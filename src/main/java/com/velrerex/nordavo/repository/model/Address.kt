/*
 * Holds an address with coordinates and location ids, and can be passed between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle fields in the same
 * positional order, because the parcel carries no field names.
 */
package com.velrerex.nordavo.repository.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val addressTitle: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val countryId: Int = 0,
    val cityId: String = "",
    val localId: String = "",
    val countryCode: String? = "",
    val addressDescription: String = "",
    val addressTitleType:String = ""
): Parcelable {

    /**
     * Writes fields in constructor order. Adding, removing or reordering a field means changing
     * createFromParcel to match, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressTitle)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(countryId)
        parcel.writeString(cityId)
        parcel.writeString(localId)
        parcel.writeString(countryCode)
        parcel.writeString(addressDescription)
        parcel.writeString(addressTitleType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // countryCode is the only string read back as nullable. Every other string uses !!, so
            // a null in one of those slots throws NullPointerException here.
            return Address(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
