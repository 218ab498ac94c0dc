/*
 * Supplies HsAppApi to Dagger, built from a TokenAuthenticator, an HsAppGateway and a Logger. The
 * constructor only stores the providers, and they are read when get() runs, so building the
 * factory itself touches none of the dependencies.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.auth3.TokenAuthenticator;



import app.logging.Logger;

public final class HsAppApi_Factory implements Factory<HsAppApi> {
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<HsAppGateway> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public HsAppApi_Factory(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<HsAppGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsAppApi get() {
    // Every call reads all three providers again and returns a new HsAppApi rather than a cached
    // one.
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static HsAppApi_Factory create(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<HsAppGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    return new HsAppApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  public static HsAppApi newInstance(TokenAuthenticator authenticator, HsAppGateway gateway,
      Logger logger) {
    return new HsAppApi(authenticator, gateway, logger);
  }
}
