/*
 * Builds UniversalSearchChannel instances from five graph-supplied dependencies plus a
 * CoroutineScope given at call time. The constructor and create only store providers; nothing is
 * resolved until createFlow, which calls get on each provider and hands the results, with the
 * scope, to the static provideFlow. provideFlow constructs a new channel every time, so each
 * createFlow call yields a separate instance, while whether the dependencies themselves are shared
 * depends on how their providers are scoped.
 */
package app.preorder;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import errors.ErrorReporter;
import address.SelectedAddressComponent;
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import vendor.VendorRepository;
import preferences.AppPreference;

public final class PreorderFlowFactory {

    /**
     * Kept as providers so that dependencies are looked up at each createFlow call rather than
     * when the factory is built.
     */
    private final Provider<ErrorReporter> errorReporterProvider;
    private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;
    private final Provider<MenuNavigationFactory> menuNavigationFactoryProvider;
    private final Provider<VendorRepository> vendorRepositoryProvider;
    private final Provider<AppPreference> appPreferenceProvider;

    public PreorderFlowFactory(Provider<ErrorReporter> errorReporterProvider,
                        Provider<SelectedAddressComponent> selectedAddressComponentProvider,
                        Provider<MenuNavigationFactory> menuNavigationFactoryProvider,
                        Provider<VendorRepository> vendorRepositoryProvider,
                        Provider<AppPreference> appPreferenceProvider) {

        this.errorReporterProvider = errorReporterProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        this.menuNavigationFactoryProvider = menuNavigationFactoryProvider;
        this.vendorRepositoryProvider = vendorRepositoryProvider;
        this.appPreferenceProvider = appPreferenceProvider;
    }

    public static PreorderFlowFactory create(Provider<ErrorReporter> errorReporterProvider,
                                             Provider<SelectedAddressComponent> selectedAddressComponentProvider,
                                             Provider<MenuNavigationFactory> menuNavigationFactoryProvider,
                                             Provider<VendorRepository> vendorRepositoryProvider,
                                             Provider<AppPreference> appPreferenceProvider) {

        return new PreorderFlowFactory(errorReporterProvider, selectedAddressComponentProvider, menuNavigationFactoryProvider, vendorRepositoryProvider, appPreferenceProvider);
    }

    /**
     * Arguments are passed by position to the UniversalSearchChannel constructor, so their order
     * must stay: error reporter, address component, menu navigation factory, vendor repository,
     * preferences, scope.
     */
    public static UniversalSearchChannel provideFlow(ErrorReporter errorReporter, SelectedAddressComponent selectedAddressComponent, MenuNavigationFactory menuNavigationFactory, VendorRepository vendorRepository, AppPreference appPreference, CoroutineScope scope) {
        return new UniversalSearchChannel(errorReporter, selectedAddressComponent, menuNavigationFactory, vendorRepository, appPreference, scope);
    }

    /**
     * The scope is the only per-call input; PreorderFlowProvider.create forwards its scope here.
     */
    public UniversalSearchChannel createFlow(CoroutineScope scope) {
        return provideFlow(errorReporterProvider.get(), selectedAddressComponentProvider.get(), menuNavigationFactoryProvider.get(), vendorRepositoryProvider.get(), appPreferenceProvider.get(), scope);
    }
}
