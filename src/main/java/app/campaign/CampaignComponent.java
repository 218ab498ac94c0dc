/*
 * Combines injected providers with a campaign value that is only known at run time and that
 * injection cannot supply. A caller passes the UICampaign and gets back a fully built view model.
 * The class holds only the four providers and no other state.
 */
package app.campaign;

import app.checkout.model.SolmeLioConfig;
import app.flags.RemoteFlags;
import com.velrerex.hs_core.model.ui_model.UICampaign;
import com.velrerex.nordavo.screens.campaign.VendorsCampaignViewModel;
import dependency.factory.CampaignDataSourceFactory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a VendorsCampaignViewModel for one campaign, taking the other constructor arguments from
 * its providers on each call.
 */
public final class CampaignComponent {
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<RemoteFlags> remoteFlagsProvider;
  private final Provider<SolmeLioConfig> configProvider;
  private final Provider<CampaignDataSourceFactory> dataSourceFactoryProvider;

  @Inject
  public CampaignComponent(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<SolmeLioConfig> configProvider,
      Provider<CampaignDataSourceFactory> dataSourceFactoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.configProvider = configProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public VendorsCampaignViewModel createViewModel(UICampaign campaign) {
    // Providers are resolved in argument order and the campaign is passed last; the campaign is
    // not checked for null.
    return new VendorsCampaignViewModel(
        compositeDisposableProvider.get(),
        remoteFlagsProvider.get(),
        configProvider.get(),
        dataSourceFactoryProvider.get(),
        campaign);
  }
}
