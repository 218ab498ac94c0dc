/*
 * Wires six injected dependencies into VendorOffers for the dependency graph. The constructor or
 * create() stores the providers, and get() resolves them and hands the values to newInstance().
 * newInstance() is the only place that calls the VendorOffers constructor. Callers that already
 * hold resolved values can call newInstance() directly and skip the providers.
 */
package app.offers;

import app.config.ConfigurationParameters;
import com.velrerex.net.HsApi;
import com.velrerex.net.HsOrderApi;
import com.velrerex.net.obvifen.ObviFenApi;
import home.featureflags.HomeFeatureFlags;
import ixsavia.network.IxsaviaRepository;

/**
 * Builds a new VendorOffers on every get(), reading each dependency from its provider again.
 */
public final class VendorOffersFactory implements dagger.internal.Factory<VendorOffers> {
    /**
     * Each provider is held unresolved, and nothing is fetched from it until get() asks for a
     * value.
     */
    private final javax.inject.Provider<ConfigurationParameters> configProvider;
    private final javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider;
    private final javax.inject.Provider<HsOrderApi> hsOrderApiProvider;
    private final javax.inject.Provider<HsApi> hsApiProvider;
    private final javax.inject.Provider<ObviFenApi> obviFenApiProvider;
    private final javax.inject.Provider<HomeFeatureFlags> flagsProvider;

    public VendorOffersFactory(javax.inject.Provider<ConfigurationParameters> configProvider,
            javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            javax.inject.Provider<HsOrderApi> hsOrderApiProvider,
            javax.inject.Provider<HsApi> hsApiProvider,
            javax.inject.Provider<ObviFenApi> obviFenApiProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider) {
        this.configProvider = configProvider;
        this.ixsaviaRepositoryProvider = ixsaviaRepositoryProvider;
        this.hsOrderApiProvider = hsOrderApiProvider;
        this.hsApiProvider = hsApiProvider;
        this.obviFenApiProvider = obviFenApiProvider;
        this.flagsProvider = flagsProvider;
    }

    /**
     * This static method has the same effect as the constructor, and both store the same six
     * providers in the same order.
     */
    public static VendorOffersFactory create(javax.inject.Provider<ConfigurationParameters> configProvider,
            javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            javax.inject.Provider<HsOrderApi> hsOrderApiProvider,
            javax.inject.Provider<HsApi> hsApiProvider,
            javax.inject.Provider<ObviFenApi> obviFenApiProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider) {
        return new VendorOffersFactory(configProvider, ixsaviaRepositoryProvider, hsOrderApiProvider,
                hsApiProvider, obviFenApiProvider, flagsProvider);
    }

    public static VendorOffers newInstance(ConfigurationParameters config, IxsaviaRepository ixsaviaRepository,
            HsOrderApi hsOrderApi, HsApi hsApi, ObviFenApi obviFenApi, HomeFeatureFlags flags) {
        // The arguments go to the VendorOffers constructor by position, in this parameter order.
        return new VendorOffers(config, ixsaviaRepository, hsOrderApi, hsApi, obviFenApi, flags);
    }

    @Override
    public VendorOffers get() {
        // All six providers are resolved on each call, left to right, so a provider that throws
        // stops creation before any VendorOffers exists.
        return newInstance(configProvider.get(), ixsaviaRepositoryProvider.get(), hsOrderApiProvider.get(),
                hsApiProvider.get(), obviFenApiProvider.get(), flagsProvider.get());
    }
}
