/*
 * Creates a PerseusHeaderInterceptor over a ConfigurationParameters. The factory keeps a provider,
 * and get() resolves it and passes the value to newInstance, which calls the interceptor's
 * constructor.
 */
package app.discovery;

import app.config.ConfigurationParameters;

/**
 * Builds a new PerseusHeaderInterceptor over the current ConfigurationParameters on every get().
 */
public final class PerseusHeaderInterceptorFactory implements dagger.internal.Factory<PerseusHeaderInterceptor> {
    /**
     * Left unresolved until get(), so the configuration is read when an interceptor is requested,
     * not when the factory is built.
     */
    private final javax.inject.Provider<ConfigurationParameters> configProvider;

    public PerseusHeaderInterceptorFactory(javax.inject.Provider<ConfigurationParameters> configProvider) {
        this.configProvider = configProvider;
    }

    public static PerseusHeaderInterceptorFactory create(javax.inject.Provider<ConfigurationParameters> configProvider) {
        return new PerseusHeaderInterceptorFactory(configProvider);
    }

    public static PerseusHeaderInterceptor newInstance(ConfigurationParameters config) {
        return new PerseusHeaderInterceptor(config);
    }

    @Override
    public PerseusHeaderInterceptor get() {
        return newInstance(configProvider.get());
    }
}
