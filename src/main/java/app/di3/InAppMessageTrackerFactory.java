package app.di3;

import dagger.internal.Preconditions;
import braze.BrazeEventTracker;

import events.HungerEvent;

import app.setup.InAppMessageTracker;

/**
 * Supplies the InAppMessageTracker from AppModule.provideTracker, which InAppHtmlActionListenerFactory and
 * InAppMessageListenerFactory in turn consume.
 */
public final class InAppMessageTrackerFactory implements dagger.internal.Factory<InAppMessageTracker> {
    private final javax.inject.Provider<HungerEvent> configProvider;
    private final javax.inject.Provider<BrazeEventTracker> interceptorProvider;
    private final AppModule module;

    /**
     * configProvider holds the HungerEvent and interceptorProvider holds the BrazeEventTracker.
     * get() passes them in that order.
     */
    public InAppMessageTrackerFactory(AppModule module2, javax.inject.Provider<HungerEvent> provider2, javax.inject.Provider<BrazeEventTracker> provider22) {
        this.module = module2;
        this.configProvider = provider2;
        this.interceptorProvider = provider22;
    }

    @Override
    public InAppMessageTracker get() {
        return provideTracker(this.module, this.configProvider.get(), this.interceptorProvider.get());
    }

    public static InAppMessageTrackerFactory create(AppModule module2, javax.inject.Provider<HungerEvent> provider2, javax.inject.Provider<BrazeEventTracker> provider22) {
        return new InAppMessageTrackerFactory(module2, provider2, provider22);
    }

    public static InAppMessageTracker provideTracker(AppModule instance, HungerEvent hungerEvent, BrazeEventTracker brazeEventTracker) {
        return Preconditions.checkNotNullFromProvides(instance.provideTracker(hungerEvent, brazeEventTracker));
    }
}
