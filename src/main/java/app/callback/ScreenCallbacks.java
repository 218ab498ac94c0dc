/*
 * Listener told when a screen is shown, hidden or dismissed.
 */
package app.callback;

public interface ScreenCallbacks {

  void onShow();

  void onHide();

  void onDismiss();
}
