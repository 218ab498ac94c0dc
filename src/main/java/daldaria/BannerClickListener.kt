/*
 * Callback reporting which carousel banner was tapped and its position.
 */
package daldaria

import app.home2.BannerCarousel.CarouselBanner

fun interface BannerClickListener {
    fun onBannerClick(
        clickedBanner: CarouselBanner,
        bannerPosition: Int,
    )
}
