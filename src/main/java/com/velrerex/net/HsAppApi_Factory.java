package com.velrerex.net;

import app.auth3.TokenAuthenticator;

import di.Factory;

import inject.Provider2;

import logging.Logger;

/**
 * Supplies HsAppApi from an authenticator, an HsAppGateway and a logger. All three are resolved
 * when get() runs, not when the factory is built.
 */
public final class HsAppApi_Factory implements Factory<HsAppApi> {
  private final Provider2<TokenAuthenticator> authenticatorProvider;

  private final Provider2<HsAppGateway> gatewayProvider;

  private final Provider2<Logger> loggerProvider;

  public HsAppApi_Factory(Provider2<TokenAuthenticator> authenticatorProvider,
      Provider2<HsAppGateway> gatewayProvider, Provider2<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsAppApi get() {
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static HsAppApi_Factory create(Provider2<TokenAuthenticator> authenticatorProvider,
      Provider2<HsAppGateway> gatewayProvider, Provider2<Logger> loggerProvider) {
    return new HsAppApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  /**
   * Shared by get() and direct callers so both build HsAppApi with the same argument order.
   */
  public static HsAppApi newInstance(TokenAuthenticator authenticator, HsAppGateway gateway,
      Logger logger) {
    return new HsAppApi(authenticator, gateway, logger);
  }
}
