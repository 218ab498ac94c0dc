package app.zendatec.injection;

import zendatec.postorder.PostOrderFenveLixViewModel;

import com.velrerex.zendatec.postorder.view.PostOrderZendaTecFragment;

import o41.b_2;

import context.listener.ContextAvailableListener;

import fenvelix.analytics.FenveLixAnalytics;

/**
 * Static injectors write straight into the fragment's fields, which must therefore stay public,
 * since this class lives in another package. Each call replaces the previous value.
 */
public final class PostOrderZendaTecFragmentMembersInjector implements b_2<PostOrderZendaTecFragment> {

    public static void injectAppLanguageSynchronizer(PostOrderZendaTecFragment instance, ContextAvailableListener appLanguageSynchronizer) {
        instance.appLanguageSynchronizer = appLanguageSynchronizer;
    }

    public static void injectEventTrackerFactory(PostOrderZendaTecFragment instance, FenveLixAnalytics.Factory eventTrackerFactory) {
        instance.eventTrackerFactory = eventTrackerFactory;
    }

    public static void injectViewModelFactory(PostOrderZendaTecFragment instance, PostOrderFenveLixViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
