/*
 * Carries an address's title, coordinates, country, city and local ids and descriptions between
 * Android components as a Parcelable. writeToParcel writes the fields in one fixed order, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.velrerex.qc_talnebex.repository.model

import android.os.Parcel
import android.os.Parcelable

data class QcAddress(
    val addressTitle: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val countryId: Int = 0,
    val cityId: String = "",
    val localId: String = "",
    val countryCode: String? = "",
    val addressDescription: String = "",
    val addressTitleType: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the private constructor; changing one without the other
     * shifts values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.addressTitle)
        out.writeDouble(this.latitude)
        out.writeDouble(this.longitude)
        out.writeInt(this.countryId)
        out.writeString(this.cityId)
        out.writeString(this.localId)
        out.writeString(this.countryCode)
        out.writeString(this.addressDescription)
        out.writeString(this.addressTitleType)
    }
    companion object CREATOR : Parcelable.Creator<QcAddress> {
        override fun createFromParcel(parcel: Parcel): QcAddress {
            return QcAddress(parcel)
        }

        override fun newArray(size: Int): Array<QcAddress?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Every string except countryCode is asserted non-null, so a null read throws
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        addressTitle = parcel.readString()!!,
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        countryId = parcel.readInt(),
        cityId = parcel.readString()!!,
        localId = parcel.readString()!!,
        countryCode = parcel.readString(),
        addressDescription = parcel.readString()!!,
        addressTitleType = parcel.readString()!!
    )
}
