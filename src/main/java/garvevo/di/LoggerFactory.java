/*
 * Dagger-style factory for the OkHttp logging interceptor. get() calls the static provide, which
 * takes the interceptor from the module and rejects null. GarvevoComponents wraps it with single()
 * and passes its result first into provideOkHttpClient.
 */
package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;


/**
 * The HttpLoggingInterceptor comes from provideHttpLoggingInterceptor; HttpClientFactory in GarvevoComponents
 * receives it alongside the interceptors.
 */
public final class LoggerFactory implements Factory<HttpLoggingInterceptor> {
    private final SdkModule module;

    public LoggerFactory(SdkModule module) {
        this.module = module;
    }

    public static LoggerFactory create(SdkModule module) {
        return new LoggerFactory(module);
    }

    public static HttpLoggingInterceptor provide(SdkModule module) {
        return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor());
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provide(module);
    }
}
