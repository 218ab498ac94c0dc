package app.di3;

import android.content.Context;

import app.helpers.ResourceJsonLoader;
import com.google.gson.Gson;
import injection.Factory;
import injection.Providers;
import provision.Provider2;

/**
 * Supplies ResourceJsonLoader through AppModule.provideJsonCache, using a Context and a Gson
 * instance.
 */
public final class GsonConverterFactory implements Factory<ResourceJsonLoader> {
  private final AppModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<Gson> gsonProvider;

  public GsonConverterFactory(AppModule module, Provider2<Context> contextProvider,
      Provider2<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResourceJsonLoader get() {
    // Context is resolved before Gson, and both are fetched anew on each get().
    return proxyProvide(module, contextProvider.get(), gsonProvider.get());
  }

  public static GsonConverterFactory create(AppModule module, Provider2<Context> contextProvider,
      Provider2<Gson> gsonProvider) {
    return new GsonConverterFactory(module, contextProvider, gsonProvider);
  }

  public static ResourceJsonLoader proxyProvide(AppModule instance, Context context,
      Gson gson) {
    return Providers.checkNotNull(instance.provideJsonCache(context, gson));
  }
}
