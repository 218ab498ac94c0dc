/*
 * Builds a LocationChangeChecker from AppModule.provideLocationChangeHelper using three inputs:
 * the app preferences, the remote flags and the selected-address component. The factory stores the
 * module and the three providers. get() resolves each provider again on every call and hands the
 * values to the static provideLocationChangeHelper. That static method makes the module call and
 * the null check, and callers that already hold the inputs can use it directly.
 */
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
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;
    private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;
    private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;

    /**
     * Providers arrive as AppPreference, RemoteFlags and SelectedAddressComponent, held in
     * appPreferenceProvider, remoteFlagsProvider and selectedAddressComponentProvider. get() resolves and passes them in that
     * order.
     */
    public LocationChangeCheckerFactory(AppModule module, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<RemoteFlags> remoteFlagsProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider) {
        this.module = module;
        this.appPreferenceProvider = appPreferenceProvider;
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    }

    @Override
    public LocationChangeChecker get() {
        // The providers are read left to right, so if the RemoteFlags provider throws, the
        // SelectedAddressComponent provider is never asked. Nothing is kept between calls.
        return provideLocationChangeHelper(this.module, this.appPreferenceProvider.get(), this.remoteFlagsProvider.get(), this.selectedAddressComponentProvider.get());
    }

    public static LocationChangeCheckerFactory create(AppModule module, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<RemoteFlags> remoteFlagsProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider) {
        return new LocationChangeCheckerFactory(module, appPreferenceProvider, remoteFlagsProvider, selectedAddressComponentProvider);
    }

    public static LocationChangeChecker provideLocationChangeHelper(AppModule instance, AppPreference appPreference, RemoteFlags remoteFlags, SelectedAddressComponent selectedAddressComponent) {
        // A null return from the module throws NullPointerException here instead of reaching the
        // consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideLocationChangeHelper(appPreference, remoteFlags, selectedAddressComponent));
    }
}
