/*
 * Holds a rich tooltip's title, text, button labels and actions. The second button is optional.
 */
package app.ui.helpers

data class TooltipContent(
    val title: String,
    val description: String,
    val buttonText: String,
    val secondaryButtonText: String? = null,
    val primaryButtonAction: (() -> Unit)? = null,
    val secondaryButtonAction: (() -> Unit)? = null
)
