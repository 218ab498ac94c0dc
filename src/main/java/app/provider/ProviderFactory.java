package app.provider;

import dagger.internal.Factory;
import app.flags.RemoteFlags;


/**
 * Each get call builds a new WalletIntentFactory, reading RemoteFlags from the provider every
 * time.
 */
public final class ProviderFactory implements Factory<WalletIntentFactory> {
  private final javax.inject.Provider<RemoteFlags> provider;

  public ProviderFactory(javax.inject.Provider<RemoteFlags> provider) {
    this.provider = provider;
  }

  @Override
  public WalletIntentFactory get() {
    return newInstance(provider.get());
  }

  public static ProviderFactory of(javax.inject.Provider<RemoteFlags> provider) {
    return new ProviderFactory(provider);
  }

  public static WalletIntentFactory newInstance(RemoteFlags remoteFlags) {
    return new WalletIntentFactory(remoteFlags);
  }
}
