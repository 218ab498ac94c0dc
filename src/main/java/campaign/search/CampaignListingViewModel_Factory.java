/*
 * Lets a screen get a CampaignListingViewModel for a campaign chosen at runtime: injection fills
 * the four providers once, and create combines their current values with the UICampaign passed in.
 */
package campaign.search;

import app.checkout.model.SolmeLioConfig;
import app.flags.RemoteFlags;
import app.vendors.paging.VendorsDataSourceFactory;
import com.velrerex.hs_core.model.ui_model.UICampaign;
import com.velrerex.pickup_vendor_listing.screens.campaign.CampaignListingViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a pickup CampaignListingViewModel for one campaign, taking the other constructor
 * arguments from its providers on each call.
 */
public final class CampaignListingViewModel_Factory {
  /**
   * Providers rather than instances are kept, so each create call gets whatever the bindings yield
   * at that moment.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<RemoteFlags> remoteFlagsProvider;
  private final Provider<SolmeLioConfig> configProvider;
  private final Provider<VendorsDataSourceFactory> dataSourceFactoryProvider;

  @Inject
  public CampaignListingViewModel_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<SolmeLioConfig> configProvider,
      Provider<VendorsDataSourceFactory> dataSourceFactoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.configProvider = configProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  /**
   * Arguments go to the view model's constructor in its parameter order: disposable, flags,
   * config, data source factory, then the campaign. Each provider is read once per call, in that
   * same order.
   */
  public CampaignListingViewModel create(UICampaign campaign) {
    return new CampaignListingViewModel(
        compositeDisposableProvider.get(),
        remoteFlagsProvider.get(),
        configProvider.get(),
        dataSourceFactoryProvider.get(),
        campaign);
  }
}
