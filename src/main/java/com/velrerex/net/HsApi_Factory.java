package com.velrerex.net;

import app.auth3.TokenAuthenticator;

import di.Factory;

import inject.Provider2;

import logging.Logger;

/**
 * get() always calls the HsApi constructor, so any sharing of instances has to come from whoever
 * holds this factory.
 */
public final class HsApi_Factory implements Factory<HsApi> {
  private final Provider2<TokenAuthenticator> authenticatorProvider;

  private final Provider2<HsGateway> gatewayProvider;

  private final Provider2<Logger> loggerProvider;

  public HsApi_Factory(Provider2<TokenAuthenticator> authenticatorProvider,
      Provider2<HsGateway> gatewayProvider, Provider2<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsApi get() {
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static HsApi_Factory create(Provider2<TokenAuthenticator> authenticatorProvider,
      Provider2<HsGateway> gatewayProvider, Provider2<Logger> loggerProvider) {
    return new HsApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  /**
   * Takes values rather than providers, so callers outside the graph build HsApi with the same
   * argument order.
   */
  public static HsApi newInstance(TokenAuthenticator authenticator, HsGateway gateway,
      Logger logger) {
    return new HsApi(authenticator, gateway, logger);
  }
}
