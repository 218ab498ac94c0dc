/*
 * Supplies HsOrderApi to Dagger from a TokenAuthenticator, an HsOrderGateway and a Logger, each
 * taken from its provider when get() runs. create() only stores the providers in a new factory,
 * and newInstance holds the one call to the HsOrderApi constructor.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.auth3.TokenAuthenticator;



import app.logging.Logger;

public final class HsOrderApi_Factory implements Factory<HsOrderApi> {
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<HsOrderGateway> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public HsOrderApi_Factory(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<HsOrderGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsOrderApi get() {
    // Providers are read left to right on each call, so an exception from one stops the later ones
    // from being read. No HsOrderApi is kept between calls.
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static HsOrderApi_Factory create(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<HsOrderGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    return new HsOrderApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  public static HsOrderApi newInstance(TokenAuthenticator authenticator, HsOrderGateway gateway,
      Logger logger) {
    return new HsOrderApi(authenticator, gateway, logger);
  }
}
