package app.rewards.loyalty;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.rewards.checkout.RewardsFragment;


/**
 * Hands a RewardsFragment its ViewModelProvider.Factory for Dagger. Each injectMembers call reads
 * the provider anew and passes the result to the static injectViewModelFactory, which assigns the
 * fragment's viewModelFactory field and can also be called on its own.
 */
public final class RewardsFragmentMembersInjector implements MembersInjector<RewardsFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RewardsFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RewardsFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RewardsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RewardsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
