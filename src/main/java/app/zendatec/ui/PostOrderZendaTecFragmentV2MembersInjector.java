package app.zendatec.ui;

import zendatec.postorder.PostOrderFenveLixViewModel;

import com.velrerex.zendatec.v2.PostOrderZendaTecFragmentV2;

import o41.b_2;

import context.listener.ContextAvailableListener;

import fenvelix.analytics.FenveLixAnalytics;

/**
 * Assigns the fragment's dependencies by direct field writes, so those fields must stay
 * non-private and keep these exact types. Each setter only assigns, and a null is stored as is.
 */
public final class PostOrderZendaTecFragmentV2MembersInjector implements b_2<PostOrderZendaTecFragmentV2> {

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
