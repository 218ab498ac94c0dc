/*
 * Dagger factory that creates a new HomeCampaignSegmentPresenter from a leak-safe fragment holder,
 * a flag holder and a fragment manager resolver. Construction only stores the three providers; get
 * resolves each one in field order and passes the results to provideCampaignPresenter, which calls
 * the presenter constructor.
 */
package app.home.campaigns;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecampaigns.HomeCampaignSegmentFragment;

import app.home2.FeatureFlagHolder;
import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;



public final class CampaignPresenterFactory implements Factory<HomeCampaignSegmentPresenter> {
  private final Provider<LeakSafeFragmentHolder<HomeCampaignSegmentFragment>> fragmentProvider;
  private final Provider<FeatureFlagHolder> homeMemoryLeaksFlagHolderProvider;
  private final Provider<HomeFragmentManagerResolver> homeFragmentManagerRetrieverProvider;

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public CampaignPresenterFactory(
      Provider<LeakSafeFragmentHolder<HomeCampaignSegmentFragment>> fragmentProvider,
      Provider<FeatureFlagHolder> homeMemoryLeaksFlagHolderProvider,
      Provider<HomeFragmentManagerResolver> homeFragmentManagerRetrieverProvider){

    this.fragmentProvider = fragmentProvider;
    this.homeMemoryLeaksFlagHolderProvider = homeMemoryLeaksFlagHolderProvider;
    this.homeFragmentManagerRetrieverProvider = homeFragmentManagerRetrieverProvider;
  }

  public static CampaignPresenterFactory create(
      Provider<LeakSafeFragmentHolder<HomeCampaignSegmentFragment>> fragmentProvider,
      Provider<FeatureFlagHolder> homeMemoryLeaksFlagHolderProvider,
      Provider<HomeFragmentManagerResolver> homeFragmentManagerRetrieverProvider) {
    return new CampaignPresenterFactory(fragmentProvider, homeMemoryLeaksFlagHolderProvider, homeFragmentManagerRetrieverProvider);
  }

  /**
   * Public and static so a presenter can be built from resolved values without a factory instance;
   * new never returns null, so no null check is needed.
   */
  public static HomeCampaignSegmentPresenter provideCampaignPresenter(
      LeakSafeFragmentHolder<HomeCampaignSegmentFragment> holder,
      FeatureFlagHolder flags,
      HomeFragmentManagerResolver homeFragmentManagerRetriever
  ) {
    return new HomeCampaignSegmentPresenter(holder, flags, homeFragmentManagerRetriever);
  }

  @Override
  public HomeCampaignSegmentPresenter get() {
    // Every call builds a separate presenter, so two get calls never return the same instance.
    return provideCampaignPresenter(
        fragmentProvider.get(),
        homeMemoryLeaksFlagHolderProvider.get(),
        homeFragmentManagerRetrieverProvider.get()
    );
  }
}
