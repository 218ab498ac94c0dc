/*
 * Pairs an integer rating value with its label and extra review details.
 */
package com.velrerex.vendor

import java.io.Serializable

data class OrderReviewOption(
    val value: Int,
    val label: String,
    val extras: ReviewOptionExtras,
) : Serializable
