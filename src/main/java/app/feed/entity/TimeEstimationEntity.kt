/*
 * Holds an optional time estimate as strings: a value, a unit and min and max bounds.
 */
package app.feed.entity

data class TimeEstimationEntity(
    val value: String?,
    val unit: String?,
    val min: String?,
    val max: String?
)
