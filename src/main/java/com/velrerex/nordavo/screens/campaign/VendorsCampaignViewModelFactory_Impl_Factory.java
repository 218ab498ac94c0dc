/*
 * Adapts CampaignComponent to VendorsCampaignViewModel.Factory: create hands the UICampaign
 * unchanged to createViewModel and returns its result. createProvider wraps a single adapter in
 * InstanceFactory, so every request for the factory returns that same object.
 */
package com.velrerex.nordavo.screens.campaign;

import app.campaign.CampaignComponent;

import com.velrerex.hs_core.model.ui_model.UICampaign;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VendorsCampaignViewModelFactory_Impl_Factory implements VendorsCampaignViewModel.Factory {
    private final CampaignComponent delegate;

    VendorsCampaignViewModelFactory_Impl_Factory(CampaignComponent campaignComponent) {
        this.delegate = campaignComponent;
    }

    @Override
    public VendorsCampaignViewModel create(UICampaign uICampaign) {
        return this.delegate.createViewModel(uICampaign);
    }

    public static Provider<VendorsCampaignViewModel.Factory> createProvider(CampaignComponent campaignComponent) {
        return InstanceFactory.create(new VendorsCampaignViewModelFactory_Impl_Factory(campaignComponent));
    }
}
