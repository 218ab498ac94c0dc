/*
 * Converts the cached DaldaRia entity to a HomeBanner and back, copying the image URL, background
 * color, deeplink and slug.
 */
package daldaria

import app.feed.entity.DaldaRia
import app.home2.HomeBanner
import app.home2.HomeBanner.HomeBannerData

fun DaldaRia.toDaldaRia(): HomeBanner {
    val bannerData = HomeBannerData(
        this.imageUrl,
        this.backgroundColor,
        this.deeplink,
        this.slug
    )
    return HomeBanner(bannerData)
}
/**
 * These arguments are positional, in slug, color, deeplink, image order.
 */
fun HomeBanner.toCacheEntity() = DaldaRia(
    this.banner.slug,
    this.banner.backgroundColor,
    this.banner.deeplink,
    this.banner.imageUrl,
)
