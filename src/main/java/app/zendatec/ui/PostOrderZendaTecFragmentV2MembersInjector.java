/*
 * Fills three fields of PostOrderZendaTecFragmentV2 from javax.inject providers. injectMembers
 * reads each provider once per call, in a fixed order, and passes the result to a static helper
 * that writes the field directly. Because the fragment lives in another package, those fields must
 * be public for the writes to compile.
 */
package app.zendatec.ui;

import dagger.MembersInjector;
import zendatec.postorder.PostOrderFenveLixViewModel;

import com.velrerex.zendatec.v2.PostOrderZendaTecFragmentV2;


import context.listener.ContextAvailableListener;

import fenvelix.analytics.FenveLixAnalytics;

public final class PostOrderZendaTecFragmentV2MembersInjector implements MembersInjector<PostOrderZendaTecFragmentV2> {
    private final javax.inject.Provider<ContextAvailableListener> appLanguageSynchronizerProvider;
    private final javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider;
    private final javax.inject.Provider<PostOrderFenveLixViewModel.Factory> viewModelFactoryProvider;

    public PostOrderZendaTecFragmentV2MembersInjector(javax.inject.Provider<ContextAvailableListener> appLanguageSynchronizerProvider, javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider, javax.inject.Provider<PostOrderFenveLixViewModel.Factory> viewModelFactoryProvider) {
        this.appLanguageSynchronizerProvider = appLanguageSynchronizerProvider;
        this.eventTrackerFactoryProvider = eventTrackerFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Same as calling the constructor; it just wraps the three providers in a new injector.
     */
    public static MembersInjector<PostOrderZendaTecFragmentV2> create(javax.inject.Provider<ContextAvailableListener> appLanguageSynchronizerProvider, javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider, javax.inject.Provider<PostOrderFenveLixViewModel.Factory> viewModelFactoryProvider) {
        return new PostOrderZendaTecFragmentV2MembersInjector(appLanguageSynchronizerProvider, eventTrackerFactoryProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PostOrderZendaTecFragmentV2 instance) {
        // get() is called on every injection, so whether fragments share one instance depends on
        // the provider's scope, not on this class.
        injectAppLanguageSynchronizer(instance, appLanguageSynchronizerProvider.get());
        injectEventTrackerFactory(instance, eventTrackerFactoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The static helpers can be called on their own to set one field, without using any provider.
     */
    public static void injectAppLanguageSynchronizer(
            PostOrderZendaTecFragmentV2 postOrderZendaTecFragmentV2,
            ContextAvailableListener appLanguageSynchronizer) {
        postOrderZendaTecFragmentV2.appLanguageSynchronizer = appLanguageSynchronizer;
    }

    public static void injectEventTrackerFactory(
            PostOrderZendaTecFragmentV2 postOrderZendaTecFragmentV2,
            FenveLixAnalytics.FenveLixAnalyticsFactory eventTrackerFactory) {
        postOrderZendaTecFragmentV2.eventTrackerFactory = eventTrackerFactory;
    }

    public static void injectViewModelFactory(
            PostOrderZendaTecFragmentV2 postOrderZendaTecFragmentV2,
            PostOrderFenveLixViewModel.Factory viewModelFactory) {
        postOrderZendaTecFragmentV2.viewModelFactory = viewModelFactory;
    }
}
