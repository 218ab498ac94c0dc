/*
 * Supplies PerseusHitsRequestProviderImpl objects from four dependencies: the session manager, the
 * client id provider, the config provider and the HitEventTimestampFactory. The constructor and
 * create only keep the providers. get resolves all four on each call and passes them to
 * newInstance, which forwards them positionally to the constructor. The same session, client id
 * and timestamp types are also given to PerseusHitsRepositoryImpl_Factory. Whether both consumers
 * see the same objects therefore depends on how those providers are bound.
 */
package com.taltedex.perseus;

import dagger.internal.Factory;
import com.taltedex.perseus.db.HitEventTimestampFactory;


import javax.inject.Provider;

public final class PerseusHitsRequestProviderImpl_Factory implements Factory<PerseusHitsRequestProviderImpl> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<ClientIdProvider> clientIdProvider;

  private final Provider<PerseusConfigProvider> perseusConfigProvider;

  private final Provider<HitEventTimestampFactory> factoryProvider;

  public PerseusHitsRequestProviderImpl_Factory(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ClientIdProvider> clientIdProvider,
      Provider<PerseusConfigProvider> perseusConfigProvider,
      Provider<HitEventTimestampFactory> factoryProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.clientIdProvider = clientIdProvider;
    this.perseusConfigProvider = perseusConfigProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PerseusHitsRequestProviderImpl get() {
    // The four providers are resolved in constructor order: session manager, client id, config,
    // then timestamp factory. A failure in any of them stops construction before the request
    // provider exists.
    return newInstance(appSessionManagerProvider.get(), clientIdProvider.get(), perseusConfigProvider.get(), factoryProvider.get());
  }

  public static PerseusHitsRequestProviderImpl_Factory create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ClientIdProvider> clientIdProvider,
      Provider<PerseusConfigProvider> perseusConfigProvider,
      Provider<HitEventTimestampFactory> factoryProvider) {
    return new PerseusHitsRequestProviderImpl_Factory(appSessionManagerProvider, clientIdProvider, perseusConfigProvider, factoryProvider);
  }

  public static PerseusHitsRequestProviderImpl newInstance(AppSessionManager appSessionManager,
      ClientIdProvider clientIdProvider, PerseusConfigProvider perseusConfigProvider,
      HitEventTimestampFactory factory) {
    return new PerseusHitsRequestProviderImpl(appSessionManager, clientIdProvider, perseusConfigProvider, factory);
  }
}
