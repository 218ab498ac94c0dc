/*
 * Wraps ApiModule.provideProductApi as a Dagger Factory for ProductApi, in the same shape as the
 * legacy product factory. The module and three providers (Retrofit builder, OkHttp client, base
 * URL) are kept, and get() resolves them. The static provideProductApi then forwards the values to
 * the module and guards the result against null.
 */
package app.di10;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import app.discovery.ProductApi;

/**
 * Builds the ProductApi service through module.provideProductApi.
 * Each get() reads its dependencies from their providers again.
 */
public final class ProductApiFactory implements dagger.internal.Factory<ProductApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit.Builder> builderProvider;
    private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    private final javax.inject.Provider<String> baseUrlProvider;

    public ProductApiFactory(ApiModule module, javax.inject.Provider<Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static ProductApiFactory create(ApiModule module, javax.inject.Provider<Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider) {
        return new ProductApiFactory(module, builderProvider, clientProvider, baseUrlProvider);
    }

    public static ProductApi provideProductApi(ApiModule module, Retrofit.Builder builder, okhttp3.OkHttpClient client, String baseUrl) {
        // checkNotNullFromProvides throws a NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(module.provideProductApi(builder, client, baseUrl));
    }

    @Override
    public ProductApi get() {
        // Each get() repeats the provider lookups and the module call; this class holds no built
        // ProductApi.
        return provideProductApi(module, builderProvider.get(), clientProvider.get(), baseUrlProvider.get());
    }
}
