/*
 * Supplies DhApi to Dagger from a TokenAuthenticator, a DhGateway and a Logger provider. get()
 * reads each provider and passes the values to newInstance, which is the only place here that
 * calls the DhApi constructor.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.auth3.TokenAuthenticator;



import app.logging.Logger;

public final class DhApi_Factory implements Factory<DhApi> {
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<DhGateway> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public DhApi_Factory(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<DhGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DhApi get() {
    // Arguments are evaluated left to right, so the authenticator is fetched first, then the
    // gateway, then the logger. A new DhApi is built each time.
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static DhApi_Factory create(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<DhGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    return new DhApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  public static DhApi newInstance(TokenAuthenticator authenticator, DhGateway gateway,
      Logger logger) {
    return new DhApi(authenticator, gateway, logger);
  }
}
