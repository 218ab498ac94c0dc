/*
 * Balloon extensions that apply shared builder offsets and show a balloon beside an anchor's start
 * or end side, with left or right chosen from the anchor's layout direction.
 */
package app.ui.common

import android.view.View
import viewextensions.LayoutDirectionUtils
import com.skydoves.balloon.Balloon

/**
 * The negative top margin moves the balloon 4 units closer to its anchor.
 */
fun Balloon.Builder.withDefaultOffsets(): Balloon.Builder = setMarginHorizontal(8)
  .setArrowAlignAnchorPadding(12)
  .setMarginTop(-4)

// The alignment is mirrored for right-to-left layouts.
fun Balloon.showAlignEnd(anchor: View, x: Int = 0, y: Int = 0) {
  // Posted to the anchor, so the side is chosen and the balloon shown on a later UI-thread pass.
  anchor.post {
    if (LayoutDirectionUtils.isRtl(anchor)) showAlignLeft(anchor, x, y) else showAlignRight(anchor, x, y)
  }
}

fun Balloon.showAlignStart(anchor: View, x: Int = 0, y: Int = 0) {
  anchor.post {
    if (LayoutDirectionUtils.isRtl(anchor)) showAlignRight(anchor, x, y) else showAlignLeft(anchor, x, y)
  }
}
