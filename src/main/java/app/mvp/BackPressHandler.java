/*
 * Single callback invoked on a back press that returns a boolean result.
 */
package app.mvp;

public interface BackPressHandler {
  boolean onBackPress();
}
