package app.deeplink.di;

import r41.d_2;

import vendor.screen.ScreenExtras;

import y71.a_2;

/**
 * Adapts DeepLinkHandlerFactory to ImpressionTracker.Factory; create() only forwards the screen
 * extras.
 */
public final class DeepLinkHandlerFactoryProvider implements ImpressionTracker.Factory {
  private final DeepLinkHandlerFactory factory;

  DeepLinkHandlerFactoryProvider(DeepLinkHandlerFactory factory) {
    this.factory = factory;
  }

  public static a_2<ImpressionTracker.Factory> create(DeepLinkHandlerFactory factory) {
    return d_2.a(new DeepLinkHandlerFactoryProvider(factory));
  }

  @Override
  public ImpressionTracker create(ScreenExtras analyticsScreenExtras) {
    return factory.createHandler(analyticsScreenExtras);
  }
}
