/*
 * Assembles a SubcategoriesViewModel from two kinds of input: three dependencies held as
 * javax.inject providers, and five per-listing values from the caller. create builds the factory,
 * get resolves each provider once and hands everything to newInstance, which calls the view model
 * constructor directly. Nothing is cached, so two get calls give two separate view models.
 */
package subcategories;

import discovery.DiscoveryRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import synetor.tracking.SynetorTracker;

/**
 * Builds SubcategoriesViewModel for one category listing; the repository, dispatcher and tracker
 * are read from their providers again on each call.
 */
public final class SubcategoriesFactory {
    /**
     * Resolved only inside get, never in the constructor, so building the factory creates no
     * repository, dispatcher or tracker.
     */
    private final Provider<DiscoveryRepository> discoveryRepositoryProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<SynetorTracker> trackerProvider;

    public SubcategoriesFactory(Provider<DiscoveryRepository> discoveryRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<SynetorTracker> trackerProvider) {
        this.discoveryRepositoryProvider = discoveryRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Only wraps the constructor and checks no argument, so a null provider shows up as a
     * NullPointerException when get calls it.
     */
    public static SubcategoriesFactory create(Provider<DiscoveryRepository> discoveryRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<SynetorTracker> trackerProvider) {
        return new SubcategoriesFactory(discoveryRepositoryProvider, ioDispatcherProvider, trackerProvider);
    }

    /**
     * The caller's five values pass through unchanged; a CompositeDisposable given to several
     * calls is shared by all their view models.
     */
    public SubcategoriesViewModel get(String topLevelCategoryId, String categoryName, String categoryId,
            SortOrder order, CompositeDisposable compositeDisposable) {
        return newInstance(discoveryRepositoryProvider.get(), topLevelCategoryId, categoryName, categoryId, order,
                compositeDisposable, ioDispatcherProvider.get(), trackerProvider.get());
    }

    /**
     * Argument order follows the SubcategoriesViewModel constructor.
     */
    public static SubcategoriesViewModel newInstance(DiscoveryRepository discoveryRepository,
            String topLevelCategoryId, String categoryName, String categoryId, SortOrder order,
            CompositeDisposable compositeDisposable, CoroutineDispatcher ioDispatcher, SynetorTracker tracker) {
        return new SubcategoriesViewModel(discoveryRepository, topLevelCategoryId, categoryName, categoryId, order,
                compositeDisposable, ioDispatcher, tracker);
    }
}
