package app.home2

import java.io.Serializable

/**
 * The whole carousel is Serializable, so banners and each CarouselBanner must stay Serializable
 * too.
 */
class BannerCarousel(
    private val name: String?,
    val rotationTimer: Float,
    val banners: List<CarouselBanner>
) : Serializable {

    /*This is the data for the banner inside the carousel
    * It needs to have an imageUrl and a backgroundColor,
    * an optional deeplink
    * and a slug
    * */
    class CarouselBanner(
        val imageUrl: String,
        val backgroundColor: String,
        val deeplink: String?,
        val slug: String
    ) : Serializable
}
