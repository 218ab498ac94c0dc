/*
 * Supplies ZendaTecThemeProvider to dependency injection from a RemoteFlags provider and a Gson
 * provider.
 */
package network.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.gson.Gson;

import app.flags.RemoteFlags;



/**
 * Builds a new ZendaTecThemeProvider on every get(). It reads the RemoteFlags and Gson
 * providers at call time, not at construction.
 */
public final class ZendaTecThemeProviderFactory implements Factory<ZendaTecThemeProvider> {
  private final Provider<RemoteFlags> apiProvider;

  private final Provider<Gson> gsonProvider;

  public ZendaTecThemeProviderFactory(Provider<RemoteFlags> apiProvider,
                           Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ZendaTecThemeProviderFactory create(Provider<RemoteFlags> apiProvider,
                                         Provider<Gson> gsonProvider) {
    return new ZendaTecThemeProviderFactory(apiProvider, gsonProvider);
  }

  /**
   * Builds directly from values already in hand and reads no provider.
   */
  public static ZendaTecThemeProvider newInstance(RemoteFlags api, Gson gson) {
    return new ZendaTecThemeProvider(api, gson);
  }

  @Override
  public ZendaTecThemeProvider get() {
    // Each call reads both providers afresh, so whether instances share their RemoteFlags or Gson
    // depends only on how those providers are scoped.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }
}
