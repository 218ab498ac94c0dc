package network.di;

import com.google.gson.Gson;

import app.flags.RemoteFlags;

import r41.c_2;

import y71.a_2;

/**
 * Builds a new ZendaTecThemeProvider on every get(). It reads the RemoteFlags and Gson
 * providers at call time, not at construction.
 */
public final class ApiServiceFactory implements c_2<ZendaTecThemeProvider> {
  private final a_2<RemoteFlags> apiProvider;

  private final a_2<Gson> gsonProvider;

  public ApiServiceFactory(a_2<RemoteFlags> apiProvider,
                           a_2<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ApiServiceFactory create(a_2<RemoteFlags> apiProvider,
                                         a_2<Gson> gsonProvider) {
    return new ApiServiceFactory(apiProvider, gsonProvider);
  }

  public static ZendaTecThemeProvider newInstance(RemoteFlags api, Gson gson) {
    return new ZendaTecThemeProvider(api, gson);
  }

  @Override
  public ZendaTecThemeProvider get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }
}
