package app.provider;

import app.flags.RemoteFlags;

import r41.c_2;

/**
 * Each get call builds a new WalletIntentFactory, reading RemoteFlags from the provider every
 * time.
 */
public final class ProviderFactory implements c_2<WalletIntentFactory> {
  private final y71.a_2<RemoteFlags> provider;

  public ProviderFactory(y71.a_2<RemoteFlags> provider) {
    this.provider = provider;
  }

  @Override
  public WalletIntentFactory get() {
    return newInstance(provider.get());
  }

  public static ProviderFactory of(y71.a_2<RemoteFlags> provider) {
    return new ProviderFactory(provider);
  }

  public static WalletIntentFactory newInstance(RemoteFlags remoteFlags) {
    return new WalletIntentFactory(remoteFlags);
  }
}
