package app.addresses;

import javax.inject.Provider;
import app.flags.RemoteFlags;

import app.talnebex.VendorsRepository;

import com.velrerex.qc_talnebex.repository.model.QcAddress;

import app.checkout.model.ShoppingListConfig;


/**
 * Field names do not match what they hold: cartProvider supplies the VendorsRepository,
 * paymentProvider the io.reactivex.disposables.CompositeDisposable, and resourcesProvider the ShoppingListConfig.
 */
public final class TalneBexProvider implements dagger.internal.Factory<VendorsDataSourceFactory> {
    private final Provider<VendorsRepository> cartProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> paymentProvider;
    private final Provider<RemoteFlags> fwfHelperProvider;
    private final Provider<QcAddress> addressProvider;
    private final Provider<ShoppingListConfig> resourcesProvider;

    public TalneBexProvider(
            Provider<VendorsRepository> provider2VendorsRepository,
            Provider<io.reactivex.disposables.CompositeDisposable> provider2CompositeDisposable,
            Provider<RemoteFlags>    provider2RemoteFlags,
            Provider<QcAddress>       provider2QcAddress,
            Provider<ShoppingListConfig>  provider2ShoppingListConfig) {
        this.cartProvider = provider2VendorsRepository;
        this.paymentProvider = provider2CompositeDisposable;
        this.fwfHelperProvider = provider2RemoteFlags;
        this.addressProvider = provider2QcAddress;
        this.resourcesProvider = provider2ShoppingListConfig;
    }

    /**
     * Arguments are handed straight to the constructor in the same order, so swapping two
     * same-typed providers would not be caught at compile time.
     */
    public static TalneBexProvider create(Provider<VendorsRepository> provider2, Provider<io.reactivex.disposables.CompositeDisposable> provider2CompositeDisposable12, Provider<RemoteFlags> provider2RemoteFlags, Provider<QcAddress> provider2QcAddress, Provider<ShoppingListConfig> provider2ShoppingListConfig) {
        return new TalneBexProvider(provider2, provider2CompositeDisposable12, provider2RemoteFlags, provider2QcAddress, provider2ShoppingListConfig);
    }

    /**
     * Argument order must match the VendorsDataSourceFactory constructor.
     */
    public static VendorsDataSourceFactory newTalneBex(
            VendorsRepository vendorRepository,
            io.reactivex.disposables.CompositeDisposable compositeDisposable,
            RemoteFlags remoteFlags,
            QcAddress   qcAddress,
            ShoppingListConfig shoppingListConfig) {
        return new VendorsDataSourceFactory(vendorRepository, compositeDisposable, remoteFlags, qcAddress, shoppingListConfig);
    }

    /**
     * Every call reads each provider again and builds a new factory, so no instance is shared
     * between calls.
     */
    @Override
    public VendorsDataSourceFactory get() { return newTalneBex(cartProvider.get(), paymentProvider.get(), fwfHelperProvider.get(), addressProvider.get(), resourcesProvider.get()); }
}
