/*
 * Yields a PerseusHitsRequestProvider built from an AppSessionProvider and a ClientIdProvider.
 * get() asks both injected providers, session first and then client id, and passes the pair to the
 * static method, which calls MainModule.providePerseusHitsRequestProvider and turns a null result
 * into an exception. Both fields are set once in the constructor and only read afterwards.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.AppSessionProvider;
import com.taltedex.perseus.ClientIdProvider;
import com.taltedex.perseus.PerseusHitsRequestProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePerseusHitsRequestProviderFactory implements Factory<PerseusHitsRequestProvider> {
  private final Provider<AppSessionProvider> appSessionProvider;

  private final Provider<ClientIdProvider> clientIdProvider;

  public MainModule_ProvidePerseusHitsRequestProviderFactory(
      Provider<AppSessionProvider> appSessionProvider,
      Provider<ClientIdProvider> clientIdProvider) {
    this.appSessionProvider = appSessionProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public PerseusHitsRequestProvider get() {
    // No instance is kept between calls; each get() performs both lookups and the module call
    // again.
    return providePerseusHitsRequestProvider(appSessionProvider.get(), clientIdProvider.get());
  }

  public static MainModule_ProvidePerseusHitsRequestProviderFactory create(
      Provider<AppSessionProvider> appSessionProvider,
      Provider<ClientIdProvider> clientIdProvider) {
    return new MainModule_ProvidePerseusHitsRequestProviderFactory(appSessionProvider, clientIdProvider);
  }

  public static PerseusHitsRequestProvider providePerseusHitsRequestProvider(
      AppSessionProvider appSessionProvider, ClientIdProvider clientIdProvider) {
    // Argument order matters here: session provider first, client id provider second, as
    // MainModule's method expects.
    return Preconditions.checkNotNull(MainModule.providePerseusHitsRequestProvider(appSessionProvider, clientIdProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
