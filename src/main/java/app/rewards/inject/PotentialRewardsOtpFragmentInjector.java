/*
 * Dagger members injector that sets the view model factory field on a PotentialRewardsOtpFragment,
 * asking the provider for a value each time injectMembers runs.
 */
package app.rewards.inject;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.rewards.otp.PotentialRewardsOtpFragment;


public final class PotentialRewardsOtpFragmentInjector implements MembersInjector<PotentialRewardsOtpFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PotentialRewardsOtpFragmentInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PotentialRewardsOtpFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PotentialRewardsOtpFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PotentialRewardsOtpFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must be public because the fragment sits
   * in another package; whatever value is passed, including null, is stored as given.
   */
  public static void injectViewModelFactory(PotentialRewardsOtpFragment target,
      ViewModelProvider.Factory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
