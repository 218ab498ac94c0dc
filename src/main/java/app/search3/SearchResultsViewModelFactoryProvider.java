package app.search3;

import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType;
import dagger.internal.InstanceFactory;

/**
 * The SearchResultsViewModel.Factory of the grocery graph: create(type, searchType) forwards to
 * SearchResultsViewModel_Factory, so every call yields a new view model.
 */
public final class SearchResultsViewModelFactoryProvider implements SearchResultsViewModel.Factory {
    private final SearchResultsViewModel_Factory delegateFactory;

    SearchResultsViewModelFactoryProvider(SearchResultsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SearchResultsViewModel create(SearchResultsType type, String searchType) {
        return delegateFactory.get(type, searchType);
    }

    public static dagger.internal.Provider<SearchResultsViewModel.Factory> create(SearchResultsViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new SearchResultsViewModelFactoryProvider(delegateFactory));
    }
}
