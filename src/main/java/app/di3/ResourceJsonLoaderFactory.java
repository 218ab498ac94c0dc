/*
 * Builds a ResourceJsonLoader on demand: get() resolves a Context and a Gson from their providers
 * and passes them, with the stored module, to proxyProvide, which calls provideJsonCache and
 * rejects a null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import app.helpers.ResourceJsonLoader;
import com.google.gson.Gson;

/**
 * Supplies ResourceJsonLoader through AppModule.provideJsonCache, using a Context and a Gson
 * instance.
 */
public final class ResourceJsonLoaderFactory implements Factory<ResourceJsonLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get(), so whether loaders share one Gson depends on this provider.
   */
  private final Provider<Gson> gsonProvider;

  public ResourceJsonLoaderFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResourceJsonLoader get() {
    // Context is resolved before Gson, and both are fetched anew on each get().
    return proxyProvide(module, contextProvider.get(), gsonProvider.get());
  }

  public static ResourceJsonLoaderFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ResourceJsonLoaderFactory(module, contextProvider, gsonProvider);
  }

  public static ResourceJsonLoader proxyProvide(AppModule instance, Context context,
      Gson gson) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideJsonCache(context, gson));
  }
}
