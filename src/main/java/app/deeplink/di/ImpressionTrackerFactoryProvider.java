/*
 * Exposes ImpressionTrackerFactory through the ImpressionTracker.Factory interface for injection.
 * create wraps one adapter in an InstanceFactory, and each interface call goes on to
 * createTracker.
 */
package app.deeplink.di;


import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import vendor.screen.ScreenExtras;


/**
 * Adapts ImpressionTrackerFactory to ImpressionTracker.Factory; create() only forwards the screen
 * extras.
 */
public final class ImpressionTrackerFactoryProvider implements ImpressionTracker.Factory {
  private final ImpressionTrackerFactory factory;

  ImpressionTrackerFactoryProvider(ImpressionTrackerFactory factory) {
    this.factory = factory;
  }

  /**
   * Every provider returned here hands out that one adapter instance on each get.
   */
  public static Provider<ImpressionTracker.Factory> create(ImpressionTrackerFactory factory) {
    return InstanceFactory.create(new ImpressionTrackerFactoryProvider(factory));
  }

  @Override
  public ImpressionTracker create(ScreenExtras analyticsScreenExtras) {
    return factory.createTracker(analyticsScreenExtras);
  }
}
