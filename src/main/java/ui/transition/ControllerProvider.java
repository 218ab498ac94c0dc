/*
 * Exposes a gestures library GestureController through a single getter.
 */
package ui.transition;

import com.alexvasilkov.gestures.GestureController;

public interface ControllerProvider {

  GestureController getController();
}
