/*
 * Wraps ApiModule.provideLegacyProductApi as a Dagger Factory for LegacyProductApi. The module and
 * three providers (a Retrofit builder, an OkHttp client and a base URL) are stored at
 * construction. get() resolves the three providers and passes their values with the module to the
 * static provideLegacyProductApi, which calls the module and rejects a null result.
 */
package app.di10;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import app.discovery.LegacyProductApi;

/**
 * Builds the LegacyProductApi service through module.provideLegacyProductApi.
 * Each get() reads its dependencies from their providers again.
 */
public final class LegacyProductApiFactory implements dagger.internal.Factory<LegacyProductApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit.Builder> builderProvider;
    private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    private final javax.inject.Provider<String> baseUrlProvider;

    public LegacyProductApiFactory(ApiModule module, javax.inject.Provider<Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static LegacyProductApiFactory create(ApiModule module, javax.inject.Provider<Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider) {
        return new LegacyProductApiFactory(module, builderProvider, clientProvider, baseUrlProvider);
    }

    public static LegacyProductApi provideLegacyProductApi(ApiModule module, Retrofit.Builder builder, okhttp3.OkHttpClient client, String baseUrl) {
        // If the module returns a null LegacyProductApi, checkNotNullFromProvides throws a
        // NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(module.provideLegacyProductApi(builder, client, baseUrl));
    }

    @Override
    public LegacyProductApi get() {
        // Unlike the IxsaviaApi factory, no interceptor is involved; the three providers are read
        // in argument order on every call.
        return provideLegacyProductApi(module, builderProvider.get(), clientProvider.get(), baseUrlProvider.get());
    }
}
