/*
 * Exposes CartDataSource to dependency injection as a Factory over six providers, one for each
 * CartDataSource constructor argument. The constructor and the static create only store them.
 * get() resolves each provider once and hands the values to the static newInstance, which builds
 * the data source. Because each call builds a new CartDataSource, two cart screens share a
 * repository or the preferences only when the matching provider returns the same object.
 */
package app.cart4;

import android.content.SharedPreferences;
import app.config.ConfigurationParameters;
import app.offers.VendorOffers;
import discovery.DiscoveryRepository;
import home.featureflags.HomeFeatureFlags;
import ixsavia.network.IxsaviaRepository;

/**
 * Builds a new CartDataSource on every get(), reading each dependency from its provider again.
 */
public final class CartDataSourceFactory implements dagger.internal.Factory<CartDataSource> {
    /**
     * Its value becomes CartDataSource.basketRepository, so the offers source is exposed there
     * under the basket name.
     */
    private final javax.inject.Provider<VendorOffers> vendorOffersProvider;
    /**
     * Its value becomes CartDataSource.cartRepository.
     */
    private final javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;
    private final javax.inject.Provider<DiscoveryRepository> discoveryRepositoryProvider;
    /**
     * Its HomeFeatureFlags value ends up in CartDataSource.featureConfig.
     */
    private final javax.inject.Provider<HomeFeatureFlags> flagsProvider;
    private final javax.inject.Provider<ConfigurationParameters> configProvider;

    public CartDataSourceFactory(javax.inject.Provider<VendorOffers> vendorOffersProvider,
            javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<DiscoveryRepository> discoveryRepositoryProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider,
            javax.inject.Provider<ConfigurationParameters> configProvider) {
        this.vendorOffersProvider = vendorOffersProvider;
        this.ixsaviaRepositoryProvider = ixsaviaRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.discoveryRepositoryProvider = discoveryRepositoryProvider;
        this.flagsProvider = flagsProvider;
        this.configProvider = configProvider;
    }

    public static CartDataSourceFactory create(javax.inject.Provider<VendorOffers> vendorOffersProvider,
            javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<DiscoveryRepository> discoveryRepositoryProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider,
            javax.inject.Provider<ConfigurationParameters> configProvider) {
        return new CartDataSourceFactory(vendorOffersProvider, ixsaviaRepositoryProvider, preferencesProvider,
                discoveryRepositoryProvider, flagsProvider, configProvider);
    }

    public static CartDataSource newInstance(VendorOffers vendorOffers, IxsaviaRepository ixsaviaRepository,
            SharedPreferences preferences, DiscoveryRepository discoveryRepository, HomeFeatureFlags flags,
            ConfigurationParameters config) {
        // Arguments are positional and not checked for null; their order must follow the
        // CartDataSource constructor, which takes the offers source first and the configuration
        // last.
        return new CartDataSource(vendorOffers, ixsaviaRepository, preferences, discoveryRepository, flags, config);
    }

    @Override
    public CartDataSource get() {
        // Provider order matches newInstance's parameters; if one provider throws, the call stops
        // before the later providers are read.
        return newInstance(vendorOffersProvider.get(), ixsaviaRepositoryProvider.get(), preferencesProvider.get(),
                discoveryRepositoryProvider.get(), flagsProvider.get(), configProvider.get());
    }
}
