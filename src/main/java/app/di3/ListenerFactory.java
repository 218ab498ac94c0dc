/*
 * Supplies a BrazeEventInterface for dependency injection: get takes a BrazeEventTracker from its
 * provider and hands it, with the module, to proxyProvide, which returns the result of the
 * module's provideBrazeEventInterface.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import braze.BrazeEventTracker;
import events.BrazeEventInterface;

public final class ListenerFactory implements Factory<BrazeEventInterface> {
  private final AppModule module;

  private final Provider<BrazeEventTracker> brazeEventTrackerProvider;

  public ListenerFactory(AppModule module,
      Provider<BrazeEventTracker> brazeEventTrackerProvider) {
    this.module = module;
    this.brazeEventTrackerProvider = brazeEventTrackerProvider;
  }

  @Override
  public BrazeEventInterface get() {
    return proxyProvide(module, brazeEventTrackerProvider.get());
  }

  public static ListenerFactory create(AppModule module,
      Provider<BrazeEventTracker> brazeEventTrackerProvider) {
    return new ListenerFactory(module, brazeEventTrackerProvider);
  }

  /**
   * Usable without a factory instance; a null from the module is rejected here instead of reaching
   * the caller.
   */
  public static BrazeEventInterface proxyProvide(AppModule instance,
      BrazeEventTracker brazeEventTracker) {
    return Preconditions.checkNotNull(instance.provideBrazeEventInterface(brazeEventTracker));
  }
}
