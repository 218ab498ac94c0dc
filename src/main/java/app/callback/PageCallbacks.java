/*
 * Listener told when a page is shown or hidden.
 */
package app.callback;

public interface PageCallbacks {

  void onShow();

  void onHide();
}
