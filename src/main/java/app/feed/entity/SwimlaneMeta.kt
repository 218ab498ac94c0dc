/*
 * Carries an optional subheadline, which is embedded into swimlane item rows.
 */
package app.feed.entity

data class SwimlaneMeta(
    val subHeadline: String?
)
