/*
 * Wires six collaborators into a VendorsCampaignFragment by direct field assignment. The
 * constructor or create stores one provider per collaborator. injectMembers then pulls a value
 * from each provider on every call, in declaration order, and routes it to a static inject method
 * that assigns exactly one field. Several fields are named for their role rather than their type,
 * so the inject methods below are where each type is tied to its field.
 */
package com.velrerex.nordavo.screens.campaign;

import app.campaign.CampaignSearchTracker;

import app.deeplink.di.ImpressionTracker;

import app.performance2.PerformanceTraceManager;

import addresspicker.di.VendorListViewModel;

import com.velrerex.nordavo.tracking.VendorsTracker;

public final class VendorsCampaignFragment_MembersInjector implements dagger.MembersInjector<VendorsCampaignFragment> {
    private final javax.inject.Provider<CampaignSearchTracker> campaignSearchTrackerProvider;
    private final javax.inject.Provider<VendorsTracker> vendorsTrackerProvider;
    private final javax.inject.Provider<ImpressionTracker.Factory> factoryProvider;
    private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;
    /**
     * factoryProvider4 and factoryProvider5 are numbered by their position in the constructor's
     * parameter list. Their type arguments, not their names, tell them apart.
     */
    private final javax.inject.Provider<VendorListViewModel.Factory> factoryProvider4;
    private final javax.inject.Provider<VendorsCampaignViewModel.Factory> factoryProvider5;

    /**
     * All six Provider type arguments differ, so a reordered argument list is a compile error
     * rather than a silent miswiring.
     */
    public VendorsCampaignFragment_MembersInjector(javax.inject.Provider<CampaignSearchTracker> campaignSearchTrackerProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider, javax.inject.Provider<ImpressionTracker.Factory> factoryProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<VendorListViewModel.Factory> factoryProvider4, javax.inject.Provider<VendorsCampaignViewModel.Factory> factoryProvider5) {
        this.campaignSearchTrackerProvider = campaignSearchTrackerProvider;
        this.vendorsTrackerProvider = vendorsTrackerProvider;
        this.factoryProvider = factoryProvider;
        this.performanceTraceManagerProvider = performanceTraceManagerProvider;
        this.factoryProvider4 = factoryProvider4;
        this.factoryProvider5 = factoryProvider5;
    }

    public static dagger.MembersInjector<VendorsCampaignFragment> create(javax.inject.Provider<CampaignSearchTracker> campaignSearchTrackerProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider, javax.inject.Provider<ImpressionTracker.Factory> factoryProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<VendorListViewModel.Factory> factoryProvider4, javax.inject.Provider<VendorsCampaignViewModel.Factory> factoryProvider5) {
        return new VendorsCampaignFragment_MembersInjector(campaignSearchTrackerProvider, vendorsTrackerProvider, factoryProvider, performanceTraceManagerProvider, factoryProvider4, factoryProvider5);
    }

    @Override
    public void injectMembers(VendorsCampaignFragment instance) {
        // Each get happens once per injection. Whether two injections receive the same object
        // depends on how the provider is bound, not on this class. An exception from any provider
        // stops the sequence and leaves the later fields at their previous values.
        injectCampaignScreenAnalytics(instance, campaignSearchTrackerProvider.get());
        injectEventTracker(instance, vendorsTrackerProvider.get());
        injectImpressionTrackerFactory(instance, factoryProvider.get());
        injectPerformanceTraceManager(instance, performanceTraceManagerProvider.get());
        injectSortFilterViewModelFactory(instance, factoryProvider4.get());
        injectVendorsCampaignViewModelFactory(instance, factoryProvider5.get());
    }

    /**
     * The field campaignScreenAnalytics receives the CampaignSearchTracker. Renaming either side
     * means updating this assignment.
     */
    public static void injectCampaignScreenAnalytics(VendorsCampaignFragment vendorsCampaignFragment, CampaignSearchTracker campaignSearchTracker) {
        vendorsCampaignFragment.campaignScreenAnalytics = campaignSearchTracker;
    }

    public static void injectEventTracker(VendorsCampaignFragment vendorsCampaignFragment, VendorsTracker vendorsTracker) {
        vendorsCampaignFragment.eventTracker = vendorsTracker;
    }

    /**
     * Only the ImpressionTracker.Factory is stored here; injection itself creates no tracker.
     */
    public static void injectImpressionTrackerFactory(VendorsCampaignFragment vendorsCampaignFragment, ImpressionTracker.Factory factory) {
        vendorsCampaignFragment.impressionTrackerFactory = factory;
    }

    public static void injectPerformanceTraceManager(VendorsCampaignFragment vendorsCampaignFragment, PerformanceTraceManager performanceTraceManager) {
        vendorsCampaignFragment.performanceTraceManager = performanceTraceManager;
    }

    /**
     * sortFilterViewModelFactory holds a VendorListViewModel.Factory, which is a different type
     * from the VendorsCampaignViewModel.Factory set in the next method.
     */
    public static void injectSortFilterViewModelFactory(VendorsCampaignFragment vendorsCampaignFragment, VendorListViewModel.Factory factory) {
        vendorsCampaignFragment.sortFilterViewModelFactory = factory;
    }

    public static void injectVendorsCampaignViewModelFactory(VendorsCampaignFragment vendorsCampaignFragment, VendorsCampaignViewModel.Factory factory) {
        vendorsCampaignFragment.vendorsCampaignViewModelFactory = factory;
    }
}
