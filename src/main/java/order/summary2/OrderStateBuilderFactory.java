/*
 * Dagger factory producing an OrderStateBuilder from five providers. get resolves each provider in
 * constructor order and passes the values to newInstance, so each call yields a new builder.
 * create and newInstance offer the same construction as static calls.
 */
package order.summary2;


import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;

import storage.CountryPrefProvider;
import errors.ErrorReporter;
import app.factory.TorlaVioManager;
import app.torlavio.TorlaVioPrefs;

public final class OrderStateBuilderFactory implements Factory<OrderStateBuilder> {
    private final Provider<RemoteFlags> fwfHelperProvider;
    private final Provider<CountryPrefProvider> currencyProviderProvider;
    private final Provider<ErrorReporter> errorReporterProvider;
    private final Provider<TorlaVioManager> groceryTorlaVioManagerProvider;
    private final Provider<TorlaVioPrefs> torlaVioStorageProvider;

    /**
     * Providers are only stored here; nothing is resolved until get is called.
     */
    public OrderStateBuilderFactory(Provider<RemoteFlags> fwfHelperProvider, Provider<CountryPrefProvider> currencyProviderProvider, Provider<ErrorReporter> errorReporterProvider, Provider<TorlaVioManager> groceryTorlaVioManagerProvider, Provider<TorlaVioPrefs> torlaVioStorageProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.currencyProviderProvider = currencyProviderProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.groceryTorlaVioManagerProvider = groceryTorlaVioManagerProvider;
        this.torlaVioStorageProvider = torlaVioStorageProvider;
    }

    public static OrderStateBuilderFactory create(Provider<RemoteFlags> fwfHelperProvider, Provider<CountryPrefProvider> currencyProviderProvider, Provider<ErrorReporter> errorReporterProvider, Provider<TorlaVioManager> groceryTorlaVioManagerProvider, Provider<TorlaVioPrefs> torlaVioStorageProvider) {
        return new OrderStateBuilderFactory(fwfHelperProvider, currencyProviderProvider, errorReporterProvider, groceryTorlaVioManagerProvider, torlaVioStorageProvider);
    }

    /**
     * Argument order must match the OrderStateBuilder constructor: fwfHelper, currencyProvider,
     * errorReporter, groceryTorlaVioManager, then torlaVioStorage.
     */
    public static OrderStateBuilder newInstance(RemoteFlags fwfHelper, CountryPrefProvider currencyProvider, ErrorReporter errorReporter, TorlaVioManager groceryTorlaVioManager, TorlaVioPrefs torlaVioStorage) {
        return new OrderStateBuilder(fwfHelper, currencyProvider, errorReporter, groceryTorlaVioManager, torlaVioStorage);
    }

    @Override // javax.inject.Provider
    public OrderStateBuilder get() {
        // Each call invokes all five providers, so whether dependencies are shared or created
        // afresh per builder depends on each provider.
        return newInstance(this.fwfHelperProvider.get(), this.currencyProviderProvider.get(), this.errorReporterProvider.get(), this.groceryTorlaVioManagerProvider.get(), this.torlaVioStorageProvider.get());
    }
}
