package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import dagger.internal.Factory;


import javax.inject.Provider;

/**
 * A factory for creating AppUpdateInfoPref objects.
 */
public final class AppUpdateInfoPrefFactory implements Factory<AppUpdateInfoPref> {

    /** The context. */
    private final Provider<Context> contextProvider;

    /**
     * Despite its name, this factory produces AppUpdateInfoPref, not an event tracker.
     */
    private final Provider<CoroutineDispatcher> dependencyProvider;
    /**
     * Instantiates a new factory.
     *
     * @param contextProvider the context provider
     * @param dependencyProvider the dependency provider
     */
    public AppUpdateInfoPrefFactory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Creates a new AppUpdateInfoPrefFactory object.
     *
     * @param contextProvider the context provider
     * @param dependencyProvider the dependency provider
     * @return the factory
     */
    public static AppUpdateInfoPrefFactory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dependencyProvider) {
        return new AppUpdateInfoPrefFactory(contextProvider, dependencyProvider);
    }

    /**
     * Creates a new AppUpdateInfoPref object.
     *
     * @param context the context
     * @param dispatcher the dependency
     * @return the app update info preferences
     */
    public static AppUpdateInfoPref newInstance(Context context, CoroutineDispatcher dispatcher){
        return new AppUpdateInfoPref(context, dispatcher);
    }

    @Override
    public AppUpdateInfoPref get() {
        // Each get() builds a new AppUpdateInfoPref from fresh provider values.
        return newInstance(contextProvider.get(), dependencyProvider.get());
    }
}
