package app.config5;

import r41.c_2;

import y71.a_2;

/**
 * Each get() builds a new LocaleContextAttacher around the LocaleManager the provider returns at
 * that moment.
 */
public final class ServiceFactory implements c_2<LocaleContextAttacher> {
    private final a_2<LocaleManager> provider;

    public ServiceFactory(a_2<LocaleManager> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(a_2<LocaleManager> provider) {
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
