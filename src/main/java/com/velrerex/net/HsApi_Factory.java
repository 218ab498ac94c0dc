/*
 * Supplies HsApi to Dagger by reading a TokenAuthenticator, an HsGateway and a Logger from
 * providers held since construction. create() and the public constructor both just store the
 * providers, and newInstance holds the one call to the HsApi constructor.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.auth3.TokenAuthenticator;



import app.logging.Logger;

public final class HsApi_Factory implements Factory<HsApi> {
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<HsGateway> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public HsApi_Factory(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<HsGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsApi get() {
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static HsApi_Factory create(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<HsGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    return new HsApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  public static HsApi newInstance(TokenAuthenticator authenticator, HsGateway gateway,
      Logger logger) {
    // Callers that already hold the three values can use this directly and skip the providers.
    // get() goes through here too.
    return new HsApi(authenticator, gateway, logger);
  }
}
