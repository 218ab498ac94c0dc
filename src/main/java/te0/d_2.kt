package te0

/**
 * State of the item replacement banner on the order tracking screen. remainingSeconds counts down
 * to the end of the replacement window; refreshRateSeconds says how often the state is asked again.
 */
data class d_2(
    val state: String,
    val title: String?,
    val description: String?,
    val buttonTitle: String?,
    val remainingSeconds: Int?,
    val refreshRateSeconds: Int
)
