/*
 * Fills six fields of a PickupVendorsCampaignFragment: the shop event tracker, the
 * impression-tracker factory, the performance trace manager, the campaign search tracker and two
 * view-model factories, one for the campaign listing and one for sort and filter. Each field has
 * its own Provider, and injectMembers reads each one once, in field order, passing every value to
 * a public static setter that writes the fragment field directly. Those fields must therefore be
 * reachable from this package. The setters do no checks, so null values are stored as given.
 */
package com.velrerex.pickup_vendor_listing.screens.campaign;

import addresspicker.di.VendorListViewModel;

import analytics.events.ShopEventTracker;

import app.deeplink.di.ImpressionTracker;

import app.performance2.PerformanceTraceManager;

import campaign.search.CampaignSearchTracker;

public final class PickupVendorsCampaignFragmentInjector implements dagger.MembersInjector<PickupVendorsCampaignFragment> {
  private final javax.inject.Provider<ShopEventTracker> eventTrackerProvider;
  private final javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider;
  private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;
  /**
   * Holds a campaign.search.CampaignSearchTracker, the type that pickupCampaignScreenAnalytics
   * declares; the IxvoMex campaign injector uses the app.campaign2 class of the same simple name
   * instead.
   */
  private final javax.inject.Provider<CampaignSearchTracker> pickupCampaignScreenAnalyticsProvider;
  /**
   * PickupVendorsCampaignViewModelFactoryImpl.provideFactory returns a Provider of exactly this
   * CampaignListingViewModel.Factory type.
   */
  private final javax.inject.Provider<CampaignListingViewModel.Factory> pickupVendorsCampaignViewModelFactoryProvider;
  /**
   * The same addresspicker.di VendorListViewModel.Factory type is injected as
   * sortFilterViewModelFactory into the listing and main search fragments too.
   */
  private final javax.inject.Provider<VendorListViewModel.Factory> sortFilterViewModelFactoryProvider;

  /**
   * All six Provider element types differ, so an argument passed in the wrong position fails to
   * compile instead of reaching the wrong field.
   */
  public PickupVendorsCampaignFragmentInjector(javax.inject.Provider<ShopEventTracker> eventTrackerProvider, javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<CampaignSearchTracker> pickupCampaignScreenAnalyticsProvider, javax.inject.Provider<CampaignListingViewModel.Factory> pickupVendorsCampaignViewModelFactoryProvider, javax.inject.Provider<VendorListViewModel.Factory> sortFilterViewModelFactoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.impressionTrackerFactoryProvider = impressionTrackerFactoryProvider;
    this.performanceTraceManagerProvider = performanceTraceManagerProvider;
    this.pickupCampaignScreenAnalyticsProvider = pickupCampaignScreenAnalyticsProvider;
    this.pickupVendorsCampaignViewModelFactoryProvider = pickupVendorsCampaignViewModelFactoryProvider;
    this.sortFilterViewModelFactoryProvider = sortFilterViewModelFactoryProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached.
   */
  public static dagger.MembersInjector<PickupVendorsCampaignFragment> create(javax.inject.Provider<ShopEventTracker> eventTrackerProvider, javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<CampaignSearchTracker> pickupCampaignScreenAnalyticsProvider, javax.inject.Provider<CampaignListingViewModel.Factory> pickupVendorsCampaignViewModelFactoryProvider, javax.inject.Provider<VendorListViewModel.Factory> sortFilterViewModelFactoryProvider) {
    return new PickupVendorsCampaignFragmentInjector(eventTrackerProvider, impressionTrackerFactoryProvider, performanceTraceManagerProvider, pickupCampaignScreenAnalyticsProvider, pickupVendorsCampaignViewModelFactoryProvider, sortFilterViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupVendorsCampaignFragment instance) {
    // Each get runs once per injection, in this order; if one throws, the fields set before it
    // keep their new values and the rest keep their old ones.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectImpressionTrackerFactory(instance, impressionTrackerFactoryProvider.get());
    injectPerformanceTraceManager(instance, performanceTraceManagerProvider.get());
    injectPickupCampaignScreenAnalytics(instance, pickupCampaignScreenAnalyticsProvider.get());
    injectPickupVendorsCampaignViewModelFactory(instance, pickupVendorsCampaignViewModelFactoryProvider.get());
    injectSortFilterViewModelFactory(instance, sortFilterViewModelFactoryProvider.get());
  }

  public static void injectEventTracker(PickupVendorsCampaignFragment fragment,
      ShopEventTracker eventTracker) {
    fragment.eventTracker = eventTracker;
  }

  public static void injectImpressionTrackerFactory(PickupVendorsCampaignFragment fragment,
      ImpressionTracker.Factory impressionTrackerFactory) {
    fragment.impressionTrackerFactory = impressionTrackerFactory;
  }

  public static void injectPerformanceTraceManager(PickupVendorsCampaignFragment fragment,
      PerformanceTraceManager performanceTraceManager) {
    fragment.performanceTraceManager = performanceTraceManager;
  }

  public static void injectPickupCampaignScreenAnalytics(PickupVendorsCampaignFragment fragment,
      CampaignSearchTracker pickupCampaignScreenAnalytics) {
    fragment.pickupCampaignScreenAnalytics = pickupCampaignScreenAnalytics;
  }

  public static void injectPickupVendorsCampaignViewModelFactory(
      PickupVendorsCampaignFragment fragment,
      CampaignListingViewModel.Factory pickupVendorsCampaignViewModelFactory) {
    fragment.pickupVendorsCampaignViewModelFactory = pickupVendorsCampaignViewModelFactory;
  }

  public static void injectSortFilterViewModelFactory(PickupVendorsCampaignFragment fragment,
      VendorListViewModel.Factory sortFilterViewModelFactory) {
    fragment.sortFilterViewModelFactory = sortFilterViewModelFactory;
  }
}
