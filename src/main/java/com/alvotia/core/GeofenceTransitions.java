/*
 * Transition constants 1, 2 and 4 are separate bits, so ENTER | DWELL gives 5. The marker
 * annotation is kept only in source.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GeofenceTransitions implements TransitionHolder {
  @Retention(RetentionPolicy.SOURCE)
  public @interface TransitionMarker {}

  public static final int ENTER = 1;
  public static final int EXIT = 2;
  public static final int DWELL = 4;
}
