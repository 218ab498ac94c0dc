/*
 * Assembles a DhAggregatorApi from a TokenAuthenticator, a DhAggregatorGateway and a Logger, each
 * held behind its own provider. get() resolves all three providers on every call, in the order
 * authenticator, gateway, logger, and passes them to newInstance, so this factory itself keeps no
 * instance between calls.
 */
package com.velrerex.net.aggregator;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.auth3.TokenAuthenticator;

import app.logging.Logger;



public final class DhAggregatorApi_Factory implements Factory<DhAggregatorApi> {
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<DhAggregatorGateway> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public DhAggregatorApi_Factory(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<DhAggregatorGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DhAggregatorApi get() {
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static DhAggregatorApi_Factory create(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<DhAggregatorGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    return new DhAggregatorApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; it calls the DhAggregatorApi
   * constructor directly and bypasses the providers.
   */
  public static DhAggregatorApi newInstance(TokenAuthenticator authenticator,
      DhAggregatorGateway gateway, Logger logger) {
    return new DhAggregatorApi(authenticator, gateway, logger);
  }
}
