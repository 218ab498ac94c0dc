/*
 * Carries the content sections as jsonapi Meta, read from the JSON key content_sections.
 */
package com.velrerex.net.rewards

import jsonapi.Meta
import kotlinx.serialization.Serializable

@Serializable
data class HsLoyaltyDiscountMeta(
    val content_sections: List<HsLoyaltyDiscountContentSection>,
) : Meta
