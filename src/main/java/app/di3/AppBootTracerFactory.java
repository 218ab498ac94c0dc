/*
 * Adapts AppModule.providePerformanceTraceAnalytics to a Dagger Factory that produces an
 * AppBootTracer. The module, a PerformanceTraceManager provider and a PerformanceTracker provider
 * are kept from construction. get() resolves both providers and passes them to the static method,
 * which calls the module and rejects a null tracer.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.performance.PerformanceTracker;

import app.performance2.AppBootTracer;

import app.performance2.PerformanceTraceManager;

/**
 * Supplies an AppBootTracer from AppModule.providePerformanceTraceAnalytics.
 */
public final class AppBootTracerFactory implements dagger.internal.Factory<AppBootTracer> {
    /**
     * Field order is not constructor order; the constructor assignments decide which provider
     * fills which argument.
     */
    private final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;
    private final AppModule module;
    private final javax.inject.Provider<PerformanceTraceManager> firebasePerformanceTracerProvider;

    /**
     * The constructor takes the PerformanceTraceManager provider before the PerformanceTracker
     * one. create() keeps that order, and get() passes them to the module in that order too.
     */
    public AppBootTracerFactory(AppModule module, javax.inject.Provider<PerformanceTraceManager> firebasePerformanceTracerProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider) {
        this.module = module;
        this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
    }

    @Override
    public AppBootTracer get() {
        // Arguments are evaluated left to right, so the trace manager provider is read before the
        // tracker provider on each call.
        return providePerformanceTraceAnalytics(this.module, this.firebasePerformanceTracerProvider.get(), this.performanceTrackerProvider.get());
    }

    public static AppBootTracerFactory create(AppModule module, javax.inject.Provider<PerformanceTraceManager> firebasePerformanceTracerProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider) {
        return new AppBootTracerFactory(module, firebasePerformanceTracerProvider, performanceTrackerProvider);
    }

    public static AppBootTracer providePerformanceTraceAnalytics(AppModule instance, PerformanceTraceManager firebasePerformanceTracer, PerformanceTracker performanceTracker) {
        // A null from the module becomes a NullPointerException via checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.providePerformanceTraceAnalytics(firebasePerformanceTracer, performanceTracker));
    }
}
