/*
 * A JSON-mapped item pairing an id with a product read from the "payload" key and an ad id that
 * falls back to "NA" when the key is absent. It is parcelled by hand: the id, then the product's
 * own fields inline, then the ad id.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemV4(
        val id: String,
        @Json(name = "payload") val productV4: ProductV4,
        @Json(name = "nmr_ad_id") val nmrAdId: String = "NA"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The product writes its fields straight into this parcel, so ProductV4.CREATOR must read
        // them back at this exact position.
        productV4.writeToParcel(parcel, flags)
        parcel.writeString(nmrAdId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemV4> {
            override fun createFromParcel(parcel: Parcel): ItemV4 {
                // The read order must mirror writeToParcel. The !! calls hold because all three
                // properties are non-null when written.
                return ItemV4(
                        parcel.readString()!!,
                        ProductV4.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ItemV4?> {
                return arrayOfNulls(size)
            }
        }
    }
}
