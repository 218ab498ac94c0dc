package com.velrerex.net.aggregator;

import app.auth3.TokenAuthenticator;

import logging.Logger;

import r41.c_2;

import y71.a_2;

/**
 * All three providers are resolved on each get(), in the order authenticator, gateway, logger.
 * newInstance passes them in that order, which must match DhAggregatorApi's constructor.
 */
public final class DhAggregatorApi_Factory implements c_2<DhAggregatorApi> {
  private final a_2<TokenAuthenticator> authenticatorProvider;

  private final a_2<DhAggregatorGateway> gatewayProvider;

  private final a_2<Logger> loggerProvider;

  public DhAggregatorApi_Factory(a_2<TokenAuthenticator> authenticatorProvider,
      a_2<DhAggregatorGateway> gatewayProvider, a_2<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DhAggregatorApi get() {
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static DhAggregatorApi_Factory create(a_2<TokenAuthenticator> authenticatorProvider,
      a_2<DhAggregatorGateway> gatewayProvider, a_2<Logger> loggerProvider) {
    return new DhAggregatorApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  public static DhAggregatorApi newInstance(TokenAuthenticator authenticator,
      DhAggregatorGateway gateway, Logger logger) {
    return new DhAggregatorApi(authenticator, gateway, logger);
  }
}
