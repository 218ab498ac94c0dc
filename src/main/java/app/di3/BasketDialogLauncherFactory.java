/*
 * Hands out a BasketDialogLauncher from the app module, fed by a basket flag helper. get()
 * resolves the helper provider and passes it, with the held module, to the static
 * provideBasketEntryPoint. That method throws NullPointerException when the module yields null.
 */
package app.di3;

import dagger.internal.Preconditions;
import basketflags.BasketFwfHelper;

import app.basket3.BasketDialogLauncher;

/**
 * Supplies the BasketDialogLauncher from AppModule.provideBasketEntryPoint, given the
 * BasketFwfHelper held in basketFwfHelperProvider and read on every get() call.
 */
public final class BasketDialogLauncherFactory implements dagger.internal.Factory<BasketDialogLauncher> {
    private final AppModule module;
    private final javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider;

    public BasketDialogLauncherFactory(AppModule module, javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider) {
        this.module = module;
        this.basketFwfHelperProvider = basketFwfHelperProvider;
    }

    @Override
    public BasketDialogLauncher get() {
        return provideBasketEntryPoint(this.module, this.basketFwfHelperProvider.get());
    }

    public static BasketDialogLauncherFactory create(AppModule module, javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider) {
        return new BasketDialogLauncherFactory(module, basketFwfHelperProvider);
    }

    /**
     * Shares its name with the module method it calls. Callers that already hold a helper can use
     * it without building a factory.
     */
    public static BasketDialogLauncher provideBasketEntryPoint(AppModule instance, BasketFwfHelper basketFwfHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideBasketEntryPoint(basketFwfHelper));
    }
}
