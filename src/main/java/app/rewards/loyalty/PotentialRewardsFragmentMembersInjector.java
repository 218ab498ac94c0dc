package app.rewards.loyalty;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.rewards.checkout.PotentialRewardsFragment;


/**
 * Sets the view-model factory field on a PotentialRewardsFragment from a provider. injectMembers
 * asks the provider each time it runs, so whether fragments share one factory depends on that
 * provider; the static injectViewModelFactory writes the field directly, which requires it to be
 * public since the fragment lives in another package.
 */
public final class PotentialRewardsFragmentMembersInjector implements MembersInjector<PotentialRewardsFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PotentialRewardsFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PotentialRewardsFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PotentialRewardsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PotentialRewardsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      PotentialRewardsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
