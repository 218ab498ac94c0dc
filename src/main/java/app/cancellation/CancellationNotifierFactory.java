/*
 * Supplies a new CancellationNotifier on every get() call, with no inputs; the one factory
 * instance lives in a nested holder class that is created the first time getInstance() runs.
 */
package app.cancellation;

import dagger.internal.Factory;


public final class CancellationNotifierFactory implements Factory<CancellationNotifier> {
  public static CancellationNotifierFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CancellationNotifier newInstance() {
    return new CancellationNotifier();
  }

  @Override
  public CancellationNotifier get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final CancellationNotifierFactory INSTANCE = new CancellationNotifierFactory();
  }
}
