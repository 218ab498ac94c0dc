package com.velrerex.qc_talnebex.screens.campaign;

import app.campaign.CampaignSearchTracker;

import app.performance2.PerformanceTraceManager;

/**
 * Uses app.campaign.CampaignSearchTracker, not the campaign.search type the pickup campaign
 * injector takes. The two are not interchangeable.
 */
public final class IxvoMexCampaignFragmentInjector implements o41.b_2<IxvoMexCampaignFragment> {
  public static void injectPerformanceTraceManager(IxvoMexCampaignFragment fragment,
      PerformanceTraceManager performanceTraceManager) {
    fragment.performanceTraceManager = performanceTraceManager;
  }

  public static void injectQcCampaignScreenAnalytics(IxvoMexCampaignFragment fragment,
      CampaignSearchTracker qcCampaignScreenAnalytics) {
    fragment.qcCampaignScreenAnalytics = qcCampaignScreenAnalytics;
  }

  /**
   * Stores the factory unconditionally, so a null overwrites any earlier value.
   */
  public static void injectVendorsCampaignViewModelFactory(IxvoMexCampaignFragment fragment,
      CampaignViewModel.CampaignViewModelFactory vendorsCampaignViewModelFactory) {
    fragment.vendorsCampaignViewModelFactory = vendorsCampaignViewModelFactory;
  }
}
