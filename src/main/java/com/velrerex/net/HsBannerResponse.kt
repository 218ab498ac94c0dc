/*
 * Serializable banner response holding two separate banner lists.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either list key may be missing from the JSON; it then decodes as an empty list.
 */
@Serializable
class HsBannerResponse(
  @SerialName("hero_banners") val heroBanners: List<HsBanner> = emptyList(),
  val banners: List<HsBanner> = emptyList(),
)
