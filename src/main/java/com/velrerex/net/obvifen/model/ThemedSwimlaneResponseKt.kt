/*
 * Maps the serialized swimlane response onto the ThemedSwimlane domain type, swapping each null
 * for an empty string, false or an empty list.
 */
@file:JvmName("ThemedSwimlaneResponseKt")

package com.velrerex.net.obvifen.model

import com.velrerex.net.obvifen.ThemedSwimlane

fun ThemedSwimlaneResponse.toDomain(): ThemedSwimlane {
    return ThemedSwimlane(
        id = this.id(),
        backgroundImageUrl = this.backgroundImageUrl.orEmpty(),
        logoUrl = this.logoUrl.orEmpty(),
        showCollection = this.showCollection ?: false,
        title = this.title.orEmpty(),
        campaigns = this.campaigns?.map {
            // Each campaign is copied field by field; a null campaigns list becomes an empty list,
            // so null and [] both yield [].
            ThemedSwimlane.Campaign(
                imageUrl = it.imageUrl.orEmpty(),
                imageUrlMedium = it.imageUrlMedium.orEmpty(),
                imageUrlLarge = it.imageUrlLarge.orEmpty(),
                vendorId = it.vendorId.orEmpty(),
                chainId = it.chainId.orEmpty(),
                deeplink = it.deeplink.orEmpty(),
            )
        }.orEmpty()
    )
}
