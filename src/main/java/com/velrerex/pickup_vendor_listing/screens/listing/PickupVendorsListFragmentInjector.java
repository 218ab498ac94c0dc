/*
 * Fills fifteen fields of a PickupVendorsListFragment, covering basket entry, feature-flag
 * helpers, analytics and performance tracking, navigation and several view-model factories. Each
 * field has its own Provider, which the constructor stores in a matching field; injectMembers
 * calls get on each exactly once and passes the value to a public static setter that writes the
 * fragment field directly. The setters store whatever they are given, null included, and do
 * nothing else. Adding a dependency means changing the field list, the constructor, create,
 * injectMembers and a new setter, with the same parameter order in all of them.
 */
package com.velrerex.pickup_vendor_listing.screens.listing;

import androidx.lifecycle.ViewModelProvider;
import addresspicker.di.VendorListViewModel;

import analytics.events.ShopEventTracker;


import app.basket3.BasketDialogLauncher;

import app.cuisine.filter.CuisineFilterViewModel;

import app.deeplink.di.ImpressionTracker;

import app.home.ui.ViewActionListener;

import app.home2.HomeRedirectionHandler;

import app.joker.ui.JokerFragmentFactory;

import app.meals2.ZenviLiaProvider;

import app.performance.PerformanceTracker;

import app.performance2.PerformanceTraceManager;

import basketflags.BasketFwfHelper;

import featureflags.ImpressionTrackingFwfHelper;

public final class PickupVendorsListFragmentInjector implements dagger.MembersInjector<PickupVendorsListFragment> {
  /**
   * Supplies the BasketDialogLauncher that ends up in the fragment's basketEntryPointInteractor
   * field.
   */
  private final javax.inject.Provider<BasketDialogLauncher> basketEntryPointInteractorProvider;
  private final javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider;
  /**
   * Factory for the cuisine filter sheet's view model, kept apart from the sort and filter factory
   * in sortFilterViewModelFactoryProvider.
   */
  private final javax.inject.Provider<CuisineFilterViewModel.Factory> cuisinesSheetViewModelFactoryProvider;
  private final javax.inject.Provider<ShopEventTracker> eventTrackerProvider;
  /**
   * Supplies a PerformanceTracker, which the fragment stores as firebasePerfMonManager; the
   * PerformanceTraceManager from performanceTraceManagerProvider is a different type going into a
   * different field.
   */
  private final javax.inject.Provider<PerformanceTracker> firebasePerfMonManagerProvider;
  /**
   * A HomeRedirectionHandler, stored as homeNavigator.
   */
  private final javax.inject.Provider<HomeRedirectionHandler> homeNavigatorProvider;
  /**
   * The ImpressionTracker.Factory type that the pickup campaign injector also supplies.
   */
  private final javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider;
  private final javax.inject.Provider<ImpressionTrackingFwfHelper> impressionTrackingFwfHelperProvider;
  /**
   * A JokerFragmentFactory, stored as jokerHelper.
   */
  private final javax.inject.Provider<JokerFragmentFactory> jokerHelperProvider;
  private final javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider;
  /**
   * PerformanceTraceManager is injected into the pickup campaign fragment and both IxvoMex
   * fragments as well.
   */
  private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;
  /**
   * A ViewActionListener, stored as pickupSubscriptionTooltipsHelper.
   */
  private final javax.inject.Provider<ViewActionListener> pickupSubscriptionTooltipsHelperProvider;
  /**
   * A typed factory that builds from a HomeModuleDeeplink;
   * PickupVendorsListViewModelFactoryImpl.provideFactory returns a Provider of this type.
   */
  private final javax.inject.Provider<PickupVendorsListViewModel.Factory> pickupVendorsListViewModelFactoryProvider;
  /**
   * The same VendorListViewModel.Factory type that the campaign and main search injectors inject
   * as sortFilterViewModelFactory.
   */
  private final javax.inject.Provider<VendorListViewModel.Factory> sortFilterViewModelFactoryProvider;
  /**
   * The only provider here whose element type is the AndroidX ViewModelProvider.Factory; every
   * other provider hands out a screen-specific factory or a helper.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * All fifteen element types differ, so an argument in the wrong slot fails to compile. The order
   * is alphabetical by field name except zenviLiaProviderProvider, which comes after
   * jokerHelperProvider, and create and injectMembers follow the same order.
   */
  public PickupVendorsListFragmentInjector(javax.inject.Provider<BasketDialogLauncher> basketEntryPointInteractorProvider, javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider, javax.inject.Provider<CuisineFilterViewModel.Factory> cuisinesSheetViewModelFactoryProvider, javax.inject.Provider<ShopEventTracker> eventTrackerProvider, javax.inject.Provider<PerformanceTracker> firebasePerfMonManagerProvider, javax.inject.Provider<HomeRedirectionHandler> homeNavigatorProvider, javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider, javax.inject.Provider<ImpressionTrackingFwfHelper> impressionTrackingFwfHelperProvider, javax.inject.Provider<JokerFragmentFactory> jokerHelperProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<ViewActionListener> pickupSubscriptionTooltipsHelperProvider, javax.inject.Provider<PickupVendorsListViewModel.Factory> pickupVendorsListViewModelFactoryProvider, javax.inject.Provider<VendorListViewModel.Factory> sortFilterViewModelFactoryProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.basketEntryPointInteractorProvider = basketEntryPointInteractorProvider;
    this.basketFwfHelperProvider = basketFwfHelperProvider;
    this.cuisinesSheetViewModelFactoryProvider = cuisinesSheetViewModelFactoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.firebasePerfMonManagerProvider = firebasePerfMonManagerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.impressionTrackerFactoryProvider = impressionTrackerFactoryProvider;
    this.impressionTrackingFwfHelperProvider = impressionTrackingFwfHelperProvider;
    this.jokerHelperProvider = jokerHelperProvider;
    this.zenviLiaProviderProvider = zenviLiaProviderProvider;
    this.performanceTraceManagerProvider = performanceTraceManagerProvider;
    this.pickupSubscriptionTooltipsHelperProvider = pickupSubscriptionTooltipsHelperProvider;
    this.pickupVendorsListViewModelFactoryProvider = pickupVendorsListViewModelFactoryProvider;
    this.sortFilterViewModelFactoryProvider = sortFilterViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector on every call; the parameter order matches the constructor exactly.
   */
  public static dagger.MembersInjector<PickupVendorsListFragment> create(javax.inject.Provider<BasketDialogLauncher> basketEntryPointInteractorProvider, javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider, javax.inject.Provider<CuisineFilterViewModel.Factory> cuisinesSheetViewModelFactoryProvider, javax.inject.Provider<ShopEventTracker> eventTrackerProvider, javax.inject.Provider<PerformanceTracker> firebasePerfMonManagerProvider, javax.inject.Provider<HomeRedirectionHandler> homeNavigatorProvider, javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider, javax.inject.Provider<ImpressionTrackingFwfHelper> impressionTrackingFwfHelperProvider, javax.inject.Provider<JokerFragmentFactory> jokerHelperProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<ViewActionListener> pickupSubscriptionTooltipsHelperProvider, javax.inject.Provider<PickupVendorsListViewModel.Factory> pickupVendorsListViewModelFactoryProvider, javax.inject.Provider<VendorListViewModel.Factory> sortFilterViewModelFactoryProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PickupVendorsListFragmentInjector(basketEntryPointInteractorProvider, basketFwfHelperProvider, cuisinesSheetViewModelFactoryProvider, eventTrackerProvider, firebasePerfMonManagerProvider, homeNavigatorProvider, impressionTrackerFactoryProvider, impressionTrackingFwfHelperProvider, jokerHelperProvider, zenviLiaProviderProvider, performanceTraceManagerProvider, pickupSubscriptionTooltipsHelperProvider, pickupVendorsListViewModelFactoryProvider, sortFilterViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupVendorsListFragment instance) {
    // The gets run in field order, each once per call; if one throws, fields already assigned keep
    // their new values and the rest stay as they were.
    injectBasketEntryPointInteractor(instance, basketEntryPointInteractorProvider.get());
    injectBasketFwfHelper(instance, basketFwfHelperProvider.get());
    injectCuisinesSheetViewModelFactory(instance, cuisinesSheetViewModelFactoryProvider.get());
    // ShopEventTracker is the event tracker type that each pickup injector supplies.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectFirebasePerfMonManager(instance, firebasePerfMonManagerProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectImpressionTrackerFactory(instance, impressionTrackerFactoryProvider.get());
    injectImpressionTrackingFwfHelper(instance, impressionTrackingFwfHelperProvider.get());
    injectJokerHelper(instance, jokerHelperProvider.get());
    injectZenviLiaProvider(instance, zenviLiaProviderProvider.get());
    injectPerformanceTraceManager(instance, performanceTraceManagerProvider.get());
    injectPickupSubscriptionTooltipsHelper(instance, pickupSubscriptionTooltipsHelperProvider.get());
    injectPickupVendorsListViewModelFactory(instance, pickupVendorsListViewModelFactoryProvider.get());
    injectSortFilterViewModelFactory(instance, sortFilterViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBasketEntryPointInteractor(PickupVendorsListFragment fragment,
      BasketDialogLauncher basketEntryPointInteractor) {
    // Writes the field directly, so basketEntryPointInteractor must be visible to this package;
    // the same holds for every setter below.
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

  public static void injectFirebasePerfMonManager(PickupVendorsListFragment fragment,
      PerformanceTracker firebasePerfMonManager) {
    fragment.firebasePerfMonManager = firebasePerfMonManager;
  }

  public static void injectHomeNavigator(PickupVendorsListFragment fragment,
      HomeRedirectionHandler homeNavigator) {
    fragment.homeNavigator = homeNavigator;
  }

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

  public static void injectSortFilterViewModelFactory(PickupVendorsListFragment fragment,
      VendorListViewModel.Factory sortFilterViewModelFactory) {
    fragment.sortFilterViewModelFactory = sortFilterViewModelFactory;
  }

  /**
   * Unlike the typed factories above, this takes an ViewModelProvider.Factory. It is stored in viewModelFactory,
   * separate from pickupVendorsListViewModelFactory.
   */
  public static void injectViewModelFactory(PickupVendorsListFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
