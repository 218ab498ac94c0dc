package app.ordertracking

import java.io.Serializable

/**
 * A delivery time estimate as the server formats it, for example value "20-30" and unit "min".
 */
data class TesMeasurement(
    val value: String,
    val unit: String,
) : Serializable
