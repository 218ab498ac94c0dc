/*
 * Builds an InAppMessageListener from an InAppMessageTracker and a PerformanceTracker. The factory
 * stores the AppModule and both providers. get() resolves the message tracker first and the
 * performance tracker second, then calls the static providePerfTracker, which passes them to the
 * module method of that name and throws NullPointerException if it returns null.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.setup.InAppMessageListener;

import app.setup.InAppMessageTracker;

import app.performance.PerformanceTracker;

/**
 * Supplies the InAppMessageListener from AppModule.providePerfTracker.
 */
public final class InAppMessageListenerFactory implements dagger.internal.Factory<InAppMessageListener> {
    /**
     * Resolved first in get(), before the PerformanceTracker.
     */
    private final javax.inject.Provider<InAppMessageTracker> inAppMessageTrackerProvider;
    private final AppModule module;
    private final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;

    /**
     * The constructor takes the InAppMessageTracker provider, then the PerformanceTracker
     * provider. inAppMessageTrackerProvider and performanceTrackerProvider hold them, and get() passes them in that
     * order.
     */
    public InAppMessageListenerFactory(AppModule module, javax.inject.Provider<InAppMessageTracker> inAppMessageTrackerProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider) {
        this.module = module;
        this.inAppMessageTrackerProvider = inAppMessageTrackerProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
    }

    @Override
    public InAppMessageListener get() {
        return providePerfTracker(this.module, this.inAppMessageTrackerProvider.get(), this.performanceTrackerProvider.get());
    }

    /**
     * Takes arguments in the same order as the constructor. The providers are stored, not called.
     */
    public static InAppMessageListenerFactory create(AppModule module, javax.inject.Provider<InAppMessageTracker> inAppMessageTrackerProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider) {
        return new InAppMessageListenerFactory(module, inAppMessageTrackerProvider, performanceTrackerProvider);
    }

    /**
     * Static entry for callers that already hold both trackers. Nothing is cached, so each call
     * invokes the module again.
     */
    public static InAppMessageListener providePerfTracker(AppModule instance, InAppMessageTracker inAppMessageTracker, PerformanceTracker performanceTracker) {
        return Preconditions.checkNotNullFromProvides(instance.providePerfTracker(inAppMessageTracker, performanceTracker));
    }
}
