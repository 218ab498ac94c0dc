/*
 * Receives a selection as an element that may be null.
 */
package engine.render

import app.overlay.Element

interface SelectionListener {
    fun onSelect(element: Element?)
}
