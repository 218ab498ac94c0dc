/*
 * Converts vendor-layer campaign, image, offer and restaurant models into the models used
 * elsewhere. The list mappers return null for a null list and otherwise keep order one-to-one, and
 * the offer mapper nests the restaurant and image mappers.
 */
package app.helpers

import app.checkout.model.ImageVariant
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.net.ImageData
import com.velrerex.vendor.Campaign2
import com.velrerex.vendor.Promotion
import com.velrerex.vendor.Restaurant
import com.velrerex.vendor.Restaurant2
import com.velrerex.vendor.Vendor2

fun List<Campaign2>?.toUiCampaigns() = this?.map {
    UICampaign(
        id = it.id,
        name = it.name,
        nameEn = it.englishName,
        carouselImage = it.carouselImage
    )
}

fun List<ImageData>?.toImageItems() = this?.map {
    // ImageVariant is built empty, then its url, width and height are copied in.
    ImageVariant().also { item ->
        item.url = it.url
        item.width = it.width
        item.height = it.height
    }
}

fun Vendor2.Offer.toPromotion() =
    Promotion(
            id = this.id,
            campaignId = this.campaignId ?: 0,
            name = this.name,
            weight = this.weight,
            info = this.info,
            restaurantId = this.restaurantId ?: 0,
            restaurant = this.restaurant?.toRestaurant(),
            imageX3 = this.imageX3,
            deepLinkUri = this.deepLinkUri,
            imageSet = this.imageSet.toImageItems())

fun Restaurant2.toRestaurant() =
    Restaurant(
            id = id,
            featured = featured,
            enabled = enabled,
            weight = weight,
            name = name,
            nameAr = arabicName,
            nameEn = englishName,
            logo = logoUrl,
            coverPhoto = coverUrl,
            rateAverage = rateAverage,
            rateCount = rateCount,
            shareUrl = shareUrl,
            countryId = countryId,
            storeType = storeType.toString(),
            vertical = vertical)
