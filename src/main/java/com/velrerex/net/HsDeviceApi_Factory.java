/*
 * Supplies HsDeviceApi to Dagger from an HsDeviceGateway and a Logger. Unlike the neighbouring Api
 * factories, no TokenAuthenticator is involved.
 */
package com.velrerex.net;



import dagger.internal.Factory;
import javax.inject.Provider;
import app.logging.Logger;

public final class HsDeviceApi_Factory implements Factory<HsDeviceApi> {
  private final Provider<HsDeviceGateway> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public HsDeviceApi_Factory(Provider<HsDeviceGateway> gatewayProvider,
      Provider<Logger> loggerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsDeviceApi get() {
    // The gateway provider is read before the logger, and each call builds a new HsDeviceApi.
    return newInstance(gatewayProvider.get(), loggerProvider.get());
  }

  public static HsDeviceApi_Factory create(Provider<HsDeviceGateway> gatewayProvider,
      Provider<Logger> loggerProvider) {
    return new HsDeviceApi_Factory(gatewayProvider, loggerProvider);
  }

  public static HsDeviceApi newInstance(HsDeviceGateway gateway, Logger logger) {
    // Shared by get() and by any caller that already holds the gateway and logger.
    return new HsDeviceApi(gateway, logger);
  }
}
