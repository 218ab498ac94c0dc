/*
 * Dagger factory for IxsaviaRepository that stores one provider per dependency and resolves all
 * seven only inside get(), so building the factory resolves nothing. Each get() asks every
 * provider again and passes the values to newInstance. newInstance is the one place that calls the
 * repository constructor, while create merely wraps this factory's own constructor.
 */
package ixsavia.network;

import app.auth3.TokenAuthenticator;
import app.config.ConfigurationParameters;
import com.velrerex.net.aggregator.DhAggregatorApi;
import com.velrerex.net.obvifen.ObviFenApi;
import home.featureflags.HomeFeatureFlags;

/**
 * Builds a new IxsaviaRepository on every get(). create() takes the quick-commerce API before the
 * main API; newInstance passes them in the constructor's order.
 */
public final class IxsaviaRepositoryFactory implements dagger.internal.Factory<IxsaviaRepository> {
    /**
     * Providers rather than values are kept, so each get() uses whatever they hand out at that
     * call.
     */
    private final javax.inject.Provider<ConfigurationParameters> configProvider;
    private final javax.inject.Provider<QcIxsaviaApi> qcIxsaviaApiProvider;
    private final javax.inject.Provider<IxsaviaApi> ixsaviaApiProvider;
    private final javax.inject.Provider<HomeFeatureFlags> flagsProvider;
    private final javax.inject.Provider<DhAggregatorApi> aggregatorApiProvider;
    private final javax.inject.Provider<ObviFenApi> obviFenApiProvider;
    private final javax.inject.Provider<TokenAuthenticator> authenticatorProvider;

    /**
     * Only stores the providers; none of them is called here.
     */
    public IxsaviaRepositoryFactory(javax.inject.Provider<ConfigurationParameters> configProvider,
            javax.inject.Provider<QcIxsaviaApi> qcIxsaviaApiProvider,
            javax.inject.Provider<IxsaviaApi> ixsaviaApiProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider,
            javax.inject.Provider<DhAggregatorApi> aggregatorApiProvider,
            javax.inject.Provider<ObviFenApi> obviFenApiProvider,
            javax.inject.Provider<TokenAuthenticator> authenticatorProvider) {
        this.configProvider = configProvider;
        this.qcIxsaviaApiProvider = qcIxsaviaApiProvider;
        this.ixsaviaApiProvider = ixsaviaApiProvider;
        this.flagsProvider = flagsProvider;
        this.aggregatorApiProvider = aggregatorApiProvider;
        this.obviFenApiProvider = obviFenApiProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    /**
     * Static entry with the same parameter order as the constructor, which it calls unchanged.
     */
    public static IxsaviaRepositoryFactory create(javax.inject.Provider<ConfigurationParameters> configProvider,
            javax.inject.Provider<QcIxsaviaApi> qcIxsaviaApiProvider,
            javax.inject.Provider<IxsaviaApi> ixsaviaApiProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider,
            javax.inject.Provider<DhAggregatorApi> aggregatorApiProvider,
            javax.inject.Provider<ObviFenApi> obviFenApiProvider,
            javax.inject.Provider<TokenAuthenticator> authenticatorProvider) {
        return new IxsaviaRepositoryFactory(configProvider, qcIxsaviaApiProvider, ixsaviaApiProvider, flagsProvider,
                aggregatorApiProvider, obviFenApiProvider, authenticatorProvider);
    }

    /**
     * Takes ready values rather than providers and passes them to IxsaviaRepository in the same
     * order, with the main API before the quick-commerce API.
     */
    public static IxsaviaRepository newInstance(ConfigurationParameters config, IxsaviaApi ixsaviaApi,
            QcIxsaviaApi qcIxsaviaApi, HomeFeatureFlags flags, DhAggregatorApi aggregatorApi, ObviFenApi obviFenApi,
            TokenAuthenticator authenticator) {
        return new IxsaviaRepository(config, ixsaviaApi, qcIxsaviaApi, flags, aggregatorApi, obviFenApi,
                authenticator);
    }

    @Override
    public IxsaviaRepository get() {
        // Providers are read in newInstance's parameter order, so the main API provider is called
        // before the quick-commerce one even though its field comes second.
        return newInstance(configProvider.get(), ixsaviaApiProvider.get(), qcIxsaviaApiProvider.get(),
                flagsProvider.get(), aggregatorApiProvider.get(), obviFenApiProvider.get(), authenticatorProvider.get());
    }
}
