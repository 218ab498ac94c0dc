package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.Banner
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The vendor's banners: the large hero banners on top of the home screen and the regular banners
 * below them. Either list may be absent and reads as empty.
 */
@JsonClass(generateAdapter = true)
data class BannersResponse(
    @Json(name = "hero_banners") val heroBanners: List<Banner> = emptyList(),
    @Json(name = "banners") val banners: List<Banner> = emptyList()
)
