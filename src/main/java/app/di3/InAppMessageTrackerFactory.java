/*
 * Builds an InAppMessageTracker by calling AppModule.provideTracker with a HungerEvent and a
 * BrazeEventTracker taken from their providers. get() resolves both providers on each call and
 * hands the values to the static provideTracker, which code that already holds them can also call
 * directly. create() only wraps the constructor.
 */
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
    private final javax.inject.Provider<HungerEvent> hungerEventProvider;
    private final javax.inject.Provider<BrazeEventTracker> brazeEventTrackerProvider;
    private final AppModule module;

    /**
     * hungerEventProvider holds the HungerEvent and brazeEventTrackerProvider holds the BrazeEventTracker.
     * get() passes them in that order.
     */
    public InAppMessageTrackerFactory(AppModule module, javax.inject.Provider<HungerEvent> hungerEventProvider, javax.inject.Provider<BrazeEventTracker> brazeEventTrackerProvider) {
        this.module = module;
        this.hungerEventProvider = hungerEventProvider;
        this.brazeEventTrackerProvider = brazeEventTrackerProvider;
    }

    @Override
    public InAppMessageTracker get() {
        return provideTracker(this.module, this.hungerEventProvider.get(), this.brazeEventTrackerProvider.get());
    }

    public static InAppMessageTrackerFactory create(AppModule module, javax.inject.Provider<HungerEvent> hungerEventProvider, javax.inject.Provider<BrazeEventTracker> brazeEventTrackerProvider) {
        return new InAppMessageTrackerFactory(module, hungerEventProvider, brazeEventTrackerProvider);
    }

    public static InAppMessageTracker provideTracker(AppModule instance, HungerEvent hungerEvent, BrazeEventTracker brazeEventTracker) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // caller gets either a tracker or an exception. A null module argument fails one step
        // earlier, on the method call itself.
        return Preconditions.checkNotNullFromProvides(instance.provideTracker(hungerEvent, brazeEventTracker));
    }
}
