/*
 * Sets four fields of a MainSearchFragment from Dagger providers: two search view-model factories,
 * the vendors tracker and the VendorListViewModel factory. injectMembers reads each provider once
 * per call, in declaration order. Each static inject method performs one field assignment, so the
 * methods can also be used alone.
 */
package com.velrerex.nordavo.screens.search;

import addresspicker.di.VendorListViewModel;

import com.velrerex.nordavo.tracking.VendorsTracker;

public final class MainSearchFragment_MembersInjector implements dagger.MembersInjector<MainSearchFragment> {
    private final javax.inject.Provider<VendorsSearchViewModel.VendorsSearchViewModelFactory> vendorsSearchViewModelFactoryProvider;
    private final javax.inject.Provider<VendorsTracker> vendorsTrackerProvider;
    private final javax.inject.Provider<VendorListViewModel.Factory> factoryProvider;
    private final javax.inject.Provider<SearchViewModel.SearchViewModelFactory> searchViewModelFactoryProvider;

    /**
     * The four type arguments differ, so providers passed out of order are rejected at compile
     * time.
     */
    public MainSearchFragment_MembersInjector(javax.inject.Provider<VendorsSearchViewModel.VendorsSearchViewModelFactory> vendorsSearchViewModelFactoryProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider, javax.inject.Provider<VendorListViewModel.Factory> factoryProvider, javax.inject.Provider<SearchViewModel.SearchViewModelFactory> searchViewModelFactoryProvider) {
        this.vendorsSearchViewModelFactoryProvider = vendorsSearchViewModelFactoryProvider;
        this.vendorsTrackerProvider = vendorsTrackerProvider;
        this.factoryProvider = factoryProvider;
        this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    }

    public static dagger.MembersInjector<MainSearchFragment> create(javax.inject.Provider<VendorsSearchViewModel.VendorsSearchViewModelFactory> vendorsSearchViewModelFactoryProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider, javax.inject.Provider<VendorListViewModel.Factory> factoryProvider, javax.inject.Provider<SearchViewModel.SearchViewModelFactory> searchViewModelFactoryProvider) {
        return new MainSearchFragment_MembersInjector(vendorsSearchViewModelFactoryProvider, vendorsTrackerProvider, factoryProvider, searchViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MainSearchFragment instance) {
        // The VendorsSearchViewModelFactory goes into childSearchViewModelFactory, while the
        // SearchViewModelFactory is assigned last to viewModelFactory. The two are different types
        // despite their similar names.
        injectChildSearchViewModelFactory(instance, vendorsSearchViewModelFactoryProvider.get());
        injectEventTracker(instance, vendorsTrackerProvider.get());
        injectSortFilterViewModelFactory(instance, factoryProvider.get());
        // A provider that throws stops injection and leaves any fields after it untouched.
        injectViewModelFactory(instance, searchViewModelFactoryProvider.get());
    }

    public static void injectChildSearchViewModelFactory(MainSearchFragment mainSearchFragment, VendorsSearchViewModel.VendorsSearchViewModelFactory vendorsSearchViewModelFactory) {

        mainSearchFragment.childSearchViewModelFactory = vendorsSearchViewModelFactory;
    }

    public static void injectEventTracker(MainSearchFragment mainSearchFragment, VendorsTracker vendorsTracker) {

        mainSearchFragment.eventTracker = vendorsTracker;
    }

    /**
     * sortFilterViewModelFactory receives the same VendorListViewModel.Factory type that the
     * campaign and listing injectors store under the same field name.
     */
    public static void injectSortFilterViewModelFactory(MainSearchFragment mainSearchFragment, VendorListViewModel.Factory factory) {

        mainSearchFragment.sortFilterViewModelFactory = factory;
    }

    public static void injectViewModelFactory(MainSearchFragment mainSearchFragment, SearchViewModel.SearchViewModelFactory searchViewModelFactory) {

        mainSearchFragment.viewModelFactory = searchViewModelFactory;
    }
}
