/*
 * Makes DaldaRiaViewModel instances for the Dagger graph: get resolves AppPreference,
 * DaldaRiaRepository, RemoteFlags, HeroBannerAnalytics and CompositeDisposable from providers and
 * passes them to the static provide, which calls the view model constructor. The static create and
 * provide can also be called directly, provide with values already resolved.
 */
package daldaria;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.banner2.HeroBannerAnalytics;
import io.reactivex.disposables.CompositeDisposable;
import app.flags.RemoteFlags;
import preferences.AppPreference;

/**
 * Builds a new DaldaRiaViewModel on every get; nothing is cached here.
 */
public final class DaldaRiaFactory implements Factory<DaldaRiaViewModel> {
    /**
     * Each provider is queried on every get, so whether values such as the CompositeDisposable are
     * shared between view models depends on the provider's scope, not on this class.
     */
    private final Provider<AppPreference> appPreferenceProvider;

    private final Provider<DaldaRiaRepository> daldaRiaRepositoryProvider;

    private final Provider<RemoteFlags> fwfHelperProvider;

    private final Provider<HeroBannerAnalytics> daldaRiaTrackerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Only stores the providers; none is queried until get.
     */
    public DaldaRiaFactory(Provider<AppPreference> appPreferenceProvider, Provider<DaldaRiaRepository> daldaRiaRepositoryProvider, Provider<RemoteFlags> fwfHelperProvider, Provider<HeroBannerAnalytics> daldaRiaTrackerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.appPreferenceProvider = appPreferenceProvider;
        this.daldaRiaRepositoryProvider = daldaRiaRepositoryProvider;
        this.fwfHelperProvider = fwfHelperProvider;
        this.daldaRiaTrackerProvider = daldaRiaTrackerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DaldaRiaFactory create(Provider<AppPreference> appPreferenceProvider, Provider<DaldaRiaRepository> daldaRiaRepositoryProvider, Provider<RemoteFlags> fwfHelperProvider, Provider<HeroBannerAnalytics> daldaRiaTrackerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DaldaRiaFactory(appPreferenceProvider, daldaRiaRepositoryProvider, fwfHelperProvider, daldaRiaTrackerProvider, compositeDisposableProvider);
    }

    /**
     * Arguments are passed by position. The order must stay AppPreference,
     * DaldaRiaRepository, RemoteFlags, HeroBannerAnalytics, CompositeDisposable to match
     * the view model constructor.
     */
    public static DaldaRiaViewModel provide(AppPreference appPreference, DaldaRiaRepository daldaRiaRepository, RemoteFlags fwfHelper, HeroBannerAnalytics daldaRiaTracker, CompositeDisposable compositeDisposable) {
        return new DaldaRiaViewModel(appPreference, daldaRiaRepository, fwfHelper, daldaRiaTracker, compositeDisposable);
    }

    @Override public DaldaRiaViewModel get() {
        // Providers are resolved in the same order as provide's parameters.
        return provide(appPreferenceProvider.get(), daldaRiaRepositoryProvider.get(), fwfHelperProvider.get(), daldaRiaTrackerProvider.get(), compositeDisposableProvider.get());
    }
}
