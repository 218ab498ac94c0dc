package com.velrerex.net;

import app.auth3.TokenAuthenticator;

import di.Factory;

import inject.Provider2;

import logging.Logger;

/**
 * Supplies HsOrderApi. get() always builds a new one from freshly resolved providers, so sharing
 * depends on how the result is held.
 */
public final class HsOrderApi_Factory implements Factory<HsOrderApi> {
  private final Provider2<TokenAuthenticator> authenticatorProvider;

  private final Provider2<HsOrderGateway> gatewayProvider;

  private final Provider2<Logger> loggerProvider;

  public HsOrderApi_Factory(Provider2<TokenAuthenticator> authenticatorProvider,
      Provider2<HsOrderGateway> gatewayProvider, Provider2<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsOrderApi get() {
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static HsOrderApi_Factory create(Provider2<TokenAuthenticator> authenticatorProvider,
      Provider2<HsOrderGateway> gatewayProvider, Provider2<Logger> loggerProvider) {
    return new HsOrderApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  /**
   * Direct path for callers with ready values. Argument order is authenticator, gateway, logger.
   */
  public static HsOrderApi newInstance(TokenAuthenticator authenticator, HsOrderGateway gateway,
      Logger logger) {
    return new HsOrderApi(authenticator, gateway, logger);
  }
}
