package app.text.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt

class ShaderBrushSpan(
    private val shaderBrush: ShaderBrush,
    private val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    // The shader's size, unspecified unless set.
    private var shaderSize: Size = Size.Unspecified

    // The last created shader together with the size it was created for.
    private var cachedShader: Pair<Size, Shader>? = null

    override fun updateDrawState(textPaint: TextPaint) {
        if (!alpha.isNaN()) textPaint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()

        // If the shader's size is unspecified, do not apply the shader.
        if (shaderSize == Size.Unspecified) {
            // Returning here leaves whatever shader the paint already has.
            return
        }

        // The cached shader is reused only while the size is unchanged; any other size builds a
        // new one.
        val checkCache = cachedShader?.let { it.first == shaderSize } ?: false

        val shader = if (checkCache) {
            cachedShader!!.second
        } else {
            shaderBrush.createShader(shaderSize)
        }
        textPaint.shader = shader

        cachedShader = shaderSize to shader
    }

    /**
     * No shader is applied until a specified size is set here.
     */
    fun setShaderSize(size: Size) {
        shaderSize = size
    }
}
