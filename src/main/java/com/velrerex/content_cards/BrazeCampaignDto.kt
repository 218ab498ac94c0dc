/*
 * Plain data holder pairing a title with an image URL, compared by value.
 */
package com.velrerex.content_cards

data class BrazeCampaignDto(
    val title: String,
    val imageUrl: String,
)
