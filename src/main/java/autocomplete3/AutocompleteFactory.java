/*
 * Combines a search query known only at run time with dependencies from the graph. The five
 * providers are stored at creation, and get(query) pairs the query with what each provider returns
 * at that moment to build a new view model through newInstance. Because get takes the query as an
 * argument, this class does not implement Factory.
 */
package autocomplete3;

import app.search2.RecentSearchDataSource;
import discovery.DiscoveryRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import synetor.tracking.SynetorTracker;

/**
 * Builds AutocompleteResultsFragmentViewModel for one query; every other constructor argument is
 * read from its provider again on each call.
 */
public final class AutocompleteFactory {
    /**
     * There is one provider for each view model dependency other than the query, and none is
     * resolved until get(query) runs.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<DiscoveryRepository> discoveryRepositoryProvider;
    private final Provider<RecentSearchDataSource> recentSearchProvider;
    private final Provider<SynetorTracker> trackerProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public AutocompleteFactory(Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<DiscoveryRepository> discoveryRepositoryProvider,
            Provider<RecentSearchDataSource> recentSearchProvider,
            Provider<SynetorTracker> trackerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.discoveryRepositoryProvider = discoveryRepositoryProvider;
        this.recentSearchProvider = recentSearchProvider;
        this.trackerProvider = trackerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static AutocompleteFactory create(Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<DiscoveryRepository> discoveryRepositoryProvider,
            Provider<RecentSearchDataSource> recentSearchProvider,
            Provider<SynetorTracker> trackerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new AutocompleteFactory(compositeDisposableProvider, discoveryRepositoryProvider,
                recentSearchProvider, trackerProvider, ioDispatcherProvider);
    }

    /**
     * The query is passed through unchanged, and each call builds a separate view model, so two
     * calls with the same query share state only as far as the providers return the same objects.
     */
    public AutocompleteResultsFragmentViewModel get(String query) {
        // The providers are asked in constructor order: disposables, discovery repository, recent
        // searches, tracker, then the IO dispatcher.
        return newInstance(query, compositeDisposableProvider.get(), discoveryRepositoryProvider.get(),
                recentSearchProvider.get(), trackerProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * Argument order follows the AutocompleteResultsFragmentViewModel constructor.
     */
    public static AutocompleteResultsFragmentViewModel newInstance(String query,
            CompositeDisposable compositeDisposable, DiscoveryRepository discoveryRepository,
            RecentSearchDataSource recentSearchDataSource, SynetorTracker tracker, CoroutineDispatcher ioDispatcher) {
        return new AutocompleteResultsFragmentViewModel(query, compositeDisposable, discoveryRepository,
                recentSearchDataSource, tracker, ioDispatcher);
    }
}
