package app.di3;

import app.events.BrazeEventTracker;

import app.events.HungerEvent;

import app.setup.InAppMessageTracker;

/**
 * Supplies the InAppMessageTracker from AppModule.provideTracker, which ClientFactory and
 * RetrofitFactory in turn consume.
 */
public final class HttpClientFactory implements r41.c_2<InAppMessageTracker> {
    private final y71.a_2<HungerEvent> configProvider;
    private final y71.a_2<BrazeEventTracker> interceptorProvider;
    private final AppModule module;

    /**
     * configProvider holds the HungerEvent and interceptorProvider holds the BrazeEventTracker.
     * get() passes them in that order.
     */
    public HttpClientFactory(AppModule module2, y71.a_2<HungerEvent> provider2, y71.a_2<BrazeEventTracker> provider22) {
        this.module = module2;
        this.configProvider = provider2;
        this.interceptorProvider = provider22;
    }

    @Override
    public InAppMessageTracker get() {
        return provideHttpClient(this.module, this.configProvider.get(), this.interceptorProvider.get());
    }

    public static HttpClientFactory create(AppModule module2, y71.a_2<HungerEvent> provider2, y71.a_2<BrazeEventTracker> provider22) {
        return new HttpClientFactory(module2, provider2, provider22);
    }

    public static InAppMessageTracker provideHttpClient(AppModule instance, HungerEvent hungerEvent, BrazeEventTracker brazeEventTracker) {
        return r41.e_2.e(instance.provideTracker(hungerEvent, brazeEventTracker));
    }
}
