package ripple

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tracks one RippleAnimation per press in a snapshot state map and draws every entry over the
 * content on each pass. A new press first calls h() on all existing animations, then adds its own
 * and runs d() in the given scope, removing the entry when that ends.
 */
internal class CommonRippleIndicationInstance(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>
) : RippleIndicationInstance(bounded, rippleAlpha), RememberObserver {
    private val ripples = mutableStateMapOf<PressInteraction.Press, RippleAnimation>()

    private fun drawRipples(drawScope: DrawScope, color: Color) = drawScope.run {
        ripples.forEach { (_, value) ->
            val alpha = rippleAlpha.value.d()
            if (alpha != 0f) value.e(this, color.copy(alpha = alpha)
            )
        }
    }

    override fun b(drawScope: ContentDrawScope) = drawScope.run {
        val rippleColor = color.value
        drawContent()
        f(this, radius, rippleColor)
        drawRipples(this, rippleColor)
    }

    override fun addRipple(
        interaction: PressInteraction.Press,
        scope: CoroutineScope
    ) {
        ripples.forEach { (_, value) -> value.h() }

        val rippleAnimation = RippleAnimation(
            if (bounded) interaction.pressPosition else null,
            radius,
            bounded
        )
        ripples[interaction] = rippleAnimation
        scope.launch {
            try {
                rippleAnimation.d()
            } finally {
                // The entry is removed even when the coroutine is cancelled or d() throws, so
                // finished presses do not stay in the map.
                ripples.remove(interaction)
            }
        }
    }

    override fun g(interaction: PressInteraction.Press) {
        ripples[interaction]?.h()
    }

    override fun a() = Unit

    /**
     * c and d both empty the map; a does nothing.
     */
    override fun c() = ripples.clear()

    override fun d() = ripples.clear()
}
