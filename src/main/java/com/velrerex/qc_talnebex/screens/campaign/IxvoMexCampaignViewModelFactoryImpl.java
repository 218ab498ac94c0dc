package com.velrerex.qc_talnebex.screens.campaign;

import com.velrerex.hs_core.model.ui_model.UICampaign;

import app.campaign.DistanceEntity;

/**
 * Built on app.campaign.DistanceEntity. Passing the campaign.search type used by the pickup
 * campaign factory would not compile.
 */
public final class IxvoMexCampaignViewModelFactoryImpl implements CampaignViewModel.CampaignViewModelFactory {
  private final DistanceEntity dependencies;

  IxvoMexCampaignViewModelFactoryImpl(DistanceEntity dependencies) {
    this.dependencies = dependencies;
  }

  public static y71.a_2<CampaignViewModel.CampaignViewModelFactory> provideFactory(DistanceEntity dependencies) {
    return r41.d_2.a(new IxvoMexCampaignViewModelFactoryImpl(dependencies));
  }

  @Override
  public CampaignViewModel create(UICampaign campaign) {
    return dependencies.create(campaign);
  }
}
