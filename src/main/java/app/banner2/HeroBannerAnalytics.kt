/*
 * Builds analytics events for home-screen hero banners and gives short text summaries of a
 * carousel's banners. The describe methods turn a carousel that may be null into a comma-separated
 * list of banners by 1-based position. The track methods fill a Bundle with fixed screen fields
 * plus banner fields and pass it to the injected HungerEvent tracker as a named AnalyticsEvent.
 */
package app.banner2

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent
import daldaria.AwarenessLinkType
import app.home2.BannerCarousel
import app.home2.BannerCarousel.CarouselBanner

class HeroBannerAnalytics (private val hungerEvent: HungerEvent){

    /**
     * Returns null if the carousel or its banner list is null; otherwise the slugs "a" and "b"
     * give "1:a, 2:b", because joinToString separates items with ", ".
     */
    fun describeBannerTitles(daldaRiaV3: BannerCarousel?) =
        daldaRiaV3?.banners
            ?.mapIndexed { index, banner -> "%s:%s".format(index + 1, banner.slug) }
            ?.joinToString()

    /**
     * Uses the same position format as the titles, with getLinkType's value for each banner
     * instead of its slug.
     */
    fun describeBannerLinks(daldaRiaV3: BannerCarousel?) =
        daldaRiaV3?.banners
            ?.mapIndexed { index, banner -> "%s:%s".format(index + 1, getLinkType(banner)) }
            ?.joinToString()

    /**
     * A null deeplink and an empty one both count as having no link.
     */
    fun getLinkType(bannerV3 : CarouselBanner): String {
        return if (bannerV3.deeplink.isNullOrEmpty()) {
            AwarenessLinkType.NO_LINK.value
        } else {
            AwarenessLinkType.LINK.value
        }
    }

    fun trackBannerClick(bannerName: String?, bannerType: String?, bannerPosition: Int?) {
        val args = Bundle().apply {
            putString("screenType", "home")
            putString("screenName", "home")
            putString("bannerName", bannerName)
            putString("bannerType", bannerType)
            putString("eventOrigin", bannerName)
            putString("eventOrigin", bannerName)
            // The position key is added only when a position is given, so a null position leaves
            // it out of the Bundle.
            bannerPosition?.let { putInt("bannerPosition", it) }
        }
        hungerEvent.track(AnalyticsEvent("hero_banner_clicked", args))
    }

    fun trackBannerLoaded(bannerName: String?, bannerType: String?) {
        val args = Bundle().apply {
            putString("screenType", "home")
            putString("screenName", "home")
            putString("bannerName", bannerName)
            putString("bannerType", bannerType)
        }
        hungerEvent.track(AnalyticsEvent("hero_banner_loaded", args))
    }
}
