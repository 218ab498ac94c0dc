package app.rewards.loyalty;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.rewards.checkout.RewardsFragment;

import o41.b_2;

public final class RewardsFragmentMembersInjector implements b_2<RewardsFragment> {
  /**
   * Writes the factory straight into the fragment's field, with no check.
   */
  public static void injectViewModelFactory(RewardsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
