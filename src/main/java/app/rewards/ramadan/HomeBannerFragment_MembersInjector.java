package app.rewards.ramadan;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.rewards.gamification.ramadan.HomeBannerFragment;
import com.velrerex.android.rewards.gamification.ramadan.HomeBannerViewModel;

import o41.b_2;

/**
 * Static setters assign the fragment's fields directly, so those fields must stay visible to this
 * package. Each call overwrites whatever value the fragment already held.
 */
public final class HomeBannerFragment_MembersInjector implements b_2<HomeBannerFragment> {

    public static void injectViewModelFactory(HomeBannerFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModel(HomeBannerFragment instance, HomeBannerViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectTracker(HomeBannerFragment instance, RamadanBannerTracker tracker) {
        instance.tracker = tracker;
    }
}
