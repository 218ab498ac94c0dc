package com.velrerex.nordavo.screens.listing;

import addresspicker.di.VendorListViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.basket3.BasketDialogLauncher;

import app.cuisine.CuisineFilterViewModel;

import app.deeplink.di.ImpressionTracker;

import app.home2.HomeRedirectionHandler;

import app.joker.ui.JokerFragmentFactory;

import app.meals2.ZenviLiaProvider;

import app.performance.PerformanceTracker;

import app.performance2.PerformanceTraceManager;

import com.velrerex.nordavo.tracking.VendorsTracker;

import basketconfig.BasketFwfHelper;

import impressionconfig.ImpressionTrackingFwfHelper;

import nordavo.di.VendorsCallback;

/**
 * Each method stores one dependency into a VendorsListFragment field, with no null check, so those
 * fields must be reachable from this package. Several field names differ from the types they hold,
 * as noted below.
 */
public final class VendorsListFragment_MembersInjector implements o41.b_2<VendorsListFragment> {

    /**
     * basketEntryPointInteractor holds a BasketDialogLauncher.
     */
    public static void injectBasketEntryPointInteractor(VendorsListFragment vendorsListFragment,
                                                        BasketDialogLauncher basketDialogLauncher) {

        vendorsListFragment.basketEntryPointInteractor = basketDialogLauncher;
    }

    public static void injectBasketFwfHelper(VendorsListFragment vendorsListFragment,
                                             BasketFwfHelper basketFwfHelper) {

        vendorsListFragment.basketFwfHelper = basketFwfHelper;
    }

    public static void injectCuisinesSheetViewModelFactory(VendorsListFragment vendorsListFragment,
                                                           CuisineFilterViewModel.Factory cuisineFilterViewModelFactory) {

        vendorsListFragment.cuisinesSheetViewModelFactory = cuisineFilterViewModelFactory;
    }

    public static void injectEventTracker(VendorsListFragment vendorsListFragment,
                                          VendorsTracker vendorsTracker) {

        vendorsListFragment.eventTracker = vendorsTracker;
    }

    /**
     * firebasePerfMonManager holds a PerformanceTracker. This is separate from the
     * PerformanceTraceManager set by injectPerformanceTraceManager.
     */
    public static void injectFirebasePerfMonManager(VendorsListFragment vendorsListFragment,
                                                    PerformanceTracker performanceTracker) {

        vendorsListFragment.firebasePerfMonManager = performanceTracker;
    }

    /**
     * homeNavigator holds a HomeRedirectionHandler.
     */
    public static void injectHomeNavigator(VendorsListFragment vendorsListFragment,
                                           HomeRedirectionHandler homeRedirectionHandler) {

        vendorsListFragment.homeNavigator = homeRedirectionHandler;
    }

    public static void injectImpressionTrackerFactory(VendorsListFragment vendorsListFragment,
                                                      ImpressionTracker.Factory factory) {

        vendorsListFragment.impressionTrackerFactory = factory;
    }

    public static void injectImpressionTrackingFwfHelper(VendorsListFragment vendorsListFragment,
                                                         ImpressionTrackingFwfHelper impressionTrackingFwfHelper) {

        vendorsListFragment.impressionTrackingFwfHelper = impressionTrackingFwfHelper;
    }

    /**
     * jokerHelper holds a JokerFragmentFactory.
     */
    public static void injectJokerHelper(VendorsListFragment vendorsListFragment,
                                         JokerFragmentFactory jokerFragmentFactory) {

        vendorsListFragment.jokerHelper = jokerFragmentFactory;
    }

    public static void injectZenviLiaProvider(VendorsListFragment vendorsListFragment,
                                                   ZenviLiaProvider zenviLiaProvider) {

        vendorsListFragment.zenviLiaProvider = zenviLiaProvider;
    }

    public static void injectPerformanceTraceManager(VendorsListFragment vendorsListFragment,
                                                     PerformanceTraceManager performanceTraceManager) {

        vendorsListFragment.performanceTraceManager = performanceTraceManager;
    }

    public static void injectSortFilterViewModelFactory(VendorsListFragment vendorsListFragment,
                                                        VendorListViewModel.Factory factory) {

        vendorsListFragment.sortFilterViewModelFactory = factory;
    }

    /**
     * subscriptionTooltipsHelper holds a VendorsCallback.
     */
    public static void injectSubscriptionTooltipsHelper(VendorsListFragment vendorsListFragment,
                                                        VendorsCallback vendorsCallback) {

        vendorsListFragment.subscriptionTooltipsHelper = vendorsCallback;
    }

    public static void injectVendorsListViewModelFactory(VendorsListFragment vendorsListFragment,
                                                         VendorsListViewModel.Factory factory) {

        vendorsListFragment.vendorsListViewModelFactory = factory;
    }

    /**
     * viewModelFactory is the general ViewModelProvider.Factory. It is distinct from
     * vendorsListViewModelFactory, which creates only VendorsListViewModel.
     */
    public static void injectViewModelFactory(VendorsListFragment vendorsListFragment,
                                              ViewModelProvider.Factory viewModelProviderFactory) {

        vendorsListFragment.viewModelFactory = viewModelProviderFactory;
    }
}
