/*
 * Serializable wrapper that sends a list of HsReview entries under the field reviews.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsReviewList(val reviews: List<HsReview>)
