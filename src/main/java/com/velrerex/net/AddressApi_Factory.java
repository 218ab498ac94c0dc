/*
 * Supplies AddressApi to Dagger by pulling a TokenAuthenticator, an AddressRepository and a Logger
 * from their providers and passing them, in that order, to the AddressApi constructor. get() and
 * the static newInstance share one construction path, and create() only wraps the three providers
 * in a new factory.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.address3.AddressRepository;

import app.auth3.TokenAuthenticator;



import app.logging.Logger;

public final class AddressApi_Factory implements Factory<AddressApi> {
  private final Provider<TokenAuthenticator> authenticatorProvider;

  /**
   * Named gateway, but it supplies the AddressRepository that becomes AddressApi's second
   * constructor argument.
   */
  private final Provider<AddressRepository> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public AddressApi_Factory(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<AddressRepository> gatewayProvider, Provider<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddressApi get() {
    // Providers are read left to right on every call, so each get() returns a fresh AddressApi.
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static AddressApi_Factory create(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<AddressRepository> gatewayProvider, Provider<Logger> loggerProvider) {
    return new AddressApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  public static AddressApi newInstance(TokenAuthenticator authenticator, AddressRepository gateway,
      Logger logger) {
    return new AddressApi(authenticator, gateway, logger);
  }
}
