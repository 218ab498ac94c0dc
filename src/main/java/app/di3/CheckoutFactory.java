package app.di3;

import analytics.AnalyticsTracker;

/**
 * Supplies the AnalyticsTracker from AppModule.provideSessionTracker. It has no providers, so each
 * get() depends only on the module.
 */
public final class CheckoutFactory implements r41.c_2<AnalyticsTracker> {
    private final AppModule module;

    public CheckoutFactory(AppModule module2) {
        this.module = module2;
    }

    @Override
    public AnalyticsTracker get() {
        return provideCheckout(this.module);
    }

    public static CheckoutFactory create(AppModule module2) {
        return new CheckoutFactory(module2);
    }

    public static AnalyticsTracker provideCheckout(AppModule instance) {
        return r41.e_2.e(instance.provideSessionTracker());
    }
}
