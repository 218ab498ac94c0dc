package app.home.campaigns;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecampaigns.HomeCampaignSegmentFragment;

import app.home2.FeatureFlagHolder;
import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;

import factory.InstanceFactory;

import inject.Provider2;

public final class CampaignPresenterFactory implements InstanceFactory<HomeCampaignSegmentPresenter> {
  private final Provider2<LeakSafeFragmentHolder<HomeCampaignSegmentFragment>> fragmentProvider;
  private final Provider2<FeatureFlagHolder> viewModelProvider;
  private final Provider2<HomeFragmentManagerResolver> navigatorProvider;

  public CampaignPresenterFactory(
      Provider2<LeakSafeFragmentHolder<HomeCampaignSegmentFragment>> fragmentProvider,
      Provider2<FeatureFlagHolder> viewModelProvider,
      Provider2<HomeFragmentManagerResolver> navigatorProvider){

    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static CampaignPresenterFactory create(
      Provider2<LeakSafeFragmentHolder<HomeCampaignSegmentFragment>> fragmentProvider,
      Provider2<FeatureFlagHolder> viewModelProvider,
      Provider2<HomeFragmentManagerResolver> navigatorProvider) {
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
