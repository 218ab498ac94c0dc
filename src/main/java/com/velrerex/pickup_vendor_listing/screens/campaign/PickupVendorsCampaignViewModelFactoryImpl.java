package com.velrerex.pickup_vendor_listing.screens.campaign;

import com.velrerex.hs_core.model.ui_model.UICampaign;

import campaign.search.DistanceEntity;

/**
 * Uses campaign.search.DistanceEntity, which is a different type from the app.campaign one behind
 * IxvoMexCampaignViewModelFactoryImpl.
 */
public final class PickupVendorsCampaignViewModelFactoryImpl implements CampaignListingViewModel.Factory {
  private final DistanceEntity dependencies;

  PickupVendorsCampaignViewModelFactoryImpl(DistanceEntity dependencies) {
    this.dependencies = dependencies;
  }

  public static y71.a_2<CampaignListingViewModel.Factory> provideFactory(DistanceEntity dependencies) {
    return r41.d_2.a(new PickupVendorsCampaignViewModelFactoryImpl(dependencies));
  }

  @Override
  public CampaignListingViewModel create(UICampaign campaign) {
    return dependencies.create(campaign);
  }
}
