package com.velrerex.nordavo.screens.search;

import addresspicker.di.VendorListViewModel;

import com.velrerex.nordavo.tracking.VendorsTracker;

/**
 * Each method is a direct field write with no null check. viewModelFactory creates
 * SearchViewModel, while childSearchViewModelFactory creates VendorsSearchViewModel. The parameter
 * types differ, so the two cannot be swapped.
 */
public final class MainSearchFragment_MembersInjector implements o41.b_2<MainSearchFragment> {

    public static void injectChildSearchViewModelFactory(MainSearchFragment mainSearchFragment, VendorsSearchViewModel.VendorsSearchViewModelFactory vendorsSearchViewModelFactory) {

        mainSearchFragment.childSearchViewModelFactory = vendorsSearchViewModelFactory;
    }

    public static void injectEventTracker(MainSearchFragment mainSearchFragment, VendorsTracker vendorsTracker) {

        mainSearchFragment.eventTracker = vendorsTracker;
    }

    public static void injectSortFilterViewModelFactory(MainSearchFragment mainSearchFragment, VendorListViewModel.Factory factory) {

        mainSearchFragment.sortFilterViewModelFactory = factory;
    }

    public static void injectViewModelFactory(MainSearchFragment mainSearchFragment, SearchViewModel.SearchViewModelFactory searchViewModelFactory) {

        mainSearchFragment.viewModelFactory = searchViewModelFactory;
    }
}
