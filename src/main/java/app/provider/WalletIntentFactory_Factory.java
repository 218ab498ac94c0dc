/*
 * Adapts a RemoteFlags provider into a Factory of WalletIntentFactory. The constructor or of
 * stores the provider, get resolves it, and newInstance runs the constructor, so code that already
 * holds RemoteFlags can build one directly.
 */
package app.provider;

import dagger.internal.Factory;
import app.flags.RemoteFlags;


/**
 * Each get call builds a new WalletIntentFactory, reading RemoteFlags from the remoteFlagsProvider every
 * time.
 */
public final class WalletIntentFactory_Factory implements Factory<WalletIntentFactory> {
  private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;

  public WalletIntentFactory_Factory(javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  @Override
  public WalletIntentFactory get() {
    return newInstance(remoteFlagsProvider.get());
  }

  public static WalletIntentFactory_Factory of(javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
    return new WalletIntentFactory_Factory(remoteFlagsProvider);
  }

  /**
   * Takes no provider; the flags go straight to the constructor.
   */
  public static WalletIntentFactory newInstance(RemoteFlags remoteFlags) {
    return new WalletIntentFactory(remoteFlags);
  }
}
