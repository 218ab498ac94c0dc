/*
 * Callback that receives a RectF each time the tracked bounds change.
 */
package ui.transition;

import android.graphics.RectF;

public interface BoundsListener {

  void onBoundsChanged(RectF bounds);
}
