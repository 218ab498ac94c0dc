/*
 * Pairs a product id with a quantity, mapped from the JSON keys product_id and qty. It parcels the
 * id, then the quantity, and createFromParcel reads them back in that order. Reading throws if the
 * id string comes back null.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignTrigger(
    @Json(name = "product_id") val productId: String,
    @Json(name = "qty") val quantity: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignTrigger> = Creator()
    }

    class Creator : Parcelable.Creator<CampaignTrigger> {
        override fun createFromParcel(parcel: Parcel): CampaignTrigger =
            CampaignTrigger(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<CampaignTrigger?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeInt(quantity)
    }
}
