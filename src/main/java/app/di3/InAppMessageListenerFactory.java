package app.di3;

import dagger.internal.Preconditions;
import app.setup.InAppMessageListener;

import app.setup.InAppMessageTracker;

import app.performance.PerformanceTracker;

/**
 * Supplies the InAppMessageListener from AppModule.providePerfTracker.
 */
public final class InAppMessageListenerFactory implements dagger.internal.Factory<InAppMessageListener> {
    private final javax.inject.Provider<InAppMessageTracker> clientProvider;
    private final AppModule module;
    private final javax.inject.Provider<PerformanceTracker> serializerProvider;

    /**
     * The constructor takes the InAppMessageTracker provider, then the PerformanceTracker
     * provider. clientProvider and serializerProvider hold them, and get() passes them in that
     * order.
     */
    public InAppMessageListenerFactory(AppModule module2, javax.inject.Provider<InAppMessageTracker> provider2, javax.inject.Provider<PerformanceTracker> provider22) {
        this.module = module2;
        this.clientProvider = provider2;
        this.serializerProvider = provider22;
    }

    @Override
    public InAppMessageListener get() {
        return providePerfTracker(this.module, this.clientProvider.get(), this.serializerProvider.get());
    }

    public static InAppMessageListenerFactory create(AppModule module2, javax.inject.Provider<InAppMessageTracker> provider2, javax.inject.Provider<PerformanceTracker> provider22) {
        return new InAppMessageListenerFactory(module2, provider2, provider22);
    }

    public static InAppMessageListener providePerfTracker(AppModule instance, InAppMessageTracker inAppMessageTracker, PerformanceTracker performanceTracker) {
        return Preconditions.checkNotNullFromProvides(instance.providePerfTracker(inAppMessageTracker, performanceTracker));
    }
}
