/*
 * Supplies CartListMapper instances to the dependency graph. Three providers are stored at
 * construction. Each get() reads one value from every provider and passes the values to
 * newInstance, which calls the mapper's constructor. Nothing is cached, so two get() calls return
 * two separate mappers.
 */
package app.cart4;

import home.featureflags.HomeFeatureFlags;

/**
 * Builds a new CartListMapper on every get(), reading each dependency from its provider again.
 */
public final class CartListMapperFactory implements dagger.internal.Factory<CartListMapper> {
    private final javax.inject.Provider<CartStringProvider> stringProviderProvider;
    private final javax.inject.Provider<SwimlaneComparator> comparatorProvider;
    private final javax.inject.Provider<HomeFeatureFlags> flagsProvider;

    public CartListMapperFactory(javax.inject.Provider<CartStringProvider> stringProviderProvider,
            javax.inject.Provider<SwimlaneComparator> comparatorProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider) {
        this.stringProviderProvider = stringProviderProvider;
        this.comparatorProvider = comparatorProvider;
        this.flagsProvider = flagsProvider;
    }

    /**
     * Static creation path for the graph. It behaves the same as the public constructor with the
     * same three providers.
     */
    public static CartListMapperFactory create(javax.inject.Provider<CartStringProvider> stringProviderProvider,
            javax.inject.Provider<SwimlaneComparator> comparatorProvider,
            javax.inject.Provider<HomeFeatureFlags> flagsProvider) {
        return new CartListMapperFactory(stringProviderProvider, comparatorProvider, flagsProvider);
    }

    /**
     * Builds a mapper from dependencies the caller already holds. get() routes through here, so
     * both paths construct the mapper identically.
     */
    public static CartListMapper newInstance(CartStringProvider stringProvider, SwimlaneComparator comparator,
            HomeFeatureFlags flags) {
        return new CartListMapper(stringProvider, comparator, flags);
    }

    @Override
    public CartListMapper get() {
        return newInstance(stringProviderProvider.get(), comparatorProvider.get(), flagsProvider.get());
    }
}
