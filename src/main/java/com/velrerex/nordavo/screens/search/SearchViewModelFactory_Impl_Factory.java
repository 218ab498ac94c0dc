/*
 * Adapts SearchViewModel_Factory to SearchViewModel.SearchViewModelFactory. createProvider wraps a
 * single adapter in InstanceFactory, so every request for the factory returns the same object.
 */
package com.velrerex.nordavo.screens.search;

import com.velrerex.hs_core.model.SearchConfigurations;

import app.nordavo.di.SearchViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Routes SearchViewModel creation to SearchViewModel_Factory.get and passes the
 * configurations unchanged.
 */
public final class SearchViewModelFactory_Impl_Factory implements SearchViewModel.SearchViewModelFactory {

    private final SearchViewModel_Factory delegate;

    SearchViewModelFactory_Impl_Factory(SearchViewModel_Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public SearchViewModel create(SearchConfigurations searchConfigurations) {
        return this.delegate.get(searchConfigurations);
    }

    public static Provider<SearchViewModel.SearchViewModelFactory> createProvider(SearchViewModel_Factory delegate) {
        return InstanceFactory.create(new SearchViewModelFactory_Impl_Factory(delegate));
    }
}
