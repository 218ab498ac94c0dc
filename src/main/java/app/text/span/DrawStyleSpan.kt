/*
 * Applies a Compose DrawStyle to the TextPaint of the text it spans. Fill switches the paint to
 * fill style, while Stroke switches it to stroke style and copies width, miter, join, cap and path
 * effect through the two private converters; any other DrawStyle leaves the paint unchanged.
 */
package app.text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(
    private val drawStyle: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    /**
     * Cap values with no Paint equivalent fall back to BUTT, just as joins fall back to MITER
     * below.
     */
    private fun StrokeCap.toStrokeCap(): Paint.Cap {
        return when (this) {
            StrokeCap.Butt -> Paint.Cap.BUTT
            StrokeCap.Round -> Paint.Cap.ROUND
            StrokeCap.Square -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

    private fun StrokeJoin.toStrokeJoin(): Paint.Join {
        return when (this) {
            StrokeJoin.Miter -> Paint.Join.MITER
            StrokeJoin.Round -> Paint.Join.ROUND
            StrokeJoin.Bevel -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }

    override fun updateDrawState(paint: TextPaint?) {
        paint ?: return
        when (drawStyle) {
            Fill -> paint.style = Paint.Style.FILL
            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = drawStyle.width
                paint.strokeMiter = drawStyle.miter
                paint.strokeJoin = drawStyle.join.toStrokeJoin()
                paint.strokeCap = drawStyle.cap.toStrokeCap()
                // A Stroke without a path effect sets null, which removes any effect the paint
                // carried before.
                paint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
            }
            // For custom draw styles like [DrawStyle], nothing todo
        }
    }
}
