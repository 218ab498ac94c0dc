package app.di3;

import dagger.internal.Preconditions;
import app.config5.LocaleManager;

/**
 * Supplies the LocaleManager from AppModule.provideCoreManager, with the module as its only
 * dependency.
 */
public final class LocaleManagerFactory implements dagger.internal.Factory<LocaleManager> {
    private final AppModule module;

    public LocaleManagerFactory(AppModule module2) {
        this.module = module2;
    }

    @Override
    public LocaleManager get() {
        return provideCoreManager(this.module);
    }

    public static LocaleManagerFactory create(AppModule module2) {
        return new LocaleManagerFactory(module2);
    }

    public static LocaleManager provideCoreManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoreManager());
    }
}
