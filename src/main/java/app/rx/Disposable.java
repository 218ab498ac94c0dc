/*
 * Handle returned by Subscribable.subscribe, with a single dispose() call.
 */
package app.rx;

public interface Disposable {
  void dispose();
}
