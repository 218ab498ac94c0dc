package app.di3;

import app.flags.RemoteFlags;

import app.home2.FeatureFlagHolder;

/**
 * Supplies the FeatureFlagHolder built by AppModule.provideFwfAnalytics from RemoteFlags.
 */
public final class UserProviderFactory implements r41.c_2<FeatureFlagHolder> {
    private final AppModule module;
    private final y71.a_2<RemoteFlags> provider;

    public UserProviderFactory(AppModule module, y71.a_2<RemoteFlags> provider2) {
        this.module = module;
        this.provider = provider2;
    }

    /**
     * The module method runs again on every get(), and nothing is cached here.
     */
    @Override
    public FeatureFlagHolder get() {
        return provideUser(this.module, this.provider.get());
    }

    public static UserProviderFactory create(AppModule module2, y71.a_2<RemoteFlags> provider2) {
        return new UserProviderFactory(module2, provider2);
    }

    public static FeatureFlagHolder provideUser(AppModule instance, RemoteFlags remoteFlags) {
        return r41.e_2.e(instance.provideFwfAnalytics(remoteFlags));
    }
}
