/*
 * Creates ProductFragmentViewModel instances, each of which needs a product id known only at call
 * time alongside injected dependencies. The creator holds one Provider per dependency. On each get
 * call it reads every provider and passes the results, together with the id, to newInstance, which
 * calls the view model constructor. The static create method offers the same construction as the
 * constructor and takes the same arguments.
 */
package feature.product;

import discovery.DiscoveryRepository;
import home.featureflags.HomeFeatureFlags;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import ixsavia.callbacks.IxsaviaCallbacks;
import ixsavia.network.IxsaviaRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import synetor.tracking.SynetorTracker;

/**
 * Builds ProductFragmentViewModel for one product id; every other constructor argument is read
 * from its provider again on each call.
 */
public final class ProductViewModelCreator {
    /**
     * Providers rather than instances are kept, so each view model receives whatever each provider
     * returns at the moment get is called. Whether that is a shared or a new object depends on how
     * the provider is bound.
     */
    private final Provider<DiscoveryRepository> discoveryRepositoryProvider;
    private final Provider<IxsaviaRepository> ixsaviaRepositoryProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<SynetorTracker> trackerProvider;
    private final Provider<HomeFeatureFlags> flagsProvider;
    private final Provider<IxsaviaCallbacks> listenerProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public ProductViewModelCreator(Provider<DiscoveryRepository> discoveryRepositoryProvider,
            Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SynetorTracker> trackerProvider,
            Provider<HomeFeatureFlags> flagsProvider,
            Provider<IxsaviaCallbacks> listenerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.discoveryRepositoryProvider = discoveryRepositoryProvider;
        this.ixsaviaRepositoryProvider = ixsaviaRepositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.trackerProvider = trackerProvider;
        this.flagsProvider = flagsProvider;
        this.listenerProvider = listenerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Takes the same providers in the same order as the constructor and only forwards them.
     */
    public static ProductViewModelCreator create(Provider<DiscoveryRepository> discoveryRepositoryProvider,
            Provider<IxsaviaRepository> ixsaviaRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SynetorTracker> trackerProvider,
            Provider<HomeFeatureFlags> flagsProvider,
            Provider<IxsaviaCallbacks> listenerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new ProductViewModelCreator(discoveryRepositoryProvider, ixsaviaRepositoryProvider,
                compositeDisposableProvider, trackerProvider, flagsProvider, listenerProvider,
                ioDispatcherProvider);
    }

    /**
     * The product id is the only value supplied by the caller, and it is passed through unchecked,
     * including when it is empty or null.
     */
    public ProductFragmentViewModel get(String productId) {
        return newInstance(discoveryRepositoryProvider.get(), ixsaviaRepositoryProvider.get(),
                productId, compositeDisposableProvider.get(), trackerProvider.get(),
                flagsProvider.get(), listenerProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * Argument order follows the ProductFragmentViewModel constructor.
     */
    public static ProductFragmentViewModel newInstance(DiscoveryRepository discoveryRepository,
            IxsaviaRepository ixsaviaRepository, String productId,
            CompositeDisposable compositeDisposable, SynetorTracker tracker,
            HomeFeatureFlags flags, IxsaviaCallbacks listener, CoroutineDispatcher ioDispatcher) {
        // productId goes third, between the two repositories and the CompositeDisposable, matching
        // the constructor. Keep this order in step with the constructor whenever either one
        // changes.
        return new ProductFragmentViewModel(discoveryRepository, ixsaviaRepository, productId,
                compositeDisposable, tracker, flags, listener, ioDispatcher);
    }
}
