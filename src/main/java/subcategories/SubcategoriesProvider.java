/*
 * Exposes SubcategoriesFactory to code that expects the SubcategoriesViewModelFactory interface,
 * wrapped once as a Dagger provider.
 */
package subcategories;

import dagger.internal.InstanceFactory;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The SubcategoriesViewModel.SubcategoriesViewModelFactory of the grocery graph: create(...)
 * forwards to SubcategoriesFactory, so every call yields a new view model.
 */
public final class SubcategoriesProvider implements SubcategoriesViewModel.SubcategoriesViewModelFactory {
    private final SubcategoriesFactory delegateFactory;

    /**
     * Package-private, so code outside this package gets an instance only through the static
     * create.
     */
    SubcategoriesProvider(SubcategoriesFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SubcategoriesViewModel create(String topLevelCategoryId, String categoryName, String categoryId,
            SortOrder order, CompositeDisposable compositeDisposable) {
        return delegateFactory.get(topLevelCategoryId, categoryName, categoryId, order, compositeDisposable);
    }

    /**
     * InstanceFactory holds this one adapter and returns it on every get; the view models it
     * creates are still new each time.
     */
    public static dagger.internal.Provider<SubcategoriesViewModel.SubcategoriesViewModelFactory> create(
            SubcategoriesFactory delegateFactory) {
        return InstanceFactory.create(new SubcategoriesProvider(delegateFactory));
    }
}
