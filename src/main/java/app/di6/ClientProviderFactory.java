/*
 * Dagger factory for HttpClient: get() fetches a RemoteFlags from its provider and passes it, with
 * the module, to provideClient, which builds the client through module.b.
 */
package app.di6;

import dagger.internal.Preconditions;
import app.flags.RemoteFlags;
import network.HttpClient;

public final class ClientProviderFactory implements dagger.internal.Factory<HttpClient> {
  private final AppModule module;

  private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;

  /**
   * Nothing is cached. Each get() reads remoteFlagsProvider again and calls module.b again.
   */
  public ClientProviderFactory(AppModule module, javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
    this.module = module;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  public static ClientProviderFactory create(AppModule module,
      javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
    return new ClientProviderFactory(module, remoteFlagsProvider);
  }

  public static HttpClient provideClient(AppModule module, RemoteFlags config) {
    // Static, so it can be called without a factory instance; a null from module.b throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.b(config));
  }

  @Override
  public HttpClient get() {
    return provideClient(module, remoteFlagsProvider.get());
  }
}
