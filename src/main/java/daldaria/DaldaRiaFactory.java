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
    private final Provider<AppPreference> sessionProvider;

    private final Provider<DaldaRiaRepository> settingsProvider;

    private final Provider<RemoteFlags> repositoryProvider;

    private final Provider<HeroBannerAnalytics> trackerProvider;

    private final Provider<CompositeDisposable> dispatcherProvider;

    public DaldaRiaFactory(Provider<AppPreference> sessionProvider, Provider<DaldaRiaRepository> settingsProvider, Provider<RemoteFlags> repositoryProvider, Provider<HeroBannerAnalytics> trackerProvider, Provider<CompositeDisposable> dispatcherProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DaldaRiaFactory create(Provider<AppPreference> sessionProvider, Provider<DaldaRiaRepository> settingsProvider, Provider<RemoteFlags> repositoryProvider, Provider<HeroBannerAnalytics> trackerProvider, Provider<CompositeDisposable> dispatcherProvider) {
        return new DaldaRiaFactory(sessionProvider, settingsProvider, repositoryProvider, trackerProvider, dispatcherProvider);
    }

    /**
     * Arguments are passed by position. The order must stay AppPreference,
     * DaldaRiaRepository, RemoteFlags, HeroBannerAnalytics, CompositeDisposable to match
     * the view model constructor.
     */
    public static DaldaRiaViewModel provide(AppPreference session, DaldaRiaRepository addressService, RemoteFlags repository, HeroBannerAnalytics tracker, CompositeDisposable dispatcher) {
        return new DaldaRiaViewModel(session, addressService, repository, tracker, dispatcher);
    }

    /**
     * Resolves all five providers on each call, in constructor order.
     */
    @Override public DaldaRiaViewModel get() {
        return provide(sessionProvider.get(), settingsProvider.get(), repositoryProvider.get(), trackerProvider.get(), dispatcherProvider.get());
    }
}
