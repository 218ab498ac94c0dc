package app.di3;

import app.basket.BasketFwfHelper;

import app.basket3.BasketDialogLauncher;

/**
 * Supplies the BasketDialogLauncher from AppModule.provideBasketEntryPoint, given the
 * BasketFwfHelper held in taxProvider and read on every get() call.
 */
public final class DeliveryFactory implements r41.c_2<BasketDialogLauncher> {
    private final AppModule module;
    private final y71.a_2<BasketFwfHelper> taxProvider;

    public DeliveryFactory(AppModule module2, y71.a_2<BasketFwfHelper> provider2) {
        this.module = module2;
        this.taxProvider = provider2;
    }

    @Override
    public BasketDialogLauncher get() {
        return provideDelivery(this.module, this.taxProvider.get());
    }

    public static DeliveryFactory create(AppModule module2, y71.a_2<BasketFwfHelper> provider2) {
        return new DeliveryFactory(module2, provider2);
    }

    public static BasketDialogLauncher provideDelivery(AppModule instance, BasketFwfHelper basketFwfHelper) {
        return r41.e_2.e(instance.provideBasketEntryPoint(basketFwfHelper));
    }
}
