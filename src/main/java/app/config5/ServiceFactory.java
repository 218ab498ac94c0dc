package app.config5;

import dagger.internal.Factory;
import javax.inject.Provider;



/**
 * Each get() builds a new LocaleContextAttacher around the LocaleManager the provider returns at
 * that moment.
 */
public final class ServiceFactory implements Factory<LocaleContextAttacher> {
    private final Provider<LocaleManager> provider;

    public ServiceFactory(Provider<LocaleManager> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<LocaleManager> provider) {
        return new ServiceFactory(provider);
    }

    public static LocaleContextAttacher newInstance(LocaleManager localeManager) {
        return new LocaleContextAttacher(localeManager);
    }

    @Override
    public LocaleContextAttacher get() {
        return newInstance(this.provider.get());
    }
}
