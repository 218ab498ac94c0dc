/*
 * Adapts a lambda to SizeAnimationSpec: each request passes the initial and target sizes straight
 * to it, with clip kept as given.
 */
package ui.animation

import app.anim.AnimationSpec
import ui.unit.IntSize

private class SizeAnimationSpecImpl(
    override val clip: Boolean,
    private val sizeAnimationSpec: (initialSize: IntSize, targetSize: IntSize) -> AnimationSpec<IntSize>,
) : SizeAnimationSpec {
    override fun createSizeAnimation(initialSize: IntSize, targetSize: IntSize): AnimationSpec<IntSize> {
        return sizeAnimationSpec(initialSize, targetSize)
    }
}
