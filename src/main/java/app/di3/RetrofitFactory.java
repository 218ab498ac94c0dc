package app.di3;

import app.setup.InAppMessageListener;

import app.setup.InAppMessageTracker;

import app.performance.PerformanceTracker;

/**
 * Supplies the InAppMessageListener from AppModule.providePerfTracker.
 */
public final class RetrofitFactory implements r41.c_2<InAppMessageListener> {
    private final y71.a_2<InAppMessageTracker> clientProvider;
    private final AppModule module;
    private final y71.a_2<PerformanceTracker> serializerProvider;

    /**
     * The constructor takes the InAppMessageTracker provider, then the PerformanceTracker
     * provider. clientProvider and serializerProvider hold them, and get() passes them in that
     * order.
     */
    public RetrofitFactory(AppModule module2, y71.a_2<InAppMessageTracker> provider2, y71.a_2<PerformanceTracker> provider22) {
        this.module = module2;
        this.clientProvider = provider2;
        this.serializerProvider = provider22;
    }

    @Override
    public InAppMessageListener get() {
        return provideRetrofit(this.module, this.clientProvider.get(), this.serializerProvider.get());
    }

    public static RetrofitFactory create(AppModule module2, y71.a_2<InAppMessageTracker> provider2, y71.a_2<PerformanceTracker> provider22) {
        return new RetrofitFactory(module2, provider2, provider22);
    }

    public static InAppMessageListener provideRetrofit(AppModule instance, InAppMessageTracker inAppMessageTracker, PerformanceTracker performanceTracker) {
        return r41.e_2.e(instance.providePerfTracker(inAppMessageTracker, performanceTracker));
    }
}
