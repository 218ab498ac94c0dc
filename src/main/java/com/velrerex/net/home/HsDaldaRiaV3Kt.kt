/*
 * Converts the decoded rotation payload into BannerCarousel, converting every banner and keeping
 * list order.
 */
@file:JvmName("HsAwarenessBannerV3Kt")

package com.velrerex.net.home

import app.home2.BannerCarousel

fun HsDaldaRiaV3.toDomain() = BannerCarousel(
    name,
    rotationTimer,
    hsBannersV3.map { it.toDomain() }
)

/**
 * The arguments are passed by position.
 */
fun HsDaldaRiaV3.HsBannerV3.toDomain() = BannerCarousel.CarouselBanner(
    imageUrl,
    backgroundColor,
    deeplink,
    slug
)
