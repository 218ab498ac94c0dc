package app.rewards.inject;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.rewards.otp.PotentialRewardsOtpFragment;

import o41.b_2;

public final class PotentialRewardsOtpFragmentInjector implements b_2<PotentialRewardsOtpFragment> {
  /**
   * Assigns the field directly and replaces any factory already set on the target.
   */
  public static void injectViewModelFactory(PotentialRewardsOtpFragment target,
      ViewModelProvider.Factory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
