/*
 * Supplies a FeatureFlagHolder by resolving RemoteFlags from the held provider and passing it,
 * with the AppModule, to the static provideFwfAnalytics. That method calls the module method of
 * the same name and throws NullPointerException if it returns null. Construction, through the
 * constructor or create, only stores the two references.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.flags.RemoteFlags;

import app.home2.FeatureFlagHolder;

/**
 * Supplies the FeatureFlagHolder built by AppModule.provideFwfAnalytics from RemoteFlags.
 */
public final class FeatureFlagHolderFactory implements dagger.internal.Factory<FeatureFlagHolder> {
    private final AppModule module;
    private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;

    public FeatureFlagHolderFactory(AppModule module, javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
        this.module = module;
        this.remoteFlagsProvider = remoteFlagsProvider;
    }

    /**
     * The module method runs again on every get(), and nothing is cached here.
     */
    @Override
    public FeatureFlagHolder get() {
        return provideFwfAnalytics(this.module, this.remoteFlagsProvider.get());
    }

    public static FeatureFlagHolderFactory create(AppModule module, javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
        return new FeatureFlagHolderFactory(module, remoteFlagsProvider);
    }

    /**
     * Static entry for callers that hold the module and the RemoteFlags themselves.
     */
    public static FeatureFlagHolder provideFwfAnalytics(AppModule instance, RemoteFlags remoteFlags) {
        return Preconditions.checkNotNullFromProvides(instance.provideFwfAnalytics(remoteFlags));
    }
}
