package app.di3;

import app.credentials.Credentials;

/**
 * Supplies Credentials from AppModule.provideDeviceInfo. It takes no providers, only the module.
 */
public final class TrackingFactory implements r41.c_2<Credentials> {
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
        return r41.e_2.e(instance.provideDeviceInfo());
    }
}
