/*
 * Contract for drawing onto a SurfaceView's canvas; afterDraw receives a Boolean success flag.
 */
package app.surface.rendering

import android.graphics.Canvas
import android.view.SurfaceView

interface SurfaceRenderer {
    fun renderToSurface(surfaceView: SurfaceView,
                        canvas: Canvas,
                        afterDraw: (succeeded: Boolean) -> Unit)
}
