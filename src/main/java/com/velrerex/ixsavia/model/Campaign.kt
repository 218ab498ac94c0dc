/*
 * Defines the vendor campaign model and two helpers on it. Moshi builds the JSON adapter for
 * Campaign, while the Parcelable code is written by hand. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order. The nested triggers and
 * benefits are written by their own writeToParcel and read back through their own CREATOR.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velrerex.ixsavia.model.extensions.campaignProgress

/**
 * The test looks only at discountValue and ignores discountType, so an ABSOLUTE campaign with a
 * value of 150 also counts as a free item, and a value of 99.9 does not.
 */
val Campaign.isFreeItemCampaign: Boolean get() = discountValue >= 100f

/**
 * This is true only when the product's current campaign progress points at a campaign equal to
 * this one.
 */
fun Campaign.isInProgress(product: Product): Boolean {
    val progress = product.campaignProgress
    // Data-class equality compares all fields, so a copy with any changed field does not match,
    // and a null progress gives false.
    return progress?.campaign == this
}

/**
 * A vendor campaign: which products trigger it ([productTriggers]) and what they get ([benefits]).
 */
@JsonClass(generateAdapter = true)
data class Campaign(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "discount_type") val discountType: DiscountType = DiscountType.NONE,
    @Json(name = "discount_value") val discountValue: Float = 0f,
    @Json(name = "campaign_type") val campaignType: CampaignType = CampaignType.Unknown,
    @Json(name = "product_triggers") val productTriggers: List<CampaignTrigger> = emptyList(),
    @Json(name = "benefits") val benefits: List<CampaignBenefit> = emptyList(),
    @Json(name = "auto_addable") val autoAddable: Boolean = false,
    @Json(name = "cart_item_usage_limit") val cartItemUsageLimit: Int? = null
) : Parcelable {

    enum class CampaignType { SameItemBundle, Strikethrough, Unknown }

    enum class DiscountType { PERCENTAGE, ABSOLUTE, NONE }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        // Enums go into the parcel by name and are read back with valueOf, so a renamed constant
        // makes createFromParcel throw.
        out.writeString(discountType.name)
        out.writeFloat(discountValue)
        out.writeString(campaignType.name)
        // Each list is written as its size followed by its elements, so that List(size) can
        // rebuild it.
        out.writeInt(productTriggers.size)
        productTriggers.forEach { it.writeToParcel(out, flags) }
        out.writeInt(benefits.size)
        benefits.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (autoAddable) 1 else 0)
        // A presence flag comes before the optional limit: null writes just 0, and 5 writes 1 and
        // then 5.
        out.writeInt(if (cartItemUsageLimit == null) 0 else 1)
        cartItemUsageLimit?.let { out.writeInt(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
            // Each read here must match the write order in writeToParcel, because a single
            // mismatch shifts every later field.
            override fun createFromParcel(parcel: Parcel): Campaign = Campaign(
                id = parcel.readString().orEmpty(),
                name = parcel.readString().orEmpty(),
                description = parcel.readString().orEmpty(),
                discountType = DiscountType.valueOf(parcel.readString()!!),
                discountValue = parcel.readFloat(),
                campaignType = CampaignType.valueOf(parcel.readString()!!),
                productTriggers = List(parcel.readInt()) { CampaignTrigger.CREATOR.createFromParcel(parcel) },
                benefits = List(parcel.readInt()) { CampaignBenefit.CREATOR.createFromParcel(parcel) },
                autoAddable = parcel.readInt() != 0,
                cartItemUsageLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Campaign?> = arrayOfNulls(size)
        }
    }
}
