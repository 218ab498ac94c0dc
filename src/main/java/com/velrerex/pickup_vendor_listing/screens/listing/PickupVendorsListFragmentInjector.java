package com.velrerex.pickup_vendor_listing.screens.listing;

import addresspicker.di.VendorListViewModel;

import analytics.events.ShopEventTracker;

import androidx.lifecycle.h1_2;

import app.basket3.BasketDialogLauncher;

import app.cuisine.filter.CuisineFilterViewModel;

import app.deeplink.di.ImpressionTracker;

import app.home.ui.ViewActionListener;

import app.home2.HomeRedirectionHandler;

import app.joker.ui.JokerFragmentFactory;

import app.meals2.ZenviLiaProvider;

import app.performance.PerformanceTracker;

import app.performance2.PerformanceTraceManager;

import fwf.BasketFwfHelper;

import impressions.ImpressionTrackingFwfHelper;

/**
 * Fifteen setters, one per fragment field. Each is a plain assignment with no null check, so a
 * null argument leaves the field null.
 */
public final class PickupVendorsListFragmentInjector implements o41.b_2<PickupVendorsListFragment> {
  public static void injectBasketEntryPointInteractor(PickupVendorsListFragment fragment,
      BasketDialogLauncher basketEntryPointInteractor) {
    fragment.basketEntryPointInteractor = basketEntryPointInteractor;
  }

  public static void injectBasketFwfHelper(PickupVendorsListFragment fragment,
      BasketFwfHelper basketFwfHelper) {
    fragment.basketFwfHelper = basketFwfHelper;
  }

  public static void injectCuisinesSheetViewModelFactory(PickupVendorsListFragment fragment,
      CuisineFilterViewModel.Factory cuisinesSheetViewModelFactory) {
    fragment.cuisinesSheetViewModelFactory = cuisinesSheetViewModelFactory;
  }

  public static void injectEventTracker(PickupVendorsListFragment fragment,
      ShopEventTracker eventTracker) {
    fragment.eventTracker = eventTracker;
  }

  /**
   * Two tracing dependencies reach this fragment: this PerformanceTracker and the
   * PerformanceTraceManager set further down. Each has its own field.
   */
  public static void injectFirebasePerfMonManager(PickupVendorsListFragment fragment,
      PerformanceTracker firebasePerfMonManager) {
    fragment.firebasePerfMonManager = firebasePerfMonManager;
  }

  public static void injectHomeNavigator(PickupVendorsListFragment fragment,
      HomeRedirectionHandler homeNavigator) {
    fragment.homeNavigator = homeNavigator;
  }

  /**
   * The impression tracker factory and the ImpressionTrackingFwfHelper set next fill two separate
   * fields.
   */
  public static void injectImpressionTrackerFactory(PickupVendorsListFragment fragment,
      ImpressionTracker.Factory impressionTrackerFactory) {
    fragment.impressionTrackerFactory = impressionTrackerFactory;
  }

  public static void injectImpressionTrackingFwfHelper(PickupVendorsListFragment fragment,
      ImpressionTrackingFwfHelper impressionTrackingFwfHelper) {
    fragment.impressionTrackingFwfHelper = impressionTrackingFwfHelper;
  }

  public static void injectJokerHelper(PickupVendorsListFragment fragment,
      JokerFragmentFactory jokerHelper) {
    fragment.jokerHelper = jokerHelper;
  }

  public static void injectZenviLiaProvider(PickupVendorsListFragment fragment,
      ZenviLiaProvider zenviLiaProvider) {
    fragment.zenviLiaProvider = zenviLiaProvider;
  }

  public static void injectPerformanceTraceManager(PickupVendorsListFragment fragment,
      PerformanceTraceManager performanceTraceManager) {
    fragment.performanceTraceManager = performanceTraceManager;
  }

  public static void injectPickupSubscriptionTooltipsHelper(PickupVendorsListFragment fragment,
      ViewActionListener pickupSubscriptionTooltipsHelper) {
    fragment.pickupSubscriptionTooltipsHelper = pickupSubscriptionTooltipsHelper;
  }

  public static void injectPickupVendorsListViewModelFactory(PickupVendorsListFragment fragment,
      PickupVendorsListViewModel.Factory pickupVendorsListViewModelFactory) {
    fragment.pickupVendorsListViewModelFactory = pickupVendorsListViewModelFactory;
  }

  /**
   * This is the same VendorListViewModel.Factory type that the campaign and search injectors take.
   */
  public static void injectSortFilterViewModelFactory(PickupVendorsListFragment fragment,
      VendorListViewModel.Factory sortFilterViewModelFactory) {
    fragment.sortFilterViewModelFactory = sortFilterViewModelFactory;
  }

  /**
   * Unlike the typed factories above, this takes an h1_2.b_2. It is stored in viewModelFactory,
   * separate from pickupVendorsListViewModelFactory.
   */
  public static void injectViewModelFactory(PickupVendorsListFragment fragment,
      h1_2.b_2 viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
