/*
 * Maps a domain Rating to HsReview, with the subject as the key and the rating value as the string
 * value.
 */
package com.velrerex.net

internal fun Rating.toDto(): HsReview = HsReview(
    key = subject.toDto(),
    value = value.toDto()
)

internal fun Rating.Value.toDto(): String = when (this) {
    Rating.Value.LIKE -> "LIKE"
    Rating.Value.NEUTRAL -> "NEUTRAL"
    Rating.Value.DISLIKE -> "DISLIKE"
}

internal fun Rating.Subject.toDto(): String = when (this) {
    // The DELIVERY subject is sent under the key "Driver", not under its own name.
    Rating.Subject.DELIVERY -> "Driver"
    Rating.Subject.RESTAURANT -> "Restaurant"
}
