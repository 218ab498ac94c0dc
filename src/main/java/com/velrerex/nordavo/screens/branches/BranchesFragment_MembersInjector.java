package com.velrerex.nordavo.screens.branches;

import com.velrerex.nordavo.screens.main.VendorSelectListener;

import com.velrerex.nordavo.tracking.VendorsTracker;

/**
 * Each inject method writes one fragment field directly, with no null check. Calling one again
 * replaces the earlier value.
 */
public final class BranchesFragment_MembersInjector implements o41.b_2<BranchesFragment> {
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
