/*
 * Views are built in two steps: create wraps five providers, then get reads them and passes
 * everything to newInstance, and SearchResultsViewModelFactoryProvider forwards its create calls
 * to get. The instance holds only providers, so one factory can make any number of view models,
 * and newInstance can also be called directly with ready objects.
 */
package app.search3;

import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType;
import discovery.DiscoveryRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import ixsavia.callbacks.IxsaviaCallbacks;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import synetor.tracking.SynetorTracker;

/**
 * Builds SearchResultsViewModel for one result type and search type; every other constructor
 * argument is read from its provider again on each call.
 */
public final class SearchResultsViewModel_Factory {
    private final Provider<DiscoveryRepository> discoveryRepositoryProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<SynetorTracker> trackerProvider;
    private final Provider<IxsaviaCallbacks> listenerProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public SearchResultsViewModel_Factory(Provider<DiscoveryRepository> discoveryRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SynetorTracker> trackerProvider,
            Provider<IxsaviaCallbacks> listenerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.discoveryRepositoryProvider = discoveryRepositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.trackerProvider = trackerProvider;
        this.listenerProvider = listenerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Static twin of the constructor, taking the same five providers in the same order.
     */
    public static SearchResultsViewModel_Factory create(Provider<DiscoveryRepository> discoveryRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SynetorTracker> trackerProvider,
            Provider<IxsaviaCallbacks> listenerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new SearchResultsViewModel_Factory(discoveryRepositoryProvider, compositeDisposableProvider, trackerProvider,
                listenerProvider, ioDispatcherProvider);
    }

    public SearchResultsViewModel get(SearchResultsType type, String searchType) {
        // The caller's type and searchType sit second and third, between the repository and the
        // disposable, because the arguments follow the constructor order; providers are read left
        // to right, so if the tracker provider throws, the repository and disposable already
        // fetched go unused.
        return newInstance(discoveryRepositoryProvider.get(), type, searchType, compositeDisposableProvider.get(),
                trackerProvider.get(), listenerProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * Argument order follows the SearchResultsViewModel constructor.
     */
    public static SearchResultsViewModel newInstance(DiscoveryRepository discoveryRepository,
            SearchResultsType type, String searchType, CompositeDisposable compositeDisposable,
            SynetorTracker tracker, IxsaviaCallbacks listener, CoroutineDispatcher ioDispatcher) {
        // Neither type nor searchType is checked here, so a null searchType reaches the view model
        // as is.
        return new SearchResultsViewModel(discoveryRepository, type, searchType, compositeDisposable, tracker,
                listener, ioDispatcher);
    }
}
