package app.provider;

import dagger.internal.Factory;
import app.flags.RemoteFlags;


/**
 * Each get call builds a new WalletIntentFactory, reading RemoteFlags from the provider every
 * time.
 */
public final class WalletIntentFactory_Factory implements Factory<WalletIntentFactory> {
  private final javax.inject.Provider<RemoteFlags> provider;

  public WalletIntentFactory_Factory(javax.inject.Provider<RemoteFlags> provider) {
    this.provider = provider;
  }

  @Override
  public WalletIntentFactory get() {
    return newInstance(provider.get());
  }

  public static WalletIntentFactory_Factory of(javax.inject.Provider<RemoteFlags> provider) {
    return new WalletIntentFactory_Factory(provider);
  }

  public static WalletIntentFactory newInstance(RemoteFlags remoteFlags) {
    return new WalletIntentFactory(remoteFlags);
  }
}
