package daldaria;

import app.banner2.HeroBannerAnalytics;
import app.disposable.CompositeDisposable;
import app.flags.RemoteFlags;
import app.preference.AppPreference;
import di.internal.Factory;
import di.provider.Provider2;

/**
 * Builds a new DaldaRiaViewModel on every get; nothing is cached here.
 */
public final class DaldaRiaFactory implements Factory<DaldaRiaViewModel> {
    private final Provider2<AppPreference> sessionProvider;

    private final Provider2<DaldaRiaRepository> settingsProvider;

    private final Provider2<RemoteFlags> repositoryProvider;

    private final Provider2<HeroBannerAnalytics> trackerProvider;

    private final Provider2<CompositeDisposable> dispatcherProvider;

    public DaldaRiaFactory(Provider2<AppPreference> sessionProvider, Provider2<DaldaRiaRepository> settingsProvider, Provider2<RemoteFlags> repositoryProvider, Provider2<HeroBannerAnalytics> trackerProvider, Provider2<CompositeDisposable> dispatcherProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DaldaRiaFactory create(Provider2<AppPreference> sessionProvider, Provider2<DaldaRiaRepository> settingsProvider, Provider2<RemoteFlags> repositoryProvider, Provider2<HeroBannerAnalytics> trackerProvider, Provider2<CompositeDisposable> dispatcherProvider) {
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
