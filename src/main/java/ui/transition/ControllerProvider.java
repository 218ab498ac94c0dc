package ui.transition;

import y4.a_2;

public interface ControllerProvider {

  /**
   * Single-method interface; it sets no nullness or caching rule for the result.
   */
  a_2 getController();
}
