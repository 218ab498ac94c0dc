package app.deeplink.di;


import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import vendor.screen.ScreenExtras;


/**
 * Adapts DeepLinkHandlerFactory to ImpressionTracker.Factory; create() only forwards the screen
 * extras.
 */
public final class DeepLinkHandlerFactoryProvider implements ImpressionTracker.Factory {
  private final DeepLinkHandlerFactory factory;

  DeepLinkHandlerFactoryProvider(DeepLinkHandlerFactory factory) {
    this.factory = factory;
  }

  public static Provider<ImpressionTracker.Factory> create(DeepLinkHandlerFactory factory) {
    return InstanceFactory.create(new DeepLinkHandlerFactoryProvider(factory));
  }

  @Override
  public ImpressionTracker create(ScreenExtras analyticsScreenExtras) {
    return factory.createHandler(analyticsScreenExtras);
  }
}
