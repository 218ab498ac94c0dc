/*
 * Maps a decoded GameBanner to RewardsGameBanner. Arguments are passed by position, so their order
 * must match that constructor's parameters. Only sections keyed how_it_works are kept.
 */
@file:JvmName("GameBannerKt")

package com.velrerex.net.rewards

import rewards.HowItWorksItem
import rewards.RewardsGameBanner

fun GameBanner.toDomain(): RewardsGameBanner {
    return RewardsGameBanner(
        this.title,
        this.subtitle,
        this.imageUrl,
        RewardsGameBanner.Button(this.button.title, this.button.action),
        this.contentSections?.filter { it.key == "how_it_works" }?.flatMap { it.contents }?.map {
            // Matching sections' contents are concatenated in order; a null section list yields an
            // empty list.
            HowItWorksItem(
                it.title,
                it.description,
                it.icon
            )
        }
            ?: listOf()
    )
}
