package app.di6;

import dagger.internal.Preconditions;
import app.flags.RemoteFlags;
import network.HttpClient;

public final class ClientProviderFactory implements dagger.internal.Factory<HttpClient> {
  private final AppModule module;

  private final javax.inject.Provider<RemoteFlags> configProvider;

  /**
   * Nothing is cached. Each get() reads configProvider again and calls module.b again.
   */
  public ClientProviderFactory(AppModule module, javax.inject.Provider<RemoteFlags> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ClientProviderFactory create(AppModule module,
      javax.inject.Provider<RemoteFlags> configProvider) {
    return new ClientProviderFactory(module, configProvider);
  }

  /**
   * This is static, so the provision can be made without a factory instance.
   */
  public static HttpClient provideClient(AppModule module, RemoteFlags config) {
    return Preconditions.checkNotNullFromProvides(module.b(config));
  }

  @Override
  public HttpClient get() {
    return provideClient(module, configProvider.get());
  }
}
