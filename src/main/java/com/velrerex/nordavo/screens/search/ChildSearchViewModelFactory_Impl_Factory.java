/*
 * Adapts VendorsSearchViewModel_Factory to the VendorsSearchViewModelFactory interface.
 * createProvider exposes a single adapter through InstanceFactory, so every request for the
 * factory shares it.
 */
package com.velrerex.nordavo.screens.search;

import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;

import app.nordavo.di.VendorsSearchViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements VendorsSearchViewModelFactory by forwarding all three arguments, in order, to
 * VendorsSearchViewModel_Factory.get.
 */
public final class ChildSearchViewModelFactory_Impl_Factory implements VendorsSearchViewModel.VendorsSearchViewModelFactory {

    private final VendorsSearchViewModel_Factory delegate;

    ChildSearchViewModelFactory_Impl_Factory(VendorsSearchViewModel_Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public VendorsSearchViewModel create(UIHomeModule uIHomeModule, Boolean bool, SearchConfigurations searchConfigurations) {
        return this.delegate.get(uIHomeModule, bool, searchConfigurations);
    }

    public static Provider<VendorsSearchViewModel.VendorsSearchViewModelFactory> createProvider(VendorsSearchViewModel_Factory delegate) {
        return InstanceFactory.create(new ChildSearchViewModelFactory_Impl_Factory(delegate));
    }
}
