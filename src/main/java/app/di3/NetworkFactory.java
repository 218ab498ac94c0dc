package app.di3;

import app.config5.LocaleManager;

/**
 * Supplies the LocaleManager from AppModule.provideCoreManager, with the module as its only
 * dependency.
 */
public final class NetworkFactory implements r41.c_2<LocaleManager> {
    private final AppModule module;

    public NetworkFactory(AppModule module2) {
        this.module = module2;
    }

    @Override
    public LocaleManager get() {
        return provideNetwork(this.module);
    }

    public static NetworkFactory create(AppModule module2) {
        return new NetworkFactory(module2);
    }

    public static LocaleManager provideNetwork(AppModule instance) {
        return r41.e_2.e(instance.provideCoreManager());
    }
}
