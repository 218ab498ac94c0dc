/*
 * Runs a stored Runnable on disposal. The ReferenceDisposable base keeps the value and hands it to
 * onDisposed, which casts it back and runs it, letting any exception from run propagate.
 */
package disposables;

final class RunnableDisposable extends ReferenceDisposable {

  RunnableDisposable(Runnable value) {
    super(value);
  }

  @Override
  protected void onDisposed(Object value) {
    runSafely((Runnable) value);
  }

  protected void runSafely(Runnable value) {
    value.run();
  }

  @Override
  public String toString() {
    return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
  }
}
