package ripple

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * Draws at most one ripple at a time, kept in Compose state and obtained from rippleContainer.
 * Each draw pass records the size and pixel radius that the next addRipple hands to the new
 * ripple, so a press before the first draw gets Size.b() and a radius of -1. Flipping animating
 * through toggleAction invalidates the draw that reads it.
 */
internal class AnimatedRippleIndicationInstance(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>,
    private val rippleContainer: RippleContainer
) : RippleIndicationInstance(bounded, rippleAlpha), RememberObserver {
    private var rippleSize: Size = Size.b()
    /**
     * Stays -1 until the first draw resolves a real radius.
     */
    private var resolvedRadius: Int = -1
    private val toggleAction: () -> Unit = { isAnimating = !isAnimating }
    private val ripple = mutableStateOf<Ripple?>(null)
    private val animating = mutableStateOf(true)

    private var isAnimating: Boolean
        get() = animating.value
        set(value) {
            animating.value = value
        }

    private val currentRipple: Ripple?
        get() = ripple.value

    private fun unregister() {
        rippleContainer.a(this)
    }

    override fun a() = Unit

    override fun c() = unregister()

    override fun d() = unregister()

    override fun b(drawScope: ContentDrawScope) = drawScope.run {
        rippleSize = size
        resolvedRadius =
            if (radius.value.isNaN()) RippleUtils.getRippleEndRadius(
                drawScope,
                bounded,
                drawScope.size
            ).roundToInt() else radius.roundToPx()

        val rippleColor = color.value
        val alpha = rippleAlpha.value.d()
        drawContent()
        f(drawScope, radius, rippleColor)

        drawIntoCanvas { canvas ->
            // Reading the state makes this draw observe ripple invalidations
            if (isAnimating) {
            }
            // Nothing is drawn while ripple is null, as after resetRipple or before any press.
            currentRipple?.apply {
                f(size, resolvedRadius, rippleColor, alpha)
                draw(canvas.nativeCanvas)
            }
        }
    }

    fun resetRipple() {
        ripple.value = null
    }

    override fun addRipple(
        interaction: PressInteraction.Press,
        scope: CoroutineScope
    ) {
        // The new ripple receives toggleAction, the only writer of isAnimating in this class.
        val ripple = rippleContainer.b(this)
        ripple.b(
            interaction, bounded,
            rippleSize, resolvedRadius,
            color.value, rippleAlpha.value.d(), toggleAction
        )
        // Replacing the state value stops any earlier ripple from being drawn.
        this.ripple.value = ripple
    }

    override fun g(interaction: PressInteraction.Press) {
        currentRipple?.e()
    }
}
