package ui.transition;

import z4.c_2;

public interface PositionAnimatorProvider {

  /**
   * Single-method interface; implementers decide whether each call returns the same instance.
   */
  c_2 getPositionAnimator();
}
