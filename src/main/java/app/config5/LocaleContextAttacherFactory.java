/*
 * Supplies LocaleContextAttacher instances to Dagger: the static create wraps a LocaleManager
 * provider, and get resolves that provider and passes the result to newInstance.
 */
package app.config5;

import dagger.internal.Factory;
import javax.inject.Provider;



/**
 * Each get() builds a new LocaleContextAttacher around the LocaleManager the provider returns at
 * that moment.
 */
public final class LocaleContextAttacherFactory implements Factory<LocaleContextAttacher> {
    /**
     * Read only inside get, never in the constructor, so building the factory needs no
     * LocaleManager yet.
     */
    private final Provider<LocaleManager> provider;

    public LocaleContextAttacherFactory(Provider<LocaleManager> provider) {
        this.provider = provider;
    }

    public static LocaleContextAttacherFactory create(Provider<LocaleManager> provider) {
        return new LocaleContextAttacherFactory(provider);
    }

    public static LocaleContextAttacher newInstance(LocaleManager localeManager) {
        return new LocaleContextAttacher(localeManager);
    }

    @Override
    public LocaleContextAttacher get() {
        return newInstance(this.provider.get());
    }
}
