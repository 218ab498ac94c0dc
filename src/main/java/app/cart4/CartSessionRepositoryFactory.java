/*
 * Builds CartRepository instances for the dependency graph. Seven providers are stored at
 * construction. Each get() pulls one value from every provider and passes them, in constructor
 * order, to newInstance. The CartSessionHolder supplied here becomes the repository's public
 * syncStatus. Whether several repositories see the same sync outcome therefore depends on the
 * binding behind sessionHolderProvider; CartSessionProviderFactory by itself hands out a new,
 * empty holder on every call. No repository is cached here.
 */
package app.cart4;

import android.content.SharedPreferences;
import app.config.ConfigurationParameters;
import app.product.dao.ProductDao;
import home.featureflags.HomeFeatureFlags;
import ixsavia.callbacks.IxsaviaCallbacks;
import ixsavia.network.IxsaviaRepository;

/**
 * Builds a new CartRepository on every get(), reading each dependency from its provider again.
 */
public final class CartSessionRepositoryFactory implements dagger.internal.Factory<CartRepository> {
    private final javax.inject.Provider<ProductDao> productDaoProvider;
    private final javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider;
    /**
     * The repository keeps its cart id in these preferences. Repositories built over the same
     * SharedPreferences therefore agree on the cart id once it has been written.
     */
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;
    private final javax.inject.Provider<IxsaviaCallbacks> callbacksProvider;
    /**
     * Source of the holder the repository exposes as syncStatus. A fresh holder starts with
     * isSynced false and no synced items.
     */
    private final javax.inject.Provider<CartSessionHolder> sessionHolderProvider;
    private final javax.inject.Provider<HomeFeatureFlags> flagsProvider;
    private final javax.inject.Provider<ConfigurationParameters> configProvider;

    public CartSessionRepositoryFactory(javax.inject.Provider<ProductDao> productDaoProvider,
            javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<IxsaviaCallbacks> callbacksProvider,
            javax.inject.Provider<CartSessionHolder> sessionHolderProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider,
            javax.inject.Provider<ConfigurationParameters> configProvider) {
        this.productDaoProvider = productDaoProvider;
        this.ixsaviaRepositoryProvider = ixsaviaRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.callbacksProvider = callbacksProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.flagsProvider = flagsProvider;
        this.configProvider = configProvider;
    }

    public static CartSessionRepositoryFactory create(javax.inject.Provider<ProductDao> productDaoProvider,
            javax.inject.Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<IxsaviaCallbacks> callbacksProvider,
            javax.inject.Provider<CartSessionHolder> sessionHolderProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider,
            javax.inject.Provider<ConfigurationParameters> configProvider) {
        return new CartSessionRepositoryFactory(productDaoProvider, ixsaviaRepositoryProvider, preferencesProvider,
                callbacksProvider, sessionHolderProvider, flagsProvider, configProvider);
    }

    /**
     * Builds a repository without going through providers. The argument order must follow
     * CartRepository's constructor, because the values are passed positionally.
     */
    public static CartRepository newInstance(ProductDao productDao, IxsaviaRepository ixsaviaRepository,
            SharedPreferences preferences, IxsaviaCallbacks callbacks, CartSessionHolder sessionHolder,
            HomeFeatureFlags flags, ConfigurationParameters config) {
        return new CartRepository(productDao, ixsaviaRepository, preferences, callbacks, sessionHolder, flags, config);
    }

    @Override
    public CartRepository get() {
        // Each provider is read exactly once per call, in the order the fields are declared.
        return newInstance(productDaoProvider.get(), ixsaviaRepositoryProvider.get(), preferencesProvider.get(),
                callbacksProvider.get(), sessionHolderProvider.get(), flagsProvider.get(), configProvider.get());
    }
}
