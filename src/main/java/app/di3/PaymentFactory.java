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
    private final javax.inject.Provider<AppPreference> apiProvider;
    private final javax.inject.Provider<LastLocationMonitor> dispatcherProvider;
    private final AppModule module;
    private final javax.inject.Provider<PerformanceTraceManager> repositoryProvider;
    private final javax.inject.Provider<PerformanceTracker> serializerProvider;

    /**
     * Providers come in as AppPreference, PerformanceTracker, PerformanceTraceManager and
     * LastLocationMonitor. apiProvider, serializerProvider, repositoryProvider and
     * dispatcherProvider hold them in that order, and get() passes them to the module in the same
     * sequence.
     */
    public PaymentFactory(AppModule module2, javax.inject.Provider<AppPreference> provider2, javax.inject.Provider<PerformanceTracker> provider22, javax.inject.Provider<PerformanceTraceManager> provider23, javax.inject.Provider<LastLocationMonitor> provider24) {
        this.module = module2;
        this.apiProvider = provider2;
        this.serializerProvider = provider22;
        this.repositoryProvider = provider23;
        this.dispatcherProvider = provider24;
    }

    @Override
    public LocationManagerFactory get() {
        return providePayment(this.module, this.apiProvider.get(), this.serializerProvider.get(), this.repositoryProvider.get(), this.dispatcherProvider.get());
    }

    public static PaymentFactory create(AppModule module2, javax.inject.Provider<AppPreference> provider2, javax.inject.Provider<PerformanceTracker> provider22, javax.inject.Provider<PerformanceTraceManager> provider23, javax.inject.Provider<LastLocationMonitor> provider24) {
        return new PaymentFactory(module2, provider2, provider22, provider23, provider24);
    }

    public static LocationManagerFactory providePayment(AppModule instance, AppPreference appPreference, PerformanceTracker performanceTracker, PerformanceTraceManager firebasePerformanceTracer, LastLocationMonitor lastLocationMonitor) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(appPreference, performanceTracker, firebasePerformanceTracer, lastLocationMonitor));
    }
}
