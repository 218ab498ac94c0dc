package com.velrerex.net.obvifen;

import r41.c_2;

import y71.a_2;

import app.auth3.TokenAuthenticator;

import logging.Logger;

/**
 * Each get() reads all three providers and constructs a new ObviFenApi. No instance is kept
 * here, so whether one is shared is decided outside this class.
 */
public final class ObviFenApi_Factory implements c_2<ObviFenApi> {
  private final a_2<TokenAuthenticator> authenticatorProvider;

  private final a_2<ObviFenGateway> gatewayProvider;

  private final a_2<Logger> loggerProvider;

  public ObviFenApi_Factory(a_2<TokenAuthenticator> authenticatorProvider,
      a_2<ObviFenGateway> gatewayProvider, a_2<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObviFenApi get() {
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static ObviFenApi_Factory create(a_2<TokenAuthenticator> authenticatorProvider,
      a_2<ObviFenGateway> gatewayProvider, a_2<Logger> loggerProvider) {
    return new ObviFenApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  /**
   * The arguments must stay in the constructor's order: authenticator, gateway, logger.
   */
  public static ObviFenApi newInstance(TokenAuthenticator authenticator,
      ObviFenGateway gateway, Logger logger) {
    return new ObviFenApi(authenticator, gateway, logger);
  }
}
