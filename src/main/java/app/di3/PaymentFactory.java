/*
 * Builds a LocationManagerFactory for Dagger: get() pulls one value from each of four providers
 * and hands them to AppModule.provideSessionManager, whose non-null result it returns. create is a
 * static shortcut for the constructor, and the static provideSessionManager lets the same
 * provision run without a factory instance. The only state is the final fields set once in the
 * constructor.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.location.LocationManagerFactory;

import app.location.tracking.LastLocationMonitor;

import app.performance.PerformanceTracker;

import app.performance2.PerformanceTraceManager;

import preferences.AppPreference;

/**
 * Supplies the LocationManagerFactory from AppModule.provideSessionManager.
 */
public final class PaymentFactory implements dagger.internal.Factory<LocationManagerFactory> {
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;
    private final javax.inject.Provider<LastLocationMonitor> lastLocationMonitorProvider;
    private final AppModule module;
    /**
     * Despite its name, this is typed as a PerformanceTraceManager provider, and its value fills
     * the third module argument.
     */
    private final javax.inject.Provider<PerformanceTraceManager> firebasePerformanceTracerProvider;
    private final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;

    /**
     * Providers come in as AppPreference, PerformanceTracker, PerformanceTraceManager and
     * LastLocationMonitor. appPreferenceProvider, performanceTrackerProvider, firebasePerformanceTracerProvider and
     * lastLocationMonitorProvider hold them in that order, and get() passes them to the module in the same
     * sequence.
     */
    public PaymentFactory(AppModule module, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<PerformanceTraceManager> firebasePerformanceTracerProvider, javax.inject.Provider<LastLocationMonitor> lastLocationMonitorProvider) {
        this.module = module;
        this.appPreferenceProvider = appPreferenceProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
        this.lastLocationMonitorProvider = lastLocationMonitorProvider;
    }

    @Override
    public LocationManagerFactory get() {
        // Each call invokes all four providers and the module method again, so any reuse of
        // instances must come from the providers themselves. Java evaluates the arguments left to
        // right, so if an earlier provider throws, the later ones never run.
        return provideSessionManager(this.module, this.appPreferenceProvider.get(), this.performanceTrackerProvider.get(), this.firebasePerformanceTracerProvider.get(), this.lastLocationMonitorProvider.get());
    }

    public static PaymentFactory create(AppModule module, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<PerformanceTraceManager> firebasePerformanceTracerProvider, javax.inject.Provider<LastLocationMonitor> lastLocationMonitorProvider) {
        return new PaymentFactory(module, appPreferenceProvider, performanceTrackerProvider, firebasePerformanceTracerProvider, lastLocationMonitorProvider);
    }

    public static LocationManagerFactory provideSessionManager(AppModule instance, AppPreference appPreference, PerformanceTracker performanceTracker, PerformanceTraceManager firebasePerformanceTracer, LastLocationMonitor lastLocationMonitor) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(appPreference, performanceTracker, firebasePerformanceTracer, lastLocationMonitor));
    }
}
