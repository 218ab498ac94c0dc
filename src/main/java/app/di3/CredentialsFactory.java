/*
 * get() forwards the held AppModule to the static provideDeviceInfo, which calls the module method
 * of that name and throws NullPointerException on a null result. Each get() calls the module
 * again, because nothing is kept here.
 */
package app.di3;

import dagger.internal.Preconditions;
import session.Credentials;

/**
 * Supplies Credentials from AppModule.provideDeviceInfo. It takes no providers, only the module.
 */
public final class CredentialsFactory implements dagger.internal.Factory<Credentials> {
    private final AppModule module;

    public CredentialsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Credentials get() {
        return provideDeviceInfo(this.module);
    }

    public static CredentialsFactory create(AppModule module) {
        return new CredentialsFactory(module);
    }

    public static Credentials provideDeviceInfo(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo());
    }
}
