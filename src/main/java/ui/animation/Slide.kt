/*
 * Pairs a size-to-offset function with the spec that animates that offset.
 */
package ui.animation

import app.anim.AnimationSpec
import ui.unit.IntOffset
import ui.unit.IntSize

data class Slide(
    val slideOffset: (targetSize: IntSize) -> IntOffset,
    val animationSpec: AnimationSpec<IntOffset>,
)
