package app.di3;

import app.setup.InAppHtmlActionListener;

import app.setup.InAppMessageTracker;

/**
 * Supplies the InAppHtmlActionListener from AppModule.provideBasicTracker, given the
 * InAppMessageTracker in configProvider. HttpClientFactory produces that tracker type.
 */
public final class ClientFactory implements r41.c_2<InAppHtmlActionListener> {
    private final y71.a_2<InAppMessageTracker> configProvider;
    private final AppModule module;

    public ClientFactory(AppModule module2, y71.a_2<InAppMessageTracker> provider2) {
        this.module = module2;
        this.configProvider = provider2;
    }

    @Override
    public InAppHtmlActionListener get() {
        return provideClient(this.module, this.configProvider.get());
    }

    public static ClientFactory create(AppModule module2, y71.a_2<InAppMessageTracker> provider2) {
        return new ClientFactory(module2, provider2);
    }

    public static InAppHtmlActionListener provideClient(AppModule instance, InAppMessageTracker inAppMessageTracker) {
        return r41.e_2.e(instance.provideBasicTracker(inAppMessageTracker));
    }
}
