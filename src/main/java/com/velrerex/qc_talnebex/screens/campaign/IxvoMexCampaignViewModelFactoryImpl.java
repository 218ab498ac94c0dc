/*
 * Adapts app.campaign.CampaignViewModel_Factory to CampaignViewModel.CampaignViewModelFactory, the
 * type the IxvoMex campaign fragment receives through its injector.
 */
package com.velrerex.qc_talnebex.screens.campaign;

import dagger.internal.InstanceFactory;
import com.velrerex.hs_core.model.ui_model.UICampaign;

import app.campaign.CampaignViewModel_Factory;

/**
 * Built on app.campaign.CampaignViewModel_Factory. Passing the campaign.search type used by the
 * pickup campaign factory would not compile.
 */
public final class IxvoMexCampaignViewModelFactoryImpl implements CampaignViewModel.CampaignViewModelFactory {
  private final CampaignViewModel_Factory dependencies;

  IxvoMexCampaignViewModelFactoryImpl(CampaignViewModel_Factory dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<CampaignViewModel.CampaignViewModelFactory> provideFactory(CampaignViewModel_Factory dependencies) {
    // One adapter is built per provideFactory call, and each get on the Provider returns it.
    return InstanceFactory.create(new IxvoMexCampaignViewModelFactoryImpl(dependencies));
  }

  @Override
  public CampaignViewModel create(UICampaign campaign) {
    // The UICampaign is forwarded unchanged and unchecked.
    return dependencies.create(campaign);
  }
}
