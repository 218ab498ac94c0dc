/*
 * Holds the lower and upper limits for a custom tip as a serializable value.
 */
package app.tipping

import java.io.Serializable

data class ZendaTecWidgetCustomTip(
    val minLimit: Int,
    val maxLimit: Int
) : Serializable
