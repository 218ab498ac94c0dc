/*
 * Fills three fields of a BranchesFragment from Dagger providers. injectMembers asks each provider
 * for a value on every call and passes it to the matching static inject method, which assigns the
 * field directly. The static methods can also be called on their own to set a single field. The
 * assignment from this class requires the target fields to be visible within the package.
 */
package com.velrerex.nordavo.screens.branches;

import com.velrerex.nordavo.screens.main.VendorSelectListener;

import com.velrerex.nordavo.tracking.VendorsTracker;

public final class BranchesFragment_MembersInjector implements dagger.MembersInjector<BranchesFragment> {
    private final javax.inject.Provider<VendorsTracker> vendorsTrackerProvider;
    private final javax.inject.Provider<VendorSelectListener> vendorSelectListenerProvider;
    private final javax.inject.Provider<BranchesViewModel.BranchesViewModelFactory> branchesViewModelFactoryProvider;

    /**
     * The three Provider type arguments all differ, so passing them in the wrong order fails to
     * compile rather than wiring the wrong object.
     */
    public BranchesFragment_MembersInjector(javax.inject.Provider<VendorsTracker> vendorsTrackerProvider, javax.inject.Provider<VendorSelectListener> vendorSelectListenerProvider, javax.inject.Provider<BranchesViewModel.BranchesViewModelFactory> branchesViewModelFactoryProvider) {
        this.vendorsTrackerProvider = vendorsTrackerProvider;
        this.vendorSelectListenerProvider = vendorSelectListenerProvider;
        this.branchesViewModelFactoryProvider = branchesViewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BranchesFragment> create(javax.inject.Provider<VendorsTracker> vendorsTrackerProvider, javax.inject.Provider<VendorSelectListener> vendorSelectListenerProvider, javax.inject.Provider<BranchesViewModel.BranchesViewModelFactory> branchesViewModelFactoryProvider) {
        return new BranchesFragment_MembersInjector(vendorsTrackerProvider, vendorSelectListenerProvider, branchesViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BranchesFragment instance) {
        // Fields are set in provider declaration order. A provider that throws stops the sequence
        // and leaves the later fields untouched.
        injectEventTracker(instance, vendorsTrackerProvider.get());
        injectVendorsListener(instance, vendorSelectListenerProvider.get());
        injectViewModelFactory(instance, branchesViewModelFactoryProvider.get());
    }

    public static void injectEventTracker(BranchesFragment branchesFragment, VendorsTracker vendorsTracker) {
        branchesFragment.eventTracker = vendorsTracker;
    }

    public static void injectVendorsListener(BranchesFragment branchesFragment, VendorSelectListener vendorSelectListener) {
        branchesFragment.vendorsListener = vendorSelectListener;
    }

    public static void injectViewModelFactory(BranchesFragment branchesFragment, BranchesViewModel.BranchesViewModelFactory branchesViewModelFactory) {
        branchesFragment.viewModelFactory = branchesViewModelFactory;
    }
}
