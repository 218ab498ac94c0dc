/*
 * View-all event record listing the offered and selected shop categories; categoryId may be null,
 * and swimlaneInfo defaults to null.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

data class ViewAllEvent(
        val screenName: String,
        val screenType: String,
        val category: String,
        val categoryId: String?,
        val menuCategoryNumber: String,
        val shopCategoryList: List<String>,
        val shopCategorySelected: String,
        val swimlaneInfo: SwimlaneData? = null
)
