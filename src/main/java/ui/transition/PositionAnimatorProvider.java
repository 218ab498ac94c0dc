/*
 * Exposes a gestures library ViewPositionAnimator through a single getter.
 */
package ui.transition;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

public interface PositionAnimatorProvider {

  ViewPositionAnimator getPositionAnimator();
}
