/*
 * Describes a vendor record as it arrives in JSON and how kotlinx.serialization turns it into
 * objects. Each @SerialName maps a snake_case JSON key onto a camelCase Kotlin property. The
 * nested classes are decoded as part of their parent's properties, so one decode call builds the
 * whole tree. Properties without a default must appear in the input, or decoding throws.
 * Properties with a default may be left out.
 */
package com.velrerex.net.vendor

import com.velrerex.net.HsImageData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Vendor keys such as external_id, label and promotion are nullable but have no default. Under the
 * default Json settings they must still be present, though they may be null. Keys such as
 * promotions, meta, products and tags may be missing entirely. Ratings, minimum order and similar
 * amounts stay as raw strings and are never parsed as numbers here. A missing filtered_count
 * becomes 0.
 */
@Serializable
class HsVendor(
    @SerialName("id") val id: Int,
    @SerialName("chain_id") val chainId: Int,
    @SerialName("brand_id") val brandId: Int,
    @SerialName("external_id") val externalId: String?,
    @SerialName("chain_name") val chainName: String,
    @SerialName("chain_type") val chainType: String,
    @SerialName("status") val status: String,
    @SerialName("label") val label: Label?,
    @SerialName("logo") val logoUrl: String,
    @SerialName("cover_photo") val coverUrl: String,
    @SerialName("kitchens") val kitchens: List<String>,
    @SerialName("average_rating") val rating: String,
    @SerialName("rate_count") val rateCount: Int,
    @SerialName("minimum_order") val minimumOrder: String,
    @SerialName("promotion") val promotion: Promotion?,
    @SerialName("promotions") val promotions: List<Promotion>? = null,
    @SerialName("delivery") val delivery: Delivery,
    @SerialName("distance") val distance: HsUnitValue,
    @SerialName("time_estimation") val timeEstimation: HsTimeEstimation? = null,
    @SerialName("vertical") val vertical: String,
    @SerialName("location") val location: HsLocation? = null,
    @SerialName("meta") val meta: Meta? = null,
    @SerialName("products") val products: List<Product>? = null,
    @SerialName("ncr_token") val ncrToken: String? = null,
    @SerialName("subscription") val subscription: VendorSubscription? = null,
    @SerialName("hrewards") val hRewards: VendorHRewards? = null,
    @SerialName("tags") val tags: List<Tag>? = null,
    @SerialName("filtered_count") val filteredCount: Int = 0,
    @SerialName("price_range") val priceRange: PriceRange? = null,
) {
    // Both type and value are required, so a label object missing either key makes the whole
    // vendor fail to decode.
    @Serializable
    class Label(
        @SerialName("type") val type: String,
        @SerialName("value") val value: String
    )

    // The same shape serves both the single promotion and the promotions list. Only category may
    // be missing.
    @Serializable
    class Promotion(
        @SerialName("name") val name: String,
        @SerialName("minimum_order") val minimumOrder: String,
        @SerialName("icon_url") val iconUrl: String,
        @SerialName("type") val type: String,
        @SerialName("category") val category: String? = null,
    )

    // Type, name and fee are required. The fee-styling and reduced-fee fields fall back to null
    // when absent.
    @Serializable
    class Delivery(
        @SerialName("type") val type: String,
        @SerialName("name") val name: String,
        @SerialName("fee") val fee: String,
        @SerialName("original_fee") val originalFee: String? = null,
        @SerialName("fee_indicator") val feeIndicator: String? = null,
        @SerialName("fee_style") val feeStyle: String? = null,
        @SerialName("reduced_delivery_fee") val reducedDeliveryFee: String? = null,
    )

    // Every level here is optional, so an empty meta object decodes to a Meta whose midas is null.
    @Serializable
    class Meta(
        @SerialName("midas") val midas: Midas? = null
    ) {
        /**
         * Both strings are optional and default to null.
         */
        @Serializable
        class Midas(
            @SerialName("tracking_token") val trackingToken: String? = null,
            @SerialName("premium_type") val premiumType: String? = null
        )
    }

    // Every field defaults to null, so even an empty JSON object decodes to a Product.
    @Serializable
    class Product constructor(
        @SerialName("id") val id: String? = null,
        @SerialName("name") val name: String? = null,
        @SerialName("image_url") val imageUrl: String? = null,
        @SerialName("price") val price: String? = null,
        @SerialName("sku_id") val skuId: String? = null,
        @SerialName("promotion") val promotion: ProductPromotion? = null,
    )


    // Unlike Product, all three keys are required. A promotion object missing
    // discounted_percentage, for example, fails the whole decode.
    @Serializable
    class ProductPromotion constructor(
        @SerialName("discounted_price") val discountedPrice: String,
        @SerialName("discounted_percentage") val discountedPercentage: String,
        @SerialName("name") val name: String
    )

    // The flag has three states: true, false, or null when the key is absent.
    @Serializable
    class VendorSubscription(
        @SerialName("supported") val supported: Boolean? = null
    )

    // Each icon URL and the title may be missing independently.
    @Serializable
    class VendorHRewards(
        @SerialName("list_icon_url") val listIconUrl: String? = null,
        @SerialName("card_icon_url") val cardIconUrl: String? = null,
        @SerialName("title") val title: String? = null
    )

    // Only type is required. Label and icon may be missing.
    @Serializable
    class Tag(
        @SerialName("type") val type: String,
        @SerialName("label") val label: String? = null,
        @SerialName("icon") val icon: String? = null,
    )

    // A missing key takes the default shown. For campaign_id and restaurant_id, a missing key
    // gives 0 while an explicit JSON null gives null, so callers can tell the two apart.
    @Serializable
    class Offer(
        @SerialName("id") val id: Int = 0,
        @SerialName("campaign_id") val campaignId: Int? = 0,
        @SerialName("name") val name: String = "",
        @SerialName("weight") val weight: Int = 0,
        @SerialName("info") val info: String = "",
        @SerialName("restaurant_id") val restaurantId: Int? = 0,
        @SerialName("restaurant") val restaurant: HsRestaurant? = null,
        @SerialName("image_x3") val imageX3: String = "",
        @SerialName("deep_link_uri") val deepLinkUri: String? = "",
        @SerialName("image_set") val imageSet: List<HsImageData>? = null
    )

    // Without @SerialName, the JSON keys are the property names rank and total. Both are required.
    @Serializable
    class PriceRange(
        val rank: Int,
        val total: Int
    )
}
