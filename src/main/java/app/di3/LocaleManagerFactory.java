/*
 * Yields the LocaleManager returned by AppModule.provideCoreManager. get() and the static
 * provideCoreManager take the same path.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.config5.LocaleManager;

/**
 * Supplies the LocaleManager from AppModule.provideCoreManager, with the module as its only
 * dependency.
 */
public final class LocaleManagerFactory implements dagger.internal.Factory<LocaleManager> {
    private final AppModule module;

    public LocaleManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LocaleManager get() {
        return provideCoreManager(this.module);
    }

    public static LocaleManagerFactory create(AppModule module) {
        return new LocaleManagerFactory(module);
    }

    public static LocaleManager provideCoreManager(AppModule instance) {
        // The module is called on every get(), with no caching here. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreManager());
    }
}
