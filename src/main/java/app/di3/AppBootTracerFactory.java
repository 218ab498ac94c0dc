package app.di3;

import dagger.internal.Preconditions;
import app.performance.PerformanceTracker;

import app.performance2.AppBootTracer;

import app.performance2.PerformanceTraceManager;

/**
 * Supplies an AppBootTracer from AppModule.providePerformanceTraceAnalytics.
 */
public final class AppBootTracerFactory implements dagger.internal.Factory<AppBootTracer> {
    private final javax.inject.Provider<PerformanceTracker> clientProvider;
    private final AppModule module;
    private final javax.inject.Provider<PerformanceTraceManager> repositoryProvider;

    /**
     * The constructor takes the PerformanceTraceManager provider before the PerformanceTracker
     * one. create() keeps that order, and get() passes them to the module in that order too.
     */
    public AppBootTracerFactory(AppModule module2, javax.inject.Provider<PerformanceTraceManager> provider2, javax.inject.Provider<PerformanceTracker> provider22) {
        this.module = module2;
        this.repositoryProvider = provider2;
        this.clientProvider = provider22;
    }

    @Override
    public AppBootTracer get() {
        return providePerformanceTraceAnalytics(this.module, this.repositoryProvider.get(), this.clientProvider.get());
    }

    public static AppBootTracerFactory create(AppModule module2, javax.inject.Provider<PerformanceTraceManager> provider2, javax.inject.Provider<PerformanceTracker> provider22) {
        return new AppBootTracerFactory(module2, provider2, provider22);
    }

    public static AppBootTracer providePerformanceTraceAnalytics(AppModule instance, PerformanceTraceManager firebasePerformanceTracer, PerformanceTracker performanceTracker) {
        return Preconditions.checkNotNullFromProvides(instance.providePerformanceTraceAnalytics(firebasePerformanceTracer, performanceTracker));
    }
}
