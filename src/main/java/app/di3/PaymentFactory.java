package app.di3;

import app.location.LocationProviderFactory;

import app.location.tracking.LastLocationMonitor;

import app.performance.PerformanceTracker;

import app.performance2.PerformanceTraceManager;

import app.prefs.AppPreference;

/**
 * Supplies the LocationProviderFactory from AppModule.provideSessionManager.
 */
public final class PaymentFactory implements r41.c_2<LocationProviderFactory> {
    private final y71.a_2<AppPreference> apiProvider;
    private final y71.a_2<LastLocationMonitor> dispatcherProvider;
    private final AppModule module;
    private final y71.a_2<PerformanceTraceManager> repositoryProvider;
    private final y71.a_2<PerformanceTracker> serializerProvider;

    /**
     * Providers come in as AppPreference, PerformanceTracker, PerformanceTraceManager and
     * LastLocationMonitor. apiProvider, serializerProvider, repositoryProvider and
     * dispatcherProvider hold them in that order, and get() passes them to the module in the same
     * sequence.
     */
    public PaymentFactory(AppModule module2, y71.a_2<AppPreference> provider2, y71.a_2<PerformanceTracker> provider22, y71.a_2<PerformanceTraceManager> provider23, y71.a_2<LastLocationMonitor> provider24) {
        this.module = module2;
        this.apiProvider = provider2;
        this.serializerProvider = provider22;
        this.repositoryProvider = provider23;
        this.dispatcherProvider = provider24;
    }

    @Override
    public LocationProviderFactory get() {
        return providePayment(this.module, this.apiProvider.get(), this.serializerProvider.get(), this.repositoryProvider.get(), this.dispatcherProvider.get());
    }

    public static PaymentFactory create(AppModule module2, y71.a_2<AppPreference> provider2, y71.a_2<PerformanceTracker> provider22, y71.a_2<PerformanceTraceManager> provider23, y71.a_2<LastLocationMonitor> provider24) {
        return new PaymentFactory(module2, provider2, provider22, provider23, provider24);
    }

    public static LocationProviderFactory providePayment(AppModule instance, AppPreference appPreference, PerformanceTracker performanceTracker, PerformanceTraceManager firebasePerformanceTracer, LastLocationMonitor lastLocationMonitor) {
        return r41.e_2.e(instance.provideSessionManager(appPreference, performanceTracker, firebasePerformanceTracer, lastLocationMonitor));
    }
}
