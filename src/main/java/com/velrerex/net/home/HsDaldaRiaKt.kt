/*
 * Converts the decoded single-banner payload into HomeBanner.
 */
@file:JvmName("HsDaldaRiaKt")

package com.velrerex.net.home

import app.home2.HomeBanner

fun HsDaldaRia.toDomain() = HomeBanner(
    hsBanner.toDomain()
)

/**
 * The arguments are positional, so their order must match HomeBannerData's parameter order.
 */
fun HsDaldaRia.HsBanner.toDomain() = HomeBanner.HomeBannerData(
    imageUrl,
    backgroundColor,
    deeplink,
    slug
)
