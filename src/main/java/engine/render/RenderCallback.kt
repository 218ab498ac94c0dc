/*
 * Receives what is needed to draw one overlay: width, style, spans, view roots and animation
 * states, plus a callback to call with a selected element.
 */
package engine.render

import app.overlay.Alignment
import app.overlay.Element
import app.overlay.Span
import app.overlay.Style
import app.overlay.ViewAnimationState
import app.overlay.ViewRootData

interface RenderCallback {
    fun render(
        width: Float,
        style: Style,
        spans: List<Span>,
        backgroundColor: Alignment,
        viewRoots: List<ViewRootData>,
        animationStates: List<ViewAnimationState>,
        onElementSelected: (Element) -> Unit
    )
}
