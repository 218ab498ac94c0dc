/*
 * Supplies SwimlaneComparator to the graph. get() reads the flags provider once and wraps the
 * result in a new comparator. The comparator asks those flags for the swimlane status on every
 * compare, so a changed status applies without rebuilding it.
 */
package app.cart4;

import home.featureflags.HomeFeatureFlags;

/**
 * Builds a new SwimlaneComparator over the current flags on every get().
 */
public final class SwimlaneComparatorFactory implements dagger.internal.Factory<SwimlaneComparator> {
    private final javax.inject.Provider<HomeFeatureFlags> flagsProvider;

    public SwimlaneComparatorFactory(javax.inject.Provider<HomeFeatureFlags> flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    public static SwimlaneComparatorFactory create(javax.inject.Provider<HomeFeatureFlags> flagsProvider) {
        return new SwimlaneComparatorFactory(flagsProvider);
    }

    public static SwimlaneComparator newInstance(HomeFeatureFlags flags) {
        return new SwimlaneComparator(flags);
    }

    @Override
    public SwimlaneComparator get() {
        return newInstance(flagsProvider.get());
    }
}
