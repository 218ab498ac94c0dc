package com.velrerex.pickup_vendor_listing.screens.campaign;

import dagger.internal.InstanceFactory;
import com.velrerex.hs_core.model.ui_model.UICampaign;

import campaign.search.CampaignListingViewModel_Factory;

/**
 * Uses campaign.search.CampaignListingViewModel_Factory, which is a different type from the
 * app.campaign.CampaignViewModel_Factory behind IxvoMexCampaignViewModelFactoryImpl.
 */
public final class PickupVendorsCampaignViewModelFactoryImpl implements CampaignListingViewModel.Factory {
  private final CampaignListingViewModel_Factory dependencies;

  PickupVendorsCampaignViewModelFactoryImpl(CampaignListingViewModel_Factory dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<CampaignListingViewModel.Factory> provideFactory(CampaignListingViewModel_Factory dependencies) {
    return InstanceFactory.create(new PickupVendorsCampaignViewModelFactoryImpl(dependencies));
  }

  @Override
  public CampaignListingViewModel create(UICampaign campaign) {
    return dependencies.create(campaign);
  }
}
