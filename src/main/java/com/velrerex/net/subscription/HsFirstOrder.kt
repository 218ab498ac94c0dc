package com.velrerex.net.subscription

import subscription.model.Campaign3

/**
 * Every null becomes an empty string, an empty list or campaignId 0, so Campaign3 never gets null,
 * and absent values look the same as empty ones.
 */
fun HsFirstOrder.toDomain() =
    Campaign3(
        banner = banner ?: "",
        title = title ?: "",
        titleEn = titleEn ?: "",
        description = description ?: "",
        descriptionEn = descriptionEn ?: "",
        iconsTitle = iconsTitle ?: "",
        iconsTitleEn = iconsTitleEn ?: "",
        vendorsIcons = vendorsIcons ?: listOf(),
        actionButtonText = actionButtonText ?: "",
        actionButtonTextEn = actionButtonTextEn ?: "",
        footerTitle = footerTitle ?: "",
        footerTitleEn = footerTitleEn ?: "",
        footerDescription = footerDescription ?: "",
        footerDescriptionEn = footerDescriptionEn ?: "",
        campaignId = campaignId ?: 0,
        endDate = endDate ?: ""
    )
