package app.di3;

import dagger.internal.Preconditions;
import session.Credentials;

/**
 * Supplies Credentials from AppModule.provideDeviceInfo. It takes no providers, only the module.
 */
public final class CredentialsFactory implements dagger.internal.Factory<Credentials> {
    private final AppModule module;

    public CredentialsFactory(AppModule module2) {
        this.module = module2;
    }

    @Override
    public Credentials get() {
        return provideDeviceInfo(this.module);
    }

    public static CredentialsFactory create(AppModule module2) {
        return new CredentialsFactory(module2);
    }

    public static Credentials provideDeviceInfo(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo());
    }
}
