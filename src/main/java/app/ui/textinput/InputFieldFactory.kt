/*
 * Declares a single method that builds an overlay Element from a style, an end margin and an
 * enabled flag.
 */
package app.ui.textinput

import app.overlay.Element
import app.overlay.Style

interface InputFieldFactory {
    fun create(
        addOverlayStyle: Style,
        marginEnd: Float,
        enabled: Boolean,
    ): Element
}
