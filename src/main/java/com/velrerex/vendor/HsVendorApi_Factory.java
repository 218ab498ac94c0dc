/*
 * Creates HsVendorApi instances for Dagger from a TokenAuthenticator, an HsVendorGateway and a
 * Logger. get reads all three providers and constructs a new HsVendorApi each time, while
 * newInstance does the same from objects the caller already has.
 */
package com.velrerex.vendor;

import app.auth3.TokenAuthenticator;

import app.logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HsVendorApi_Factory implements Factory<HsVendorApi> {
    private final Provider<TokenAuthenticator> authenticatorProvider;

    private final Provider<HsVendorGateway> gatewayProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * The parameters are positional: provider feeds the authenticator, provider2 the gateway and
     * provider3 the logger. Their differing type arguments prevent them from being swapped.
     */
    public HsVendorApi_Factory(Provider<TokenAuthenticator> provider,
                               Provider<HsVendorGateway> provider2, Provider<Logger> provider3) {
        this.authenticatorProvider = provider;
        this.gatewayProvider = provider2;
        this.loggerProvider = provider3;
    }

    @Override
    public HsVendorApi get() {
        return newInstance(this.authenticatorProvider.get(), this.gatewayProvider.get(), this.loggerProvider.get());
    }

    public static HsVendorApi_Factory create(Provider<TokenAuthenticator> provider,
                                             Provider<HsVendorGateway> provider2,
                                             Provider<Logger> provider3) {

        return new HsVendorApi_Factory(provider, provider2, provider3);
    }

    public static HsVendorApi newInstance(TokenAuthenticator tokenAuthenticator,
                                          HsVendorGateway hsVendorGateway, Logger logger) {

        return new HsVendorApi(tokenAuthenticator, hsVendorGateway, logger);
    }
}
