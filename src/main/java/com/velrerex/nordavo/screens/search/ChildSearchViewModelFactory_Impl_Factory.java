package com.velrerex.nordavo.screens.search;

import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;

import app.nordavo.di.SearchFragmentFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements VendorsSearchViewModelFactory by forwarding all three arguments, in order, to
 * SearchFragmentFactory.createSearchFragment.
 */
public final class ChildSearchViewModelFactory_Impl_Factory implements VendorsSearchViewModel.VendorsSearchViewModelFactory {

    private final SearchFragmentFactory delegate;

    ChildSearchViewModelFactory_Impl_Factory(SearchFragmentFactory searchFragmentFactory) {
        this.delegate = searchFragmentFactory;
    }

    /**
     * The Boolean is boxed and may be null. It is forwarded unchanged, and no default is applied
     * here.
     */
    @Override
    public VendorsSearchViewModel create(UIHomeModule uIHomeModule, Boolean bool, SearchConfigurations searchConfigurations) {
        return this.delegate.createSearchFragment(uIHomeModule, bool, searchConfigurations);
    }

    /**
     * Wraps one instance, which every get() then reuses.
     */
    public static Provider<VendorsSearchViewModel.VendorsSearchViewModelFactory> createProvider(SearchFragmentFactory searchFragmentFactory) {
        return InstanceFactory.create(new ChildSearchViewModelFactory_Impl_Factory(searchFragmentFactory));
    }
}
