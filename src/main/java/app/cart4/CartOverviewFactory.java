/*
 * Builds CartFragmentViewModel instances. The seven providers are fixed when the factory is built,
 * and the reorder id varies per call and is passed to get(). get() reads each provider once and
 * forwards the results together with the id to newInstance, which calls the view model
 * constructor. CartFragmentViewModelFactoryProvider wraps this class so that callers of the
 * ViewModelFactory interface reach get(). Nothing is cached, so each call yields a distinct view
 * model.
 */
package app.cart4;

import home.featureflags.HomeFeatureFlags;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import ixsavia.callbacks.IxsaviaCallbacks;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import synetor.tracking.SynetorTracker;

/**
 * Builds CartFragmentViewModel for one reorder id (null when the cart was not filled from a past
 * order); every other constructor argument is read from its provider again on each call.
 */
public final class CartOverviewFactory {
    private final Provider<CartComponents> cartComponentsProvider;
    private final Provider<CartDataSource> dataSourceProvider;
    private final Provider<IxsaviaCallbacks> listenerProvider;
    /**
     * This provider is read again on each get(). Whether separate view models share one
     * CompositeDisposable depends on how the graph binds this provider.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<SynetorTracker> trackerProvider;
    private final Provider<HomeFeatureFlags> flagsProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public CartOverviewFactory(Provider<CartComponents> cartComponentsProvider,
            Provider<CartDataSource> dataSourceProvider,
            Provider<IxsaviaCallbacks> listenerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SynetorTracker> trackerProvider,
            Provider<HomeFeatureFlags> flagsProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.cartComponentsProvider = cartComponentsProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.listenerProvider = listenerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.trackerProvider = trackerProvider;
        this.flagsProvider = flagsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Static creation path for the graph. It is equivalent to the constructor with these seven
     * providers in this order.
     */
    public static CartOverviewFactory create(Provider<CartComponents> cartComponentsProvider,
            Provider<CartDataSource> dataSourceProvider,
            Provider<IxsaviaCallbacks> listenerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SynetorTracker> trackerProvider,
            Provider<HomeFeatureFlags> flagsProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new CartOverviewFactory(cartComponentsProvider, dataSourceProvider, listenerProvider,
                compositeDisposableProvider, trackerProvider, flagsProvider, ioDispatcherProvider);
    }

    /**
     * The reorder id passes through untouched, so null stays null. The id is the seventh argument,
     * between the flags and the dispatcher, which matches newInstance rather than the order of the
     * fields.
     */
    public CartFragmentViewModel get(Integer reOrderId) {
        return newInstance(cartComponentsProvider.get(), dataSourceProvider.get(), listenerProvider.get(),
                compositeDisposableProvider.get(), trackerProvider.get(), flagsProvider.get(), reOrderId,
                ioDispatcherProvider.get());
    }

    /**
     * Argument order follows the CartFragmentViewModel constructor.
     */
    public static CartFragmentViewModel newInstance(CartComponents cartComponents, CartDataSource dataSource,
            IxsaviaCallbacks listener, CompositeDisposable compositeDisposable, SynetorTracker tracker,
            HomeFeatureFlags flags, Integer reOrderId, CoroutineDispatcher ioDispatcher) {
        // Positional call, so swapping two arguments of the same type here would not be caught by
        // the compiler.
        return new CartFragmentViewModel(cartComponents, dataSource, listener, compositeDisposable, tracker, flags,
                reOrderId, ioDispatcher);
    }
}
