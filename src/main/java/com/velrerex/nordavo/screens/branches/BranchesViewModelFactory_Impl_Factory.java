/*
 * Adapts BranchesViewModelCreator to BranchesViewModelFactory: createViewModel passes its int
 * straight to get. createProvider wraps one adapter in InstanceFactory, so every request for the
 * factory yields that same adapter.
 */
package com.velrerex.nordavo.screens.branches;

import vendorbranches.BranchesViewModelCreator;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BranchesViewModelFactory_Impl_Factory implements BranchesViewModel.BranchesViewModelFactory {
    private final BranchesViewModelCreator dependencies;

    BranchesViewModelFactory_Impl_Factory(BranchesViewModelCreator dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public BranchesViewModel createViewModel(int i) {
        return this.dependencies.get(i);
    }

    public static Provider<BranchesViewModel.BranchesViewModelFactory> createProvider(BranchesViewModelCreator dependencies) {
        return InstanceFactory.create(new BranchesViewModelFactory_Impl_Factory(dependencies));
    }
}
