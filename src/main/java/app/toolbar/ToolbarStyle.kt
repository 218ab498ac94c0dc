/*
 * Describes the toolbar look: Legacy with a color and optional title resource, or Transparent; tag
 * defaults to the variant's name.
 */
package app.toolbar

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

sealed class ToolbarStyle {

    abstract val tag: String

    data class Legacy(
        @ColorRes val toolbarColor: Int,
        @StringRes val title: Int? = null,
        override val tag: String = "Legacy",
    ) : ToolbarStyle()

    data class Transparent(
        override val tag: String = "Transparent",
    ) : ToolbarStyle()
}
