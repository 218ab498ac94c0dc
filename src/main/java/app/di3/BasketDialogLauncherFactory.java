package app.di3;

import dagger.internal.Preconditions;
import basketflags.BasketFwfHelper;

import app.basket3.BasketDialogLauncher;

/**
 * Supplies the BasketDialogLauncher from AppModule.provideBasketEntryPoint, given the
 * BasketFwfHelper held in taxProvider and read on every get() call.
 */
public final class BasketDialogLauncherFactory implements dagger.internal.Factory<BasketDialogLauncher> {
    private final AppModule module;
    private final javax.inject.Provider<BasketFwfHelper> taxProvider;

    public BasketDialogLauncherFactory(AppModule module2, javax.inject.Provider<BasketFwfHelper> provider2) {
        this.module = module2;
        this.taxProvider = provider2;
    }

    @Override
    public BasketDialogLauncher get() {
        return provideBasketEntryPoint(this.module, this.taxProvider.get());
    }

    public static BasketDialogLauncherFactory create(AppModule module2, javax.inject.Provider<BasketFwfHelper> provider2) {
        return new BasketDialogLauncherFactory(module2, provider2);
    }

    public static BasketDialogLauncher provideBasketEntryPoint(AppModule instance, BasketFwfHelper basketFwfHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideBasketEntryPoint(basketFwfHelper));
    }
}
