/*
 * Carries one campaign benefit in JSON through Moshi and between Android components as a
 * Parcelable. The parcel holds productId, quantity, the discount type name, a presence flag and
 * the optional discount value, in that order.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What a campaign gives for [productId]: [quantity] items, discounted by [discountValue] of [discountType].
 */
@JsonClass(generateAdapter = true)
data class CampaignBenefit(
    @Json(name = "product_id") val productId: String,
    @Json(name = "qty") val quantity: Int,
    @Json(name = "discount_type") val discountType: Campaign.DiscountType? = null,
    @Json(name = "discount_value") val discountValue: Float? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeInt(quantity)
        out.writeString(discountType?.name)
        // The flag tells the reader whether a float follows: 2.5 is written as 1 then 2.5, and
        // null as 0 alone.
        out.writeInt(if (discountValue == null) 0 else 1)
        discountValue?.let { out.writeFloat(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignBenefit> = object : Parcelable.Creator<CampaignBenefit> {
            // Reads in write order; a null type name gives a null discountType, and an unknown
            // name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): CampaignBenefit = CampaignBenefit(
                productId = parcel.readString().orEmpty(),
                quantity = parcel.readInt(),
                discountType = parcel.readString()?.let { Campaign.DiscountType.valueOf(it) },
                discountValue = if (parcel.readInt() == 0) null else parcel.readFloat()
            )

            override fun newArray(size: Int): Array<CampaignBenefit?> = arrayOfNulls(size)
        }
    }
}
