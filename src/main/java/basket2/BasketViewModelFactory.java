/*
 * Wires the basket screen's view model into a dependency graph. The constructor, or create, keeps
 * one provider per dependency without calling any of them. get() calls each provider once and
 * passes the values to newInstance, which calls the BasketViewModel constructor. The only state is
 * the fourteen final provider fields, so one factory can serve any number of get() calls.
 */
package basket2;

import dagger.internal.Factory;
import address.SelectedAddressComponent;
import app.analytics7.CartAnalytics;
import basket.BasketController;
import storage.CountryPrefProvider;
import errors.ErrorReporter;
import app.factory2.MinimumOrderMapper;
import app.factory2.OrderItemsMapper;
import app.menu.MenuSource;
import app.order.ui.OrderItemMapper;
import app.order.ui.ShopInfoFactory;
import reorder4.ReorderDelegate;
import reorder4.ReorderFwfChecker;
import app.settings.Settings2;
import vendor.VendorRepository;

/**
 * Builds a BasketViewModel from fourteen providers. Go by the declared types, not the field names;
 * menuDataHelper, for example, supplies Settings2. All fourteen types differ, so any argument swap
 * fails to compile.
 */
public final class BasketViewModelFactory implements Factory<BasketViewModel> {
    private final javax.inject.Provider<BasketController> basketController;
    /**
     * Supplies the mapper that groups the available basket lines against the loaded menu.
     */
    private final javax.inject.Provider<OrderItemsMapper> compoundedOrderItemUiModelMapper;
    /**
     * Supplies the currency shown next to the basket total.
     */
    private final javax.inject.Provider<CountryPrefProvider> countryPrefProvider;
    /**
     * Supplies the menu, loaded by branch id, delivery option, order flow and order type.
     */
    private final javax.inject.Provider<MenuSource> menuRepository;
    private final javax.inject.Provider<ErrorReporter> errorReporter;
    /**
     * The Settings2 it supplies finds a menu item in the loaded menu and stores it as the current
     * product.
     */
    private final javax.inject.Provider<Settings2> menuDataHelper;
    /**
     * Consulted together with ReorderDelegate to decide whether the screen's extras yield reorder
     * state.
     */
    private final javax.inject.Provider<ReorderFwfChecker> reorderFwfHelper;
    /**
     * Builds the shop detail model attached to each cart analytics event.
     */
    private final javax.inject.Provider<ShopInfoFactory> shopDetailGtmModelMapper;
    /**
     * Maps a basket line to the product model logged on add and remove.
     */
    private final javax.inject.Provider<OrderItemMapper> productDetailGtmModelMapper;
    /**
     * Receives the shop-details, cart-loaded, add, remove, checkout and screen events.
     */
    private final javax.inject.Provider<CartAnalytics> basketTracker;
    private final javax.inject.Provider<ReorderDelegate> reorderDataHelper;
    /**
     * Turns the basket total and the minimum order into the totals UI model.
     */
    private final javax.inject.Provider<MinimumOrderMapper> minimumOrderValueValidationUiModelMapper;
    /**
     * Used together with the selected address: the vendor is looked up only when a shop id and a
     * selected location are both present.
     */
    private final javax.inject.Provider<VendorRepository> vendorRepository;
    private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponent;

    /**
     * The parameter order here must match create, newInstance and the BasketViewModel constructor,
     * since each forwards its arguments positionally.
     */
    public BasketViewModelFactory(javax.inject.Provider<BasketController> basketController2, javax.inject.Provider<OrderItemsMapper> compoundedOrderItemUiModelMapper2, javax.inject.Provider<CountryPrefProvider> countryPrefProvider2, javax.inject.Provider<MenuSource> menuRepository2, javax.inject.Provider<ErrorReporter> errorReporter2, javax.inject.Provider<Settings2> menuDataHelper2, javax.inject.Provider<ReorderFwfChecker> reorderFwfHelper2, javax.inject.Provider<ShopInfoFactory> shopDetailGtmModelMapper2, javax.inject.Provider<OrderItemMapper> productDetailGtmModelMapper2, javax.inject.Provider<CartAnalytics> basketTracker2, javax.inject.Provider<ReorderDelegate> reorderDataHelper2, javax.inject.Provider<MinimumOrderMapper> minimumOrderValueValidationUiModelMapper2, javax.inject.Provider<VendorRepository> vendorRepository2, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponent2) {
        // Assignments only; building the factory creates none of the fourteen dependencies.
        this.basketController = basketController2;
        this.compoundedOrderItemUiModelMapper = compoundedOrderItemUiModelMapper2;
        this.countryPrefProvider = countryPrefProvider2;
        this.menuRepository = menuRepository2;
        this.errorReporter = errorReporter2;
        this.menuDataHelper = menuDataHelper2;
        this.reorderFwfHelper = reorderFwfHelper2;
        this.shopDetailGtmModelMapper = shopDetailGtmModelMapper2;
        this.productDetailGtmModelMapper = productDetailGtmModelMapper2;
        this.basketTracker = basketTracker2;
        this.reorderDataHelper = reorderDataHelper2;
        this.minimumOrderValueValidationUiModelMapper = minimumOrderValueValidationUiModelMapper2;
        this.vendorRepository = vendorRepository2;
        this.selectedAddressComponent = selectedAddressComponent2;
    }

    /**
     * Static entry point that forwards all fourteen providers, unchanged and in order, to the
     * constructor.
     */
    public static BasketViewModelFactory create(javax.inject.Provider<BasketController> basketController2, javax.inject.Provider<OrderItemsMapper> compoundedOrderItemUiModelMapper2, javax.inject.Provider<CountryPrefProvider> countryPrefProvider2, javax.inject.Provider<MenuSource> menuRepository2, javax.inject.Provider<ErrorReporter> errorReporter2, javax.inject.Provider<Settings2> menuDataHelper2, javax.inject.Provider<ReorderFwfChecker> reorderFwfHelper2, javax.inject.Provider<ShopInfoFactory> shopDetailGtmModelMapper2, javax.inject.Provider<OrderItemMapper> productDetailGtmModelMapper2, javax.inject.Provider<CartAnalytics> basketTracker2, javax.inject.Provider<ReorderDelegate> reorderDataHelper2, javax.inject.Provider<MinimumOrderMapper> minimumOrderValueValidationUiModelMapper2, javax.inject.Provider<VendorRepository> vendorRepository2, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponent2) {
        return new BasketViewModelFactory(basketController2, compoundedOrderItemUiModelMapper2, countryPrefProvider2, menuRepository2, errorReporter2, menuDataHelper2, reorderFwfHelper2, shopDetailGtmModelMapper2, productDetailGtmModelMapper2, basketTracker2, reorderDataHelper2, minimumOrderValueValidationUiModelMapper2, vendorRepository2, selectedAddressComponent2);
    }

    /**
     * Lets callers who already hold resolved dependencies build the view model directly, without
     * providers.
     */
    public static BasketViewModel newInstance(BasketController basketController2, OrderItemsMapper compoundedOrderItemUiModelMapper2, CountryPrefProvider countryPrefProvider2, MenuSource menuRepository2, ErrorReporter errorReporter2, Settings2 menuDataHelper2, ReorderFwfChecker reorderFwfHelper2, ShopInfoFactory shopDetailGtmModelMapper2, OrderItemMapper productDetailGtmModelMapper2, CartAnalytics basketTracker2, ReorderDelegate reorderDataHelper2, MinimumOrderMapper minimumOrderValueValidationUiModelMapper2, VendorRepository vendorRepository2, SelectedAddressComponent selectedAddressComponent2) {
        // Forwards the resolved dependencies to BasketViewModel in constructor order, so providers
        // built elsewhere are not needed.
        return new BasketViewModel(basketController2, compoundedOrderItemUiModelMapper2, countryPrefProvider2, menuRepository2, errorReporter2, menuDataHelper2, reorderFwfHelper2, shopDetailGtmModelMapper2, productDetailGtmModelMapper2, basketTracker2, reorderDataHelper2, minimumOrderValueValidationUiModelMapper2, vendorRepository2, selectedAddressComponent2);
    }

    /**
     * Each call resolves all fourteen providers from left to right, as Java evaluates arguments.
     * Every call therefore builds a fresh BasketViewModel. Whether the dependencies are shared
     * between view models depends only on each provider's own scope.
     */
    @Override
    public BasketViewModel get() {
        return newInstance(this.basketController.get(), this.compoundedOrderItemUiModelMapper.get(), this.countryPrefProvider.get(), this.menuRepository.get(), this.errorReporter.get(), this.menuDataHelper.get(), this.reorderFwfHelper.get(), this.shopDetailGtmModelMapper.get(), this.productDetailGtmModelMapper.get(), this.basketTracker.get(), this.reorderDataHelper.get(), this.minimumOrderValueValidationUiModelMapper.get(), this.vendorRepository.get(), this.selectedAddressComponent.get());
    }
}
