/*
 * Fills DaldaRiaFragment's viewModelFactory and daldaRiaTracker fields from two providers when
 * injectMembers runs. The static per-field setters let a caller set one field with a value it
 * already holds. Until injection runs, both fields keep whatever the fragment itself assigned, so
 * the fragment must be injected before it reads them.
 */
package daldaria;

import dagger.MembersInjector;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.daldaria.DaldaRiaFragment;

import app.banner2.HeroBannerAnalytics;
import app.factory4.ViewModelFactory;

/**
 * Field setters for DaldaRiaFragment. They write the fragment's fields directly from
 * another package, so those fields must stay public and keep these names.
 */
public final class DaldaRiaFragmentInjector implements MembersInjector<DaldaRiaFragment> {
    private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<HeroBannerAnalytics> daldaRiaTrackerProvider;

    public DaldaRiaFragmentInjector(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<HeroBannerAnalytics> daldaRiaTrackerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.daldaRiaTrackerProvider = daldaRiaTrackerProvider;
    }

    public static MembersInjector<DaldaRiaFragment> create(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<HeroBannerAnalytics> daldaRiaTrackerProvider) {
        return new DaldaRiaFragmentInjector(viewModelFactoryProvider, daldaRiaTrackerProvider);
    }

    @Override
    public void injectMembers(DaldaRiaFragment instance) {
        // Queries each provider once per injectMembers call, the factory first, then the tracker.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectDaldaRiaTracker(instance, daldaRiaTrackerProvider.get());
    }

    public static void injectViewModelFactory(DaldaRiaFragment instance, ViewModelFactory viewModelFactory) {
        // Plain field assignment: the value replaces whatever was there, with no null check.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectDaldaRiaTracker(DaldaRiaFragment instance, HeroBannerAnalytics daldaRiaTracker) {
        instance.daldaRiaTracker = daldaRiaTracker;
    }
}
