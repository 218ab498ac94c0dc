/*
 * Start and stop hooks for a presenter's lifecycle.
 */
package app.presenter;

public interface PresenterLifecycle {
  void start();

  void stop();
}
