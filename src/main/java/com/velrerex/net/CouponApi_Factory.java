/*
 * Supplies CouponApi to Dagger from three providers: a TokenAuthenticator, a CouponGateway and a
 * Logger. get() reads all three and hands them to newInstance, which calls the CouponApi
 * constructor, and create() is a static way to build this factory from the same providers.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;
import coupon.CouponGateway;

import app.auth3.TokenAuthenticator;



import app.logging.Logger;

/**
 * Supplies CouponApi. The value named gateway here is a CouponGateway and is passed
 * to CouponApi unchanged.
 */
public final class CouponApi_Factory implements Factory<CouponApi> {
  /**
   * Read first of the three on each get(), so an exception here happens before the gateway or
   * logger providers are touched.
   */
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<CouponGateway> gatewayProvider;

  private final Provider<Logger> loggerProvider;

  public CouponApi_Factory(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<CouponGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CouponApi get() {
    // No instance is cached here, so two get() calls yield two distinct CouponApi objects.
    return newInstance(authenticatorProvider.get(), gatewayProvider.get(), loggerProvider.get());
  }

  public static CouponApi_Factory create(Provider<TokenAuthenticator> authenticatorProvider,
      Provider<CouponGateway> gatewayProvider, Provider<Logger> loggerProvider) {
    return new CouponApi_Factory(authenticatorProvider, gatewayProvider, loggerProvider);
  }

  public static CouponApi newInstance(TokenAuthenticator authenticator,
      CouponGateway gateway, Logger logger) {
    return new CouponApi(authenticator, gateway, logger);
  }
}
