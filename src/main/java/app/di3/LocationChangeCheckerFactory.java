package app.di3;

import dagger.internal.Preconditions;
import address.SelectedAddressComponent;

import app.flags.RemoteFlags;

import preferences.AppPreference;

import location.support.LocationChangeChecker;

/**
 * Supplies the LocationChangeChecker from AppModule.provideLocationChangeHelper.
 */
public final class LocationChangeCheckerFactory implements dagger.internal.Factory<LocationChangeChecker> {
    private final AppModule module;
    private final javax.inject.Provider<AppPreference> repositoryProvider;
    private final javax.inject.Provider<RemoteFlags> userProvider;
    private final javax.inject.Provider<SelectedAddressComponent> storageProvider;

    /**
     * Providers arrive as AppPreference, RemoteFlags and SelectedAddressComponent, held in
     * repositoryProvider, userProvider and storageProvider. get() resolves and passes them in that
     * order.
     */
    public LocationChangeCheckerFactory(AppModule module2, javax.inject.Provider<AppPreference> provider2, javax.inject.Provider<RemoteFlags> provider22, javax.inject.Provider<SelectedAddressComponent> provider23) {
        this.module = module2;
        this.repositoryProvider = provider2;
        this.userProvider = provider22;
        this.storageProvider = provider23;
    }

    @Override
    public LocationChangeChecker get() {
        return provideLocationChangeHelper(this.module, this.repositoryProvider.get(), this.userProvider.get(), this.storageProvider.get());
    }

    public static LocationChangeCheckerFactory create(AppModule module2, javax.inject.Provider<AppPreference> provider2, javax.inject.Provider<RemoteFlags> provider22, javax.inject.Provider<SelectedAddressComponent> provider23) {
        return new LocationChangeCheckerFactory(module2, provider2, provider22, provider23);
    }

    public static LocationChangeChecker provideLocationChangeHelper(AppModule instance, AppPreference appPreference, RemoteFlags remoteFlags, SelectedAddressComponent selectedAddressComponent) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocationChangeHelper(appPreference, remoteFlags, selectedAddressComponent));
    }
}
