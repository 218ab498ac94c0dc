package app.di3;

import app.address.SelectedAddressComponent;

import app.flags.RemoteFlags;

import app.prefs.AppPreference;

import location.support.LocationChangeChecker;

/**
 * Supplies the LocationChangeChecker from AppModule.provideLocationChangeHelper.
 */
public final class BasketFactory implements r41.c_2<LocationChangeChecker> {
    private final AppModule module;
    private final y71.a_2<AppPreference> repositoryProvider;
    private final y71.a_2<RemoteFlags> userProvider;
    private final y71.a_2<SelectedAddressComponent> storageProvider;

    /**
     * Providers arrive as AppPreference, RemoteFlags and SelectedAddressComponent, held in
     * repositoryProvider, userProvider and storageProvider. get() resolves and passes them in that
     * order.
     */
    public BasketFactory(AppModule module2, y71.a_2<AppPreference> provider2, y71.a_2<RemoteFlags> provider22, y71.a_2<SelectedAddressComponent> provider23) {
        this.module = module2;
        this.repositoryProvider = provider2;
        this.userProvider = provider22;
        this.storageProvider = provider23;
    }

    @Override
    public LocationChangeChecker get() {
        return provideBasket(this.module, this.repositoryProvider.get(), this.userProvider.get(), this.storageProvider.get());
    }

    public static BasketFactory create(AppModule module2, y71.a_2<AppPreference> provider2, y71.a_2<RemoteFlags> provider22, y71.a_2<SelectedAddressComponent> provider23) {
        return new BasketFactory(module2, provider2, provider22, provider23);
    }

    public static LocationChangeChecker provideBasket(AppModule instance, AppPreference appPreference, RemoteFlags remoteFlags, SelectedAddressComponent selectedAddressComponent) {
        return r41.e_2.e(instance.provideLocationChangeHelper(appPreference, remoteFlags, selectedAddressComponent));
    }
}
