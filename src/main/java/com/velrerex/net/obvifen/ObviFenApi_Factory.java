/*
 * Builds ObviFenApi objects for dependency injection from three providers: a token authenticator,
 * a gateway and a logger. The provider-based get() path and the static newInstance() path both end
 * in the same three-argument constructor call, so changing the constructor means changing both.
 */
package com.velrerex.net.obvifen;



import dagger.internal.Factory;
import javax.inject.Provider;
import app.auth3.TokenAuthenticator;

import app.logging.Logger;

/**
 * Each get() reads all three providers and constructs a new ObviFenApi. No instance is kept
 * here, so whether one is shared is decided outside this class.
 */
public final class ObviFenApi_Factory implements Factory<ObviFenApi> {
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<ObviFenGateway> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public ObviFenApi_Factory(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<ObviFenGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObviFenApi get() {
    // The providers are read left to right in constructor order, so if one of them throws, the
    // ones after it are never asked.
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static ObviFenApi_Factory create(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<ObviFenGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    return new ObviFenApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  /**
   * For callers that already hold all three dependencies; it bypasses the providers and does no
   * null checks of its own.
   */
  public static ObviFenApi newInstance(TokenAuthenticator authenticator,
      ObviFenGateway gateway, Logger logger) {
    return new ObviFenApi(authenticator, gateway, logger);
  }
}
