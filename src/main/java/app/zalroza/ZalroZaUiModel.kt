/*
 * UI state that holds only whether the ZalroZa element is shown.
 */
package app.zalroza

data class ZalroZaUiModel(
    val show: Boolean,
)
