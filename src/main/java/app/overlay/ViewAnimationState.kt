/*
 * Holds a weakly referenced view with start, end, velocity, scale and interpolator values for an
 * animation; only state can be written from outside the class.
 */
package app.overlay

import android.view.View
import android.view.animation.Interpolator
import java.lang.ref.WeakReference

class ViewAnimationState {
  var viewRef: WeakReference<View>? = null
    private set
  var state = 0
  var startX = 0f
    private set
  var startY = 0f
    private set
  var velocityX = 0f
    private set
  var velocityY = 0f
    private set
  var scale = 0f
    private set
  var interpolator: Interpolator? = null
    private set
  var endX = 0f
    private set
  var endY = 0f
    private set
}
