/*
 * Stateless Dagger factory that builds a new ClickDispatcher on every get, while the factory
 * itself is shared as one lazily created instance.
 */
package app.provider3;

import dagger.internal.Factory;


public final class ClickDispatcher_Factory implements Factory<ClickDispatcher> {
  public ClickDispatcher_Factory() {
  }

  public static ClickDispatcher_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickDispatcher newInstance() {
    return new ClickDispatcher();
  }

  @Override
  public ClickDispatcher get() {
    return newInstance();
  }

  /**
   * The holder class delays creating the shared factory until getInstance is first called.
   */
  private static final class InstanceHolder {
    private static final ClickDispatcher_Factory INSTANCE = new ClickDispatcher_Factory();
  }
}
