package com.velrerex.nordavo.screens.campaign;

import app.campaign.CampaignSearchTracker;

import app.deeplink.di.ImpressionTracker;

import app.performance2.PerformanceTraceManager;

import addresspicker.di.VendorListViewModel;

import com.velrerex.nordavo.tracking.VendorsTracker;

/**
 * Assigns injected objects straight into fragment fields, so those fields must stay visible within
 * this package. Nothing is checked for null.
 */
public final class VendorsCampaignFragment_MembersInjector implements o41.b_2<VendorsCampaignFragment> {
    /**
     * The field is named campaignScreenAnalytics but holds a CampaignSearchTracker.
     */
    public static void injectCampaignScreenAnalytics(VendorsCampaignFragment vendorsCampaignFragment, CampaignSearchTracker campaignSearchTracker) {
        vendorsCampaignFragment.campaignScreenAnalytics = campaignSearchTracker;
    }

    public static void injectEventTracker(VendorsCampaignFragment vendorsCampaignFragment, VendorsTracker vendorsTracker) {
        vendorsCampaignFragment.eventTracker = vendorsTracker;
    }

    public static void injectImpressionTrackerFactory(VendorsCampaignFragment vendorsCampaignFragment, ImpressionTracker.Factory factory) {
        vendorsCampaignFragment.impressionTrackerFactory = factory;
    }

    public static void injectPerformanceTraceManager(VendorsCampaignFragment vendorsCampaignFragment, PerformanceTraceManager performanceTraceManager) {
        vendorsCampaignFragment.performanceTraceManager = performanceTraceManager;
    }

    /**
     * sortFilterViewModelFactory takes VendorListViewModel.Factory, which is separate from the
     * campaign view model factory set below.
     */
    public static void injectSortFilterViewModelFactory(VendorsCampaignFragment vendorsCampaignFragment, VendorListViewModel.Factory factory) {
        vendorsCampaignFragment.sortFilterViewModelFactory = factory;
    }

    public static void injectVendorsCampaignViewModelFactory(VendorsCampaignFragment vendorsCampaignFragment, VendorsCampaignViewModel.Factory factory) {
        vendorsCampaignFragment.vendorsCampaignViewModelFactory = factory;
    }
}
