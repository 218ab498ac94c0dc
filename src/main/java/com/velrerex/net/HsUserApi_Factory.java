/*
 * Supplies HsUserApi to Dagger from a TokenAuthenticator, a UserProfileService and a Logger. get()
 * reads the three providers and passes their values, in that order, to newInstance, which calls
 * the HsUserApi constructor.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.auth3.TokenAuthenticator;

import user.profile.UserProfileService;



import app.logging.Logger;

public final class HsUserApi_Factory implements Factory<HsUserApi> {
  private final Provider<TokenAuthenticator> authenticatorProvider;

  /**
   * Named gateway, but it supplies a UserProfileService, which HsUserApi receives as its second
   * constructor argument.
   */
  private final Provider<UserProfileService> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public HsUserApi_Factory(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<UserProfileService> gatewayProvider, Provider<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsUserApi get() {
    // A new HsUserApi is built on every call, with fresh reads from all three providers.
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static HsUserApi_Factory create(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<UserProfileService> gatewayProvider, Provider<Logger> loggerProvider) {
    return new HsUserApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  public static HsUserApi newInstance(TokenAuthenticator authenticator, UserProfileService gateway,
      Logger logger) {
    return new HsUserApi(authenticator, gateway, logger);
  }
}
