/*
 * Parcels cart state, including raw cart and product JSON strings, so it can be passed between
 * Android components. writeToParcel and the nested Creator must handle fields in exactly the same
 * order, since a Parcel stores no field names.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable

data class ExitPointData(
        val cartJsonResponse: String?,
        val productsJsonResponses: List<String>,
        val cartId: String,
        val verticalType: VerticalType,
        val torlaVioOption: Option?,
        val storeLocation: DsLocation,
        val gtmDetails: GTMDetails,
        val cartLifetimeInHours: Int,
        val isVendorHPlusEnabled: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartJsonResponse)
        parcel.writeStringList(productsJsonResponses)
        parcel.writeString(cartId)
        parcel.writeParcelable(verticalType, flags)
        // The optional value is preceded by a 0/1 marker so the reader knows whether Option data
        // follows; when it is absent only the 0 is written.
        if (torlaVioOption == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            torlaVioOption.writeToParcel(parcel, flags)
        }

        storeLocation.writeToParcel(parcel, flags)
        gtmDetails.writeToParcel(parcel, flags)
        parcel.writeInt(cartLifetimeInHours)


        // The flag is stored as 1 for true and 0 for false; the reader treats any nonzero int as
        // true.
        parcel.writeInt(
                if (isVendorHPlusEnabled) {
                    1
                } else {
                    0
                }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExitPointData> {
        override fun createFromParcel(parcel: Parcel): ExitPointData {
            // Reads are positional: the two trailing readInt calls are the lifetime and then the
            // flag, so reordering either side shifts every later value.
            return ExitPointData(
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<VerticalType>(ExitPointData::class.java.classLoader)!!,
                    parcel.readInt().takeIf { it != 0 }?.let { Option.CREATOR.createFromParcel(parcel) },
                    DsLocation.CREATOR.createFromParcel(parcel),
                    GTMDetails.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ExitPointData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExitPointData> = Creator()
    }
}
