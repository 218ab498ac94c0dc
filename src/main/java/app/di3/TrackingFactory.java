package app.di3;

import dagger.internal.Preconditions;
import session.Credentials;

/**
 * Supplies Credentials from AppModule.provideDeviceInfo. It takes no providers, only the module.
 */
public final class TrackingFactory implements dagger.internal.Factory<Credentials> {
    private final AppModule module;

    public TrackingFactory(AppModule module2) {
        this.module = module2;
    }

    @Override
    public Credentials get() {
        return provideTracking(this.module);
    }

    public static TrackingFactory create(AppModule module2) {
        return new TrackingFactory(module2);
    }

    public static Credentials provideTracking(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo());
    }
}
