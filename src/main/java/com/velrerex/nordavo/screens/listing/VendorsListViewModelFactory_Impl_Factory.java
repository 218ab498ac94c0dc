/*
 * Binds VendorsListViewModel.Factory to a VendorsListViewModel_Factory and returns the delegate's
 * view model as is. createProvider puts one adapter into InstanceFactory, so every lookup of the
 * factory returns that same adapter.
 */
package com.velrerex.nordavo.screens.listing;

import com.velrerex.hs_core.model.HomeModuleDeeplink;

import dagger.internal.InstanceFactory;

import nordavo.di.VendorsListViewModel_Factory;

import javax.inject.Provider;

/**
 * Hands VendorsListViewModel creation to VendorsListViewModel_Factory.get. The deeplink is
 * passed on without checks.
 */
public final class VendorsListViewModelFactory_Impl_Factory implements VendorsListViewModel.Factory {

    private final VendorsListViewModel_Factory delegate;

    VendorsListViewModelFactory_Impl_Factory(VendorsListViewModel_Factory delegate) {
        this.delegate = delegate;
    }


    @Override
    public VendorsListViewModel create(HomeModuleDeeplink  deeplink) {
        // Keeps no reference to the result, so each call returns whatever the delegate builds for
        // that deeplink.
        return this.delegate.get(deeplink);
    }

    public static Provider<VendorsListViewModel.Factory> createProvider(VendorsListViewModel_Factory delegate) {
        return InstanceFactory.create(new VendorsListViewModelFactory_Impl_Factory(delegate));
    }
}
