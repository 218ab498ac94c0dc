/*
 * Fills three fields of a PostOrderZendaTecFragment: injectMembers reads one value from each
 * provider and assigns it through the matching static inject method. The static methods let
 * callers set a single field on its own, and create wraps the constructor. This class sets the
 * fields only when injectMembers or an inject method is called, so that must happen before the
 * fragment relies on them.
 */
package app.zendatec.injection;

import dagger.MembersInjector;
import zendatec.postorder.PostOrderFenveLixViewModel;

import com.velrerex.zendatec.postorder.view.PostOrderZendaTecFragment;


import context.listener.ContextAvailableListener;

import fenvelix.analytics.FenveLixAnalytics;

public final class PostOrderZendaTecFragmentMembersInjector implements MembersInjector<PostOrderZendaTecFragment> {
    /**
     * Declared as a ContextAvailableListener provider; its value goes into the fragment's
     * appLanguageSynchronizer field.
     */
    private final javax.inject.Provider<ContextAvailableListener> appLanguageSynchronizerProvider;
    private final javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider;
    private final javax.inject.Provider<PostOrderFenveLixViewModel.Factory> viewModelFactoryProvider;

    public PostOrderZendaTecFragmentMembersInjector(javax.inject.Provider<ContextAvailableListener> appLanguageSynchronizerProvider, javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider, javax.inject.Provider<PostOrderFenveLixViewModel.Factory> viewModelFactoryProvider) {
        this.appLanguageSynchronizerProvider = appLanguageSynchronizerProvider;
        this.eventTrackerFactoryProvider = eventTrackerFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PostOrderZendaTecFragment> create(javax.inject.Provider<ContextAvailableListener> appLanguageSynchronizerProvider, javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider, javax.inject.Provider<PostOrderFenveLixViewModel.Factory> viewModelFactoryProvider) {
        return new PostOrderZendaTecFragmentMembersInjector(appLanguageSynchronizerProvider, eventTrackerFactoryProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PostOrderZendaTecFragment instance) {
        // Fields are set in the order listed, each from a fresh provider call; if a provider
        // throws, the fields after it stay unset.
        injectAppLanguageSynchronizer(instance, appLanguageSynchronizerProvider.get());
        injectEventTrackerFactory(instance, eventTrackerFactoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectAppLanguageSynchronizer(PostOrderZendaTecFragment instance, ContextAvailableListener appLanguageSynchronizer) {
        // The fragment sits in another package, so this field must stay public for the assignment
        // to compile, and the same holds for the two fields below.
        instance.appLanguageSynchronizer = appLanguageSynchronizer;
    }

    public static void injectEventTrackerFactory(PostOrderZendaTecFragment instance, FenveLixAnalytics.FenveLixAnalyticsFactory eventTrackerFactory) {
        instance.eventTrackerFactory = eventTrackerFactory;
    }

    public static void injectViewModelFactory(PostOrderZendaTecFragment instance, PostOrderFenveLixViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
