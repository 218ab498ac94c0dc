package com.velrerex.nordavo.screens.search;

import com.velrerex.hs_core.model.SearchConfigurations;

import app.nordavo.di.SearchPresenterFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Routes SearchViewModel creation to SearchPresenterFactory.createSearchPresenter and passes the
 * configurations unchanged.
 */
public final class SearchViewModelFactory_Impl_Factory implements SearchViewModel.SearchViewModelFactory {

    private final SearchPresenterFactory delegate;

    SearchViewModelFactory_Impl_Factory(SearchPresenterFactory searchPresenterFactory) {
        this.delegate = searchPresenterFactory;
    }

    @Override
    public SearchViewModel create(SearchConfigurations searchConfigurations) {
        return this.delegate.createSearchPresenter(searchConfigurations);
    }

    /**
     * One shared instance. The provider never builds another.
     */
    public static Provider<SearchViewModel.SearchViewModelFactory> createProvider(SearchPresenterFactory searchPresenterFactory) {
        return InstanceFactory.create(new SearchViewModelFactory_Impl_Factory(searchPresenterFactory));
    }
}
