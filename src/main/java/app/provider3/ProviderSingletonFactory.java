package app.provider3;

import dagger.internal.Factory;


public final class ProviderSingletonFactory implements Factory<ClickDispatcher> {
  public ProviderSingletonFactory() {
  }

  /**
   * The factory itself is a lazily created singleton held in InstanceHolder, but get() still
   * returns a new ClickDispatcher each time.
   */
  public static ProviderSingletonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickDispatcher newInstance() {
    return new ClickDispatcher();
  }

  @Override
  public ClickDispatcher get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ProviderSingletonFactory INSTANCE = new ProviderSingletonFactory();
  }
}
