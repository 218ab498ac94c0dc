package app.di6;

import app.flags.RemoteFlags;
import network.HttpClient;

public final class ClientProviderFactory implements r41.c_2<HttpClient> {
  private final AppModule module;

  private final y71.a_2<RemoteFlags> configProvider;

  /**
   * Nothing is cached. Each get() reads configProvider again and calls module.b again.
   */
  public ClientProviderFactory(AppModule module, y71.a_2<RemoteFlags> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ClientProviderFactory create(AppModule module,
      y71.a_2<RemoteFlags> configProvider) {
    return new ClientProviderFactory(module, configProvider);
  }

  /**
   * This is static, so the provision can be made without a factory instance.
   */
  public static HttpClient provideClient(AppModule module, RemoteFlags config) {
    return r41.e_2.e(module.b(config));
  }

  @Override
  public HttpClient get() {
    return provideClient(module, configProvider.get());
  }
}
