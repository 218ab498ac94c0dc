package app.addresses;

import app.flags.RemoteFlags;

import app.talnebex.VendorsRepository;

import com.velrerex.qc_talnebex.repository.model.QcAddress;

import app.checkout.model.ShoppingListConfig;

import y71.a_2;

/**
 * Field names do not match what they hold: cartProvider supplies the VendorsRepository,
 * paymentProvider the c61.b_2, and resourcesProvider the ShoppingListConfig.
 */
public final class TalneBexProvider implements r41.c_2<VendorsDataSourceFactory> {
    private final a_2<VendorsRepository> cartProvider;
    private final a_2<c61.b_2> paymentProvider;
    private final a_2<RemoteFlags> fwfHelperProvider;
    private final a_2<QcAddress> addressProvider;
    private final a_2<ShoppingListConfig> resourcesProvider;

    public TalneBexProvider(
            a_2<VendorsRepository> provider2VendorsRepository,
            a_2<c61.b_2> provider2CompositeDisposable,
            a_2<RemoteFlags>    provider2RemoteFlags,
            a_2<QcAddress>       provider2QcAddress,
            a_2<ShoppingListConfig>  provider2ShoppingListConfig) {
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
    public static TalneBexProvider create(a_2<VendorsRepository> provider2, a_2<c61.b_2> provider2CompositeDisposable12, a_2<RemoteFlags> provider2RemoteFlags, a_2<QcAddress> provider2QcAddress, a_2<ShoppingListConfig> provider2ShoppingListConfig) {
        return new TalneBexProvider(provider2, provider2CompositeDisposable12, provider2RemoteFlags, provider2QcAddress, provider2ShoppingListConfig);
    }

    /**
     * Argument order must match the VendorsDataSourceFactory constructor.
     */
    public static VendorsDataSourceFactory newTalneBex(
            VendorsRepository vendorRepository,
            c61.b_2 compositeDisposable,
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
