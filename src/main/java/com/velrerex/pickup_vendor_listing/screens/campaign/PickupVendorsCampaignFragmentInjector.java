package com.velrerex.pickup_vendor_listing.screens.campaign;

import addresspicker.di.VendorListViewModel;

import analytics.events.ShopEventTracker;

import app.deeplink.di.ImpressionTracker;

import app.performance2.PerformanceTraceManager;

import campaign.search.CampaignSearchTracker;

/**
 * Setters for six separately held fragment fields. Each assigns directly and unconditionally, so
 * the fields must not be private.
 */
public final class PickupVendorsCampaignFragmentInjector implements o41.b_2<PickupVendorsCampaignFragment> {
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

  /**
   * The campaign listing factory and the sort-filter factory below fill different fields. Their
   * types differ, so passing one in place of the other does not compile.
   */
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
