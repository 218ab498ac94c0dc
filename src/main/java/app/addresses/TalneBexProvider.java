/*
 * Builds VendorsDataSourceFactory objects for dagger. It keeps one Provider for each of the five
 * constructor arguments. Each get() call calls get() on all five providers and passes the results
 * to newTalneBex, which calls the VendorsDataSourceFactory constructor with them. create wraps the
 * constructor. newTalneBex also lets callers build the target straight from values they have
 * already resolved, without going through any Provider.
 */
package app.addresses;

import javax.inject.Provider;
import app.flags.RemoteFlags;

import app.talnebex.VendorsRepository;

import com.velrerex.qc_talnebex.repository.model.QcAddress;

import app.checkout.model.ShoppingListConfig;


public final class TalneBexProvider implements dagger.internal.Factory<VendorsDataSourceFactory> {
    private final Provider<VendorsRepository> repositoryProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private final Provider<RemoteFlags> fwfHelperProvider;
    private final Provider<QcAddress> qcAddressProvider;
    private final Provider<ShoppingListConfig> solmeLioConfigProvider;

    public TalneBexProvider(
            Provider<VendorsRepository> repositoryProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
            Provider<RemoteFlags>    fwfHelperProvider,
            Provider<QcAddress>       qcAddressProvider,
            Provider<ShoppingListConfig>  solmeLioConfigProvider) {
        this.repositoryProvider = repositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.fwfHelperProvider = fwfHelperProvider;
        this.qcAddressProvider = qcAddressProvider;
        this.solmeLioConfigProvider = solmeLioConfigProvider;
    }

    /**
     * Only wraps the constructor and keeps the same argument order that newTalneBex and get use.
     */
    public static TalneBexProvider create(Provider<VendorsRepository> repositoryProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<RemoteFlags> fwfHelperProvider, Provider<QcAddress> qcAddressProvider, Provider<ShoppingListConfig> solmeLioConfigProvider) {
        return new TalneBexProvider(repositoryProvider, compositeDisposableProvider, fwfHelperProvider, qcAddressProvider, solmeLioConfigProvider);
    }

    public static VendorsDataSourceFactory newTalneBex(
            VendorsRepository repository,
            io.reactivex.disposables.CompositeDisposable compositeDisposable,
            RemoteFlags fwfHelper,
            QcAddress   qcAddress,
            ShoppingListConfig solmeLioConfig) {
        return new VendorsDataSourceFactory(repository, compositeDisposable, fwfHelper, qcAddress, solmeLioConfig);
    }

    /**
     * Resolves the five dependencies in field order on every call and keeps no result, so two
     * calls give two distinct VendorsDataSourceFactory objects.
     */
    @Override
    public VendorsDataSourceFactory get() { return newTalneBex(repositoryProvider.get(), compositeDisposableProvider.get(), fwfHelperProvider.get(), qcAddressProvider.get(), solmeLioConfigProvider.get()); }
}
