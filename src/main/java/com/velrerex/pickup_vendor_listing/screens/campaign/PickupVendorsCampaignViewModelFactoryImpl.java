package com.velrerex.pickup_vendor_listing.screens.campaign;

import dagger.internal.InstanceFactory;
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

  public static javax.inject.Provider<CampaignListingViewModel.Factory> provideFactory(DistanceEntity dependencies) {
    return InstanceFactory.create(new PickupVendorsCampaignViewModelFactoryImpl(dependencies));
  }

  @Override
  public CampaignListingViewModel create(UICampaign campaign) {
    return dependencies.create(campaign);
  }
}
