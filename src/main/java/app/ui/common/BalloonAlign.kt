package app.ui.common

import android.view.View
import app.ui.layoutdirection.isRtl
import com.skydoves.balloon.Balloon

fun Balloon.Builder.withDefaultOffsets(): Balloon.Builder = o1(8)
  .W0(12)
  .r1(-4)

// The alignment is mirrored for right-to-left layouts.
fun Balloon.showAlignEnd(anchor: View, x: Int = 0, y: Int = 0) {
  // Posted to the anchor's queue, so its layout direction and position are read on a later
  // UI-thread pass.
  anchor.post {
    if (anchor.isRtl()) y0(anchor, x, y) else z0(anchor, x, y)
  }
}

fun Balloon.showAlignStart(anchor: View, x: Int = 0, y: Int = 0) {
  anchor.post {
    if (anchor.isRtl()) z0(anchor, x, y) else y0(anchor, x, y)
  }
}
