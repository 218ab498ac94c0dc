/*
 * Groups a title, subtitle and keyword list attached to one review option.
 */
package com.velrerex.vendor

import java.io.Serializable

data class ReviewOptionExtras(
    val title: String,
    val subtitle: String,
    val keywords: List<ReviewOptionKeyword>,
) : Serializable
