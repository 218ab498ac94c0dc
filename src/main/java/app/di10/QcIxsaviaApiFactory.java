/*
 * Adapts ApiModule.provideQcIxsaviaApi to a Dagger Factory for QcIxsaviaApi. It mirrors the
 * IxsaviaApi factory without the interceptor: the module and the Retrofit builder, OkHttp client
 * and base URL providers are stored, and get() resolves the three providers. The static
 * provideQcIxsaviaApi passes the values to the module and guards against a null result.
 */
package app.di10;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import ixsavia.network.QcIxsaviaApi;

/**
 * Builds the QcIxsaviaApi service through module.provideQcIxsaviaApi.
 * Each get() reads its dependencies from their providers again.
 */
public final class QcIxsaviaApiFactory implements dagger.internal.Factory<QcIxsaviaApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit.Builder> builderProvider;
    private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    private final javax.inject.Provider<String> baseUrlProvider;

    public QcIxsaviaApiFactory(ApiModule module, javax.inject.Provider<Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static QcIxsaviaApiFactory create(ApiModule module, javax.inject.Provider<Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider) {
        return new QcIxsaviaApiFactory(module, builderProvider, clientProvider, baseUrlProvider);
    }

    public static QcIxsaviaApi provideQcIxsaviaApi(ApiModule module, Retrofit.Builder builder, okhttp3.OkHttpClient client, String baseUrl) {
        // A null from the module surfaces as a NullPointerException thrown by
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideQcIxsaviaApi(builder, client, baseUrl));
    }

    @Override
    public QcIxsaviaApi get() {
        // On every call the providers are read in the order builder, client, base URL, and no
        // service is cached.
        return provideQcIxsaviaApi(module, builderProvider.get(), clientProvider.get(), baseUrlProvider.get());
    }
}
