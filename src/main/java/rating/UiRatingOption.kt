package rating

/**
 * One option of the star rating bar: [value] is the rating it stands for (1 to 5), [label] the
 * text shown under its star.
 */
data class UiRatingOption(
    val value: Int,
    val label: String,
)
