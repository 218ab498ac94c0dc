package app.rewards.loyalty;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.rewards.checkout.PotentialRewardsFragment;

import o41.b_2;

/**
 * Only injects the view-model factory; the fragment's other members are set elsewhere.
 */
public final class PotentialRewardsFragmentMembersInjector implements b_2<PotentialRewardsFragment> {
  public static void injectViewModelFactory(
      PotentialRewardsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Assigns the given factory as is, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
