package com.velrerex.nordavo.screens.listing;

import com.velrerex.hs_core.model.HomeModuleDeeplink;

import dagger.internal.InstanceFactory;

import nordavo.di.NordaVoFactory;

import javax.inject.Provider;

/**
 * Hands VendorsListViewModel creation to NordaVoFactory.createListing. The deeplink is
 * passed on without checks.
 */
public final class VendorsListViewModelFactory_Impl_Factory implements VendorsListViewModel.Factory {

    private final NordaVoFactory delegate;

    VendorsListViewModelFactory_Impl_Factory(NordaVoFactory nordaVoFactory) {
        this.delegate = nordaVoFactory;
    }


    @Override
    public VendorsListViewModel create(HomeModuleDeeplink  deeplink) {
        return this.delegate.createListing(deeplink);
    }

    /**
     * The returned provider gives back this same instance on every get().
     */
    public static Provider<VendorsListViewModel.Factory> createProvider(NordaVoFactory nordaVoFactory) {
        return InstanceFactory.create(new VendorsListViewModelFactory_Impl_Factory(nordaVoFactory));
    }
}
