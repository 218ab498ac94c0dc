package app.home.campaigns;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecampaigns.HomeCampaignSegmentFragment;

import app.home2.FeatureFlagHolder;
import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;



public final class CampaignPresenterFactory implements Factory<HomeCampaignSegmentPresenter> {
  private final Provider<LeakSafeFragmentHolder<HomeCampaignSegmentFragment>> fragmentProvider;
  private final Provider<FeatureFlagHolder> viewModelProvider;
  private final Provider<HomeFragmentManagerResolver> navigatorProvider;

  public CampaignPresenterFactory(
      Provider<LeakSafeFragmentHolder<HomeCampaignSegmentFragment>> fragmentProvider,
      Provider<FeatureFlagHolder> viewModelProvider,
      Provider<HomeFragmentManagerResolver> navigatorProvider){

    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static CampaignPresenterFactory create(
      Provider<LeakSafeFragmentHolder<HomeCampaignSegmentFragment>> fragmentProvider,
      Provider<FeatureFlagHolder> viewModelProvider,
      Provider<HomeFragmentManagerResolver> navigatorProvider) {
    return new CampaignPresenterFactory(fragmentProvider, viewModelProvider, navigatorProvider);
  }

  public static HomeCampaignSegmentPresenter provideCampaignPresenter(
      LeakSafeFragmentHolder<HomeCampaignSegmentFragment> holder,
      FeatureFlagHolder flags,
      HomeFragmentManagerResolver navigator
  ) {
    return new HomeCampaignSegmentPresenter(holder, flags, navigator);
  }

  @Override
  public HomeCampaignSegmentPresenter get() {
    return provideCampaignPresenter(
        fragmentProvider.get(),
        viewModelProvider.get(),
        navigatorProvider.get()
    );
  }
}
