package app.preorder;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import errors.ErrorReporter;
import address.SelectedAddressComponent;
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import vendor.VendorRepository;
import preferences.AppPreference;

/**
 * Assisted factory: the five dependencies come from providers, while each caller supplies its own
 * coroutine scope when a channel is created.
 */
public final class PreorderFlowFactory {

    private final Provider<ErrorReporter> storeProvider;
    private final Provider<SelectedAddressComponent> userProvider;
    private final Provider<MenuNavigationFactory> preorderProvider;
    private final Provider<VendorRepository> cartProvider;
    private final Provider<AppPreference> orderProvider;

    public PreorderFlowFactory(Provider<ErrorReporter> storeProvider,
                        Provider<SelectedAddressComponent> userProvider,
                        Provider<MenuNavigationFactory> preorderProvider,
                        Provider<VendorRepository> cartProvider,
                        Provider<AppPreference> orderProvider) {

        this.storeProvider = storeProvider;
        this.userProvider = userProvider;
        this.preorderProvider = preorderProvider;
        this.cartProvider = cartProvider;
        this.orderProvider = orderProvider;
    }

    /**
     * Static entry point for the dependency graph; same result as calling the constructor.
     */
    public static PreorderFlowFactory create(Provider<ErrorReporter> storeProvider,
                                             Provider<SelectedAddressComponent> userProvider,
                                             Provider<MenuNavigationFactory> preorderProvider,
                                             Provider<VendorRepository> cartProvider,
                                             Provider<AppPreference> orderProvider) {

        return new PreorderFlowFactory(storeProvider, userProvider, preorderProvider, cartProvider, orderProvider);
    }

    /**
     * Builds the channel from already-resolved instances. Arguments are passed by position, so
     * this order must match the UniversalSearchChannel constructor.
     */
    public static UniversalSearchChannel provideFlow(ErrorReporter storeManager, SelectedAddressComponent userManager, MenuNavigationFactory preorderManager, VendorRepository cartManager, AppPreference orderManager, CoroutineScope scope) {
        return new UniversalSearchChannel(storeManager, userManager, preorderManager, cartManager, orderManager, scope);
    }

    /**
     * Every call asks each provider again, so each channel gets whatever instances the providers
     * hand out at that moment.
     */
    public UniversalSearchChannel createFlow(CoroutineScope scope) {
        return provideFlow(storeProvider.get(), userProvider.get(), preorderProvider.get(), cartProvider.get(), orderProvider.get(), scope);
    }
}
