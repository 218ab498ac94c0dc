/*
 * Callback that receives the current bounds as a RectF with a float progress value.
 */
package ui.transition;

import android.graphics.RectF;

public interface ProgressListener {

  void onProgress(RectF currentBounds, float progress);
}
