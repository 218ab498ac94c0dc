/*
 * Serializable wrapper whose items field holds the decoded category list.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsCategoriesResponse(
    val items: List<HsCategoryItem>,
)
