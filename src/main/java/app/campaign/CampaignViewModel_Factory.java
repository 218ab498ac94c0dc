/*
 * Lets code that only has a UICampaign at run time build the quick-commerce CampaignViewModel. The
 * injector supplies the RxJava 3 CompositeDisposable, the flags, the shopping-list configuration
 * and the vendors data source factory. Apart from the types of its providers and of the view model
 * it returns, it works like CampaignComponent.
 */
package app.campaign;

import app.addresses.VendorsDataSourceFactory;
import app.checkout.model.ShoppingListConfig;
import app.flags.RemoteFlags;
import com.velrerex.hs_core.model.ui_model.UICampaign;
import com.velrerex.qc_talnebex.screens.campaign.CampaignViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a quick-commerce CampaignViewModel for one campaign, taking the other constructor
 * arguments from its providers on each call.
 */
public final class CampaignViewModel_Factory {
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<RemoteFlags> remoteFlagsProvider;
  private final Provider<ShoppingListConfig> configProvider;
  private final Provider<VendorsDataSourceFactory> dataSourceFactoryProvider;

  @Inject
  public CampaignViewModel_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<ShoppingListConfig> configProvider,
      Provider<VendorsDataSourceFactory> dataSourceFactoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.configProvider = configProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public CampaignViewModel create(UICampaign campaign) {
    // Each call asks every provider anew, so two view models share a CompositeDisposable only when
    // that provider returns the same one.
    return new CampaignViewModel(
        compositeDisposableProvider.get(),
        remoteFlagsProvider.get(),
        configProvider.get(),
        dataSourceFactoryProvider.get(),
        campaign);
  }
}
