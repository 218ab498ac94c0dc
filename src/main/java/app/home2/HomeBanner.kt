/*
 * Serializable wrapper for a single home banner: image, colour, optional deeplink and slug.
 */
package app.home2

import java.io.Serializable

class HomeBanner(val banner: HomeBannerData) : Serializable {

    class HomeBannerData(
        val imageUrl: String,
        val backgroundColor: String,
        val deeplink: String?,
        val slug: String,
    ) : Serializable
}
