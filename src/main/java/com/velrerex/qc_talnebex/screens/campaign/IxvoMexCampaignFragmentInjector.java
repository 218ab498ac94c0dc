/*
 * Fills three fields of an IxvoMexCampaignFragment: a PerformanceTraceManager, an app.campaign2
 * CampaignSearchTracker stored as qcCampaignScreenAnalytics, and the campaign view-model factory.
 * injectMembers reads each Provider once, in that order, and passes each value to a public static
 * setter that writes the fragment field directly, without null checks.
 */
package com.velrerex.qc_talnebex.screens.campaign;

import app.campaign2.CampaignSearchTracker;

import app.performance2.PerformanceTraceManager;

/**
 * Uses app.campaign2.CampaignSearchTracker (the type the fragment's field declares), not the
 * campaign.search type the pickup campaign injector takes. The two are not interchangeable.
 */
public final class IxvoMexCampaignFragmentInjector implements dagger.MembersInjector<IxvoMexCampaignFragment> {
  private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;
  private final javax.inject.Provider<CampaignSearchTracker> qcCampaignScreenAnalyticsProvider;
  /**
   * IxvoMexCampaignViewModelFactoryImpl.provideFactory returns a Provider of exactly this
   * CampaignViewModel.CampaignViewModelFactory type.
   */
  private final javax.inject.Provider<CampaignViewModel.CampaignViewModelFactory> vendorsCampaignViewModelFactoryProvider;

  /**
   * The three element types are distinct, so arguments in the wrong position do not compile.
   */
  public IxvoMexCampaignFragmentInjector(javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<CampaignSearchTracker> qcCampaignScreenAnalyticsProvider, javax.inject.Provider<CampaignViewModel.CampaignViewModelFactory> vendorsCampaignViewModelFactoryProvider) {
    this.performanceTraceManagerProvider = performanceTraceManagerProvider;
    this.qcCampaignScreenAnalyticsProvider = qcCampaignScreenAnalyticsProvider;
    this.vendorsCampaignViewModelFactoryProvider = vendorsCampaignViewModelFactoryProvider;
  }

  public static dagger.MembersInjector<IxvoMexCampaignFragment> create(javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<CampaignSearchTracker> qcCampaignScreenAnalyticsProvider, javax.inject.Provider<CampaignViewModel.CampaignViewModelFactory> vendorsCampaignViewModelFactoryProvider) {
    // Builds a new injector on every call.
    return new IxvoMexCampaignFragmentInjector(performanceTraceManagerProvider, qcCampaignScreenAnalyticsProvider, vendorsCampaignViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IxvoMexCampaignFragment instance) {
    // A get that throws leaves earlier fields assigned and later ones unchanged.
    injectPerformanceTraceManager(instance, performanceTraceManagerProvider.get());
    injectQcCampaignScreenAnalytics(instance, qcCampaignScreenAnalyticsProvider.get());
    injectVendorsCampaignViewModelFactory(instance, vendorsCampaignViewModelFactoryProvider.get());
  }

  public static void injectPerformanceTraceManager(IxvoMexCampaignFragment fragment,
      PerformanceTraceManager performanceTraceManager) {
    fragment.performanceTraceManager = performanceTraceManager;
  }

  public static void injectQcCampaignScreenAnalytics(IxvoMexCampaignFragment fragment,
      CampaignSearchTracker qcCampaignScreenAnalytics) {
    fragment.qcCampaignScreenAnalytics = qcCampaignScreenAnalytics;
  }

  public static void injectVendorsCampaignViewModelFactory(IxvoMexCampaignFragment fragment,
      CampaignViewModel.CampaignViewModelFactory vendorsCampaignViewModelFactory) {
    fragment.vendorsCampaignViewModelFactory = vendorsCampaignViewModelFactory;
  }
}
