/*
 * Fills a HomeBannerFragment's view-model factory, view model and tracker from three providers.
 * The constructor, or create, only stores the providers. injectMembers then pulls one value from
 * each and writes it through the matching static helper, which assigns the field directly. The
 * static helpers can also be called on their own to set a single field.
 */
package app.rewards.ramadan;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.rewards.gamification.ramadan.HomeBannerFragment;
import com.velrerex.android.rewards.gamification.ramadan.HomeBannerViewModel;


public final class HomeBannerFragment_MembersInjector implements MembersInjector<HomeBannerFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<HomeBannerViewModel> viewModelProvider;
    private final javax.inject.Provider<RamadanBannerTracker> trackerProvider;

    /**
     * Stores the providers without calling them; nothing is fetched until injectMembers runs.
     */
    public HomeBannerFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<HomeBannerViewModel> viewModelProvider, javax.inject.Provider<RamadanBannerTracker> trackerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<HomeBannerFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<HomeBannerViewModel> viewModelProvider, javax.inject.Provider<RamadanBannerTracker> trackerProvider) {
        return new HomeBannerFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, trackerProvider);
    }

    @Override
    public void injectMembers(HomeBannerFragment instance) {
        // Every call asks each provider again, so injecting twice may hand over new objects or the
        // same ones, depending on the provider. Fields are set in the order factory, view model,
        // tracker.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectViewModelFactory(HomeBannerFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // No null check: a null value is stored exactly as given.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModel(HomeBannerFragment instance, HomeBannerViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectTracker(HomeBannerFragment instance, RamadanBannerTracker tracker) {
        instance.tracker = tracker;
    }
}
