/*
 * Immutable record of a category click, holding its position, the shop's category names and the
 * screen.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

data class CategoryClickedEvent(
        val gtmId: String,
        val name: String,
        val categoryPosition: Int,
        val shopCategoryList: List<String>,
        val screenName: String,
        val screenType: String)
