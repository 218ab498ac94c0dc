/*
 * Adapts ApiModule.provideIxsaviaApi to Dagger's Factory interface for the IxsaviaApi service. The
 * constructor or create() stores the module and four providers. get() pulls a Retrofit builder, an
 * OkHttp client, a base URL string and an interceptor, then hands them to the static
 * provideIxsaviaApi, which calls the module and rejects a null result.
 */
package app.di10;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import ixsavia.network.IxsaviaApi;

/**
 * Builds the IxsaviaApi service through module.provideIxsaviaApi.
 * Each get() reads its dependencies from their providers again.
 */
public final class IxsaviaApiFactory implements dagger.internal.Factory<IxsaviaApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit.Builder> builderProvider;
    private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    private final javax.inject.Provider<String> baseUrlProvider;
    /**
     * The interceptor is the one dependency this factory has beyond the other ApiModule factories
     * here; it reaches the module as the last argument.
     */
    private final javax.inject.Provider<okhttp3.Interceptor> interceptorProvider;

    public IxsaviaApiFactory(ApiModule module, javax.inject.Provider<Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<okhttp3.Interceptor> interceptorProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static IxsaviaApiFactory create(ApiModule module, javax.inject.Provider<Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<okhttp3.Interceptor> interceptorProvider) {
        return new IxsaviaApiFactory(module, builderProvider, clientProvider, baseUrlProvider, interceptorProvider);
    }

    public static IxsaviaApi provideIxsaviaApi(ApiModule module, Retrofit.Builder builder, okhttp3.OkHttpClient client, String baseUrl, okhttp3.Interceptor interceptor) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null IxsaviaApi.
        return Preconditions.checkNotNullFromProvides(module.provideIxsaviaApi(builder, client, baseUrl, interceptor));
    }

    @Override
    public IxsaviaApi get() {
        // Java evaluates arguments left to right, so on every call the providers are queried in
        // the order builder, client, base URL, interceptor; nothing is cached here.
        return provideIxsaviaApi(module, builderProvider.get(), clientProvider.get(), baseUrlProvider.get(), interceptorProvider.get());
    }
}
