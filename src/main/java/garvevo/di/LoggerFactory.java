package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.logging.Logger;


/**
 * The Logger comes from provideHttpLoggingInterceptor; HttpClientFactory in GarvevoComponents
 * receives it alongside the interceptors.
 */
public final class LoggerFactory implements Factory<Logger> {
    private final SdkModule module;

    public LoggerFactory(SdkModule module) {
        this.module = module;
    }

    public static LoggerFactory create(SdkModule module) {
        return new LoggerFactory(module);
    }

    public static Logger provide(SdkModule module) {
        return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor());
    }

    @Override
    public Logger get() {
        return provide(module);
    }
}
