/*
 * Serializable banner response. Both lists default to empty when not supplied, and each Banner's
 * nmrAdId falls back to DEFAULT_NMR_AD_ID.
 */
package com.velrerex.net.aggregator

import java.io.Serializable

class DhBannerResponse(
        val heroBanners: List<Banner> = emptyList(),
        val banners: List<Banner> = emptyList()
):Serializable {
    class Banner(
            val globalId: String,
            val name: String,
            val bannerUrl:String,
            val position:Int,
            val targetAudience: String,
            val nmrAdId: String = DEFAULT_NMR_AD_ID
    ): Serializable
}
