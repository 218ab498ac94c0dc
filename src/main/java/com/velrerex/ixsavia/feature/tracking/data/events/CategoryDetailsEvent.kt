/*
 * Holds the same data as a category click but with no position: name, shop categories and screen.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

data class CategoryDetailsEvent(
        val gtmId: String,
        val name: String,
        val shopCategoryList: List<String>,
        val screenName: String,
        val screenType: String)
