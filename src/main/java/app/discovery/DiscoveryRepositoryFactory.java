/*
 * Assembles DiscoveryRepository from eight dependencies: configuration, the ixsavia repository,
 * two product APIs, home feature flags, DhApi, the product DAO and ObviFenApi. The constructor and
 * create take eight providers and store them without resolving any. get() resolves all eight and
 * passes them to newInstance, which calls the repository constructor. The parameter order is the
 * same in the constructor, create, newInstance and get(), and it has to stay in step with
 * DiscoveryRepository's constructor.
 */
package app.discovery;

import app.config.ConfigurationParameters;
import app.product.dao.ProductDao;
import com.velrerex.net.DhApi;
import com.velrerex.net.obvifen.ObviFenApi;
import discovery.DiscoveryRepository;
import home.featureflags.HomeFeatureFlags;
import ixsavia.network.IxsaviaRepository;

/**
 * Builds a new DiscoveryRepository on every get(), reading each dependency from its provider again.
 */
public final class DiscoveryRepositoryFactory implements dagger.internal.Factory<DiscoveryRepository> {
    /**
     * Each field holds a provider, not a value, so building this factory creates none of the
     * dependencies.
     */
    private final javax.inject.Provider<ConfigurationParameters> configProvider;
    private final javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider;
    private final javax.inject.Provider<ProductApi> productApiProvider;
    private final javax.inject.Provider<LegacyProductApi> legacyProductApiProvider;
    private final javax.inject.Provider<HomeFeatureFlags> flagsProvider;
    private final javax.inject.Provider<DhApi> dhApiProvider;
    private final javax.inject.Provider<ProductDao> productDaoProvider;
    private final javax.inject.Provider<ObviFenApi> obviFenApiProvider;

    /**
     * All eight provider types differ, so passing them in the wrong order is a compile error
     * rather than a silent swap.
     */
    public DiscoveryRepositoryFactory(javax.inject.Provider<ConfigurationParameters> configProvider,
            javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            javax.inject.Provider<ProductApi> productApiProvider,
            javax.inject.Provider<LegacyProductApi> legacyProductApiProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider,
            javax.inject.Provider<DhApi> dhApiProvider,
            javax.inject.Provider<ProductDao> productDaoProvider,
            javax.inject.Provider<ObviFenApi> obviFenApiProvider) {
        this.configProvider = configProvider;
        this.ixsaviaRepositoryProvider = ixsaviaRepositoryProvider;
        this.productApiProvider = productApiProvider;
        this.legacyProductApiProvider = legacyProductApiProvider;
        this.flagsProvider = flagsProvider;
        this.dhApiProvider = dhApiProvider;
        this.productDaoProvider = productDaoProvider;
        this.obviFenApiProvider = obviFenApiProvider;
    }

    public static DiscoveryRepositoryFactory create(javax.inject.Provider<ConfigurationParameters> configProvider,
            javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            javax.inject.Provider<ProductApi> productApiProvider,
            javax.inject.Provider<LegacyProductApi> legacyProductApiProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider,
            javax.inject.Provider<DhApi> dhApiProvider,
            javax.inject.Provider<ProductDao> productDaoProvider,
            javax.inject.Provider<ObviFenApi> obviFenApiProvider) {
        // Forwards all eight providers to the constructor in exactly its parameter order.
        return new DiscoveryRepositoryFactory(configProvider, ixsaviaRepositoryProvider, productApiProvider,
                legacyProductApiProvider, flagsProvider, dhApiProvider, productDaoProvider, obviFenApiProvider);
    }

    /**
     * Static, so a repository can be built from values already in hand without going through the
     * providers.
     */
    public static DiscoveryRepository newInstance(ConfigurationParameters config, IxsaviaRepository ixsaviaRepository,
            ProductApi productApi, LegacyProductApi legacyProductApi, HomeFeatureFlags flags, DhApi dhApi,
            ProductDao productDao, ObviFenApi obviFenApi) {
        return new DiscoveryRepository(config, ixsaviaRepository, productApi, legacyProductApi, flags, dhApi,
                productDao, obviFenApi);
    }

    @Override
    public DiscoveryRepository get() {
        // Providers are resolved left to right, from configProvider to obviFenApiProvider. If any
        // of them throws, the ones after it are not resolved and no repository is built.
        return newInstance(configProvider.get(), ixsaviaRepositoryProvider.get(), productApiProvider.get(),
                legacyProductApiProvider.get(), flagsProvider.get(), dhApiProvider.get(), productDaoProvider.get(),
                obviFenApiProvider.get());
    }
}
