package com.velrerex.net;

import app.auth3.TokenAuthenticator;

import user.profile.UserProfileService;

import di.Factory;

import inject.Provider2;

import logging.Logger;

/**
 * Supplies HsUserApi. The field named gatewayProvider yields a UserProfileService, which is handed
 * to HsUserApi as its gateway argument.
 */
public final class HsUserApi_Factory implements Factory<HsUserApi> {
  private final Provider2<TokenAuthenticator> authenticatorProvider;

  private final Provider2<UserProfileService> gatewayProvider;

  private final Provider2<Logger> loggerProvider;

  public HsUserApi_Factory(Provider2<TokenAuthenticator> authenticatorProvider,
      Provider2<UserProfileService> gatewayProvider, Provider2<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsUserApi get() {
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static HsUserApi_Factory create(Provider2<TokenAuthenticator> authenticatorProvider,
      Provider2<UserProfileService> gatewayProvider, Provider2<Logger> loggerProvider) {
    return new HsUserApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  /**
   * get() delegates here, so this is the one place to update if HsUserApi's constructor changes.
   */
  public static HsUserApi newInstance(TokenAuthenticator authenticator, UserProfileService gateway,
      Logger logger) {
    return new HsUserApi(authenticator, gateway, logger);
  }
}
