/*
 * Holds the promotion data for a cart line: whether it triggers, what benefit it grants, and the
 * promotion definition itself. Moshi generates JSON adapters from the @Json keys, and each class
 * writes and reads its own Android Parcel by hand. Every nullable number, boolean or type value is
 * written as a presence int (0 absent, 1 present), followed by the value only when present.
 * Strings go straight through writeString, which accepts null. Nested objects are written inline
 * by their own writeToParcel and read back through their CREATOR, so write order and read order
 * must match field for field.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top-level JSON object; all three properties are nullable, so a payload may leave any of them out
 * and the parcel code keeps that absence.
 */
@JsonClass(generateAdapter = true)
data class ActivePromotions(
    @Json(name = "benefit_data") val benefitData: BenefitData?,
    @Json(name = "is_trigger") val isTrigger: Boolean?,
    @Json(name = "promotion") val promotion: Promotion?
) : Parcelable {
    /**
     * Benefit granted by the promotion. Discount type and value arrive as separate JSON keys here
     * rather than as a nested object.
     */
    @JsonClass(generateAdapter = true)
    data class BenefitData(
        @Json(name = "qty") val quantity: Int?,
        @Json(name = "discount_type") val discountType: Campaign.DiscountType?,
        @Json(name = "discount_value") val discountValue: Float?,
        @Json(name = "weighted_discount_value") val weightedDiscountValue: Int?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Worked example: quantity=3, discountType=null, discountValue=10.5,
         * weightedDiscountValue=null writes 1, 3, 0, 1, 10.5, 0. The Creator below reads exactly
         * this sequence back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (quantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(quantity)
            }
            if (discountType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(discountType.name)
            }
            if (discountValue == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(discountValue)
            }
            if (weightedDiscountValue == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(weightedDiscountValue)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<BenefitData> = Creator()
        }

        /**
         * Kotlin evaluates constructor arguments left to right, so each readInt flag is taken
         * before its value. Reordering the arguments, or the writes above, would misalign every
         * field after the change.
         */
        class Creator : Parcelable.Creator<BenefitData> {
            override fun createFromParcel(source: Parcel): BenefitData {
                // The discount type is restored from the name string written above. A name the
                // type does not recognise fails here, and so does a null string after a 1 flag.
                return BenefitData(
                    if (source.readInt() == 0)
                        null
                    else
                        source.readInt(),
                    if (source.readInt() == 0)
                        null
                    else
                        Campaign.DiscountType.valueOf(source.readString()!!),
                    if (source.readInt() == 0)
                        null
                    else
                        source.readFloat(),
                    if (source.readInt() == 0)
                        null
                    else
                        source.readInt()
                )
            }

            override fun newArray(size: Int): Array<BenefitData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only cartItemUsageLimit has a default (null), so only that argument can be left out when
     * this is built in Kotlin code. The start and end times stay raw strings and are never parsed
     * here.
     */
    @JsonClass(generateAdapter = true)
    data class Promotion(
        @Json(name = "applies_to") val appliesTo: String?,
        @Json(name = "benefit_qty_limit") val benefitQuantityLimit: Int?,
        @Json(name = "cart_item_usage_limit") val cartItemUsageLimit: Int? = null,
        @Json(name = "description") val description: String?,
        @Json(name = "discount") val discount: Discount?,
        @Json(name = "display_name") val displayName: String?,
        @Json(name = "end_time") val endTime: String?,
        @Json(name = "start_time") val startTime: String?,
        @Json(name = "fixed_bundle_price") val fixedBundlePrice: Float?,
        @Json(name = "global_entity_id") val globalEntityId: String?,
        @Json(name = "id") val id: String?,
        @Json(name = "is_auto_addable") val isAutoAddable: Boolean?,
        @Json(name = "target_audience") val targetAudience: String?,
        @Json(name = "total_trigger_threshold") val totalTriggerThreshold: Int?,
        @Json(name = "trigger_qty_threshold") val triggerQtyThreshold: Int?,
        @Json(name = "type") val type: Campaign.CampaignType?,
        @Json(name = "variation_name") val variationName: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * String fields need no presence flag because writeString stores null itself. Nullable
         * Int, Float, Boolean and type fields each add a leading 0/1 int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appliesTo)
            if (benefitQuantityLimit == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(benefitQuantityLimit)
            }
            if (cartItemUsageLimit == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(cartItemUsageLimit)
            }
            dest.writeString(description)
            if (discount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested Discount is written inline after the flag, not as a separate
                // parcelable. The reader must therefore call Discount.CREATOR at exactly this
                // position.
                discount.writeToParcel(dest, flags)
            }
            dest.writeString(displayName)
            dest.writeString(endTime)
            dest.writeString(startTime)
            if (fixedBundlePrice == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(fixedBundlePrice)
            }
            dest.writeString(globalEntityId)
            dest.writeString(id)
            if (isAutoAddable == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A Boolean takes two ints. Present-and-false is 1, 0, while absent is a single 0,
                // which keeps false distinct from null.
                dest.writeInt(if (isAutoAddable) 1 else 0)
            }
            dest.writeString(targetAudience)
            if (totalTriggerThreshold == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(totalTriggerThreshold)
            }
            if (triggerQtyThreshold == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(triggerQtyThreshold)
            }
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
            dest.writeString(variationName)
        }

        /**
         * Discount type and amount nested under the promotion's "discount" key, parcelled with the
         * same flag-then-value scheme.
         */
        @JsonClass(generateAdapter = true)
        data class Discount(
            @Json(name = "type") val type: Campaign.DiscountType?,
            @Json(name = "value") val value: Float?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (type == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(type.name)
                }
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeFloat(value)
                }
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Discount> = Creator()
            }

            class Creator : Parcelable.Creator<Discount> {
                /**
                 * Reads type then value, mirroring writeToParcel.
                 */
                override fun createFromParcel(source: Parcel): Discount {
                    return Discount(
                        if (source.readInt() == 0)
                            null
                        else
                            Campaign.DiscountType.valueOf(source.readString()!!),
                        if (source.readInt() == 0)
                            null
                        else
                            source.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<Discount?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Promotion> = Creator()
        }

        class Creator : Parcelable.Creator<Promotion> {
            override fun createFromParcel(source: Parcel): Promotion {
                // Arguments follow the constructor's parameter order, which is also the write
                // order in writeToParcel. A new field has to be inserted at the same position in
                // the constructor, the writer and this reader.
                return Promotion(
                    source.readString(),
                    if (source.readInt() == 0)
                        null
                    else
                        source.readInt(),
                    if (source.readInt() == 0)
                        null
                    else
                        source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0)
                        null
                    else
                        Discount.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0)
                        null
                    else
                        source.readFloat(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0)
                        null
                    else
                        source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() == 0)
                        null
                    else
                        source.readInt(),
                    if (source.readInt() == 0)
                        null
                    else
                        source.readInt(),
                    if (source.readInt() == 0)
                        null
                    else
                        Campaign.CampaignType.valueOf(source.readString()!!),
                    source.readString()
                )
            }

            /**
             * The platform calls this when it unparcels typed arrays. The slots stay null until
             * they are filled.
             */
            override fun newArray(size: Int): Array<Promotion?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The outer object writes its flag and then delegates to each child's writeToParcel, so the
     * bytes for BenefitData and Promotion sit inline in this parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (benefitData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The same flags value is passed down, so child objects see the caller's write flags.
            benefitData.writeToParcel(dest, flags)
        }
        if (isTrigger == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isTrigger) 1 else 0)
        }
        if (promotion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            promotion.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActivePromotions> = Creator()
    }

    class Creator : Parcelable.Creator<ActivePromotions> {
        /**
         * The flag for each child decides whether that child's CREATOR runs. When benefitData was
         * null, the next int read is the isTrigger flag.
         */
        override fun createFromParcel(source: Parcel): ActivePromotions {
            return ActivePromotions(
                if (source.readInt() == 0)
                    null
                else
                    BenefitData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0)
                    null
                else
                    source.readInt() != 0,
                if (source.readInt() == 0)
                    null
                else
                    Promotion.CREATOR.createFromParcel(source)
            )
        }

        /**
         * Only allocates the array; entries are filled later by createFromParcel.
         */
        override fun newArray(size: Int): Array<ActivePromotions?> {
            return arrayOfNulls(size)
        }
    }
}
