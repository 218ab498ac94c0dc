package basket2;

import address.SelectedAddressComponent;
import app.analytics7.CartAnalytics;
import basket.BasketController;
import country.CountryPrefProvider;
import errors.ErrorReporter;
import app.factory2.MinimumOrderMapper;
import app.factory2.OrderItemsMapper;
import app.menu.MenuSource;
import app.order.ui.OrderItemMapper;
import app.order.ui.ShopInfoFactory;
import r41.c_2;
import reorder4.ReorderDelegate;
import reorder4.ReorderFwfChecker;
import settings.Settings2;
import vendor.VendorRepository;

/**
 * Builds a BasketViewModel from fourteen providers. Go by the declared types, not the field names;
 * menuDataHelper, for example, supplies Settings2. All fourteen types differ, so any argument swap
 * fails to compile.
 */
public final class ReplayManagerProvider implements c_2<BasketViewModel> {
    private final y71.a_2<BasketController> basketController;
    private final y71.a_2<OrderItemsMapper> compoundedOrderItemUiModelMapper;
    private final y71.a_2<CountryPrefProvider> countryPrefProvider;
    private final y71.a_2<MenuSource> menuRepository;
    private final y71.a_2<ErrorReporter> errorReporter;
    private final y71.a_2<Settings2> menuDataHelper;
    private final y71.a_2<ReorderFwfChecker> reorderFwfHelper;
    private final y71.a_2<ShopInfoFactory> shopDetailGtmModelMapper;
    private final y71.a_2<OrderItemMapper> productDetailGtmModelMapper;
    private final y71.a_2<CartAnalytics> basketTracker;
    private final y71.a_2<ReorderDelegate> reorderDataHelper;
    private final y71.a_2<MinimumOrderMapper> minimumOrderValueValidationUiModelMapper;
    private final y71.a_2<VendorRepository> vendorRepository;
    private final y71.a_2<SelectedAddressComponent> selectedAddressComponent;

    /**
     * The parameter order here must match create, newInstance and the BasketViewModel constructor,
     * since each forwards its arguments positionally.
     */
    public ReplayManagerProvider(y71.a_2<BasketController> basketController2, y71.a_2<OrderItemsMapper> compoundedOrderItemUiModelMapper2, y71.a_2<CountryPrefProvider> countryPrefProvider2, y71.a_2<MenuSource> menuRepository2, y71.a_2<ErrorReporter> errorReporter2, y71.a_2<Settings2> menuDataHelper2, y71.a_2<ReorderFwfChecker> reorderFwfHelper2, y71.a_2<ShopInfoFactory> shopDetailGtmModelMapper2, y71.a_2<OrderItemMapper> productDetailGtmModelMapper2, y71.a_2<CartAnalytics> basketTracker2, y71.a_2<ReorderDelegate> reorderDataHelper2, y71.a_2<MinimumOrderMapper> minimumOrderValueValidationUiModelMapper2, y71.a_2<VendorRepository> vendorRepository2, y71.a_2<SelectedAddressComponent> selectedAddressComponent2) {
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

    public static ReplayManagerProvider create(y71.a_2<BasketController> basketController2, y71.a_2<OrderItemsMapper> compoundedOrderItemUiModelMapper2, y71.a_2<CountryPrefProvider> countryPrefProvider2, y71.a_2<MenuSource> menuRepository2, y71.a_2<ErrorReporter> errorReporter2, y71.a_2<Settings2> menuDataHelper2, y71.a_2<ReorderFwfChecker> reorderFwfHelper2, y71.a_2<ShopInfoFactory> shopDetailGtmModelMapper2, y71.a_2<OrderItemMapper> productDetailGtmModelMapper2, y71.a_2<CartAnalytics> basketTracker2, y71.a_2<ReorderDelegate> reorderDataHelper2, y71.a_2<MinimumOrderMapper> minimumOrderValueValidationUiModelMapper2, y71.a_2<VendorRepository> vendorRepository2, y71.a_2<SelectedAddressComponent> selectedAddressComponent2) {
        return new ReplayManagerProvider(basketController2, compoundedOrderItemUiModelMapper2, countryPrefProvider2, menuRepository2, errorReporter2, menuDataHelper2, reorderFwfHelper2, shopDetailGtmModelMapper2, productDetailGtmModelMapper2, basketTracker2, reorderDataHelper2, minimumOrderValueValidationUiModelMapper2, vendorRepository2, selectedAddressComponent2);
    }

    /**
     * Lets callers who already hold resolved dependencies build the view model directly, without
     * providers.
     */
    public static BasketViewModel newInstance(BasketController basketController2, OrderItemsMapper compoundedOrderItemUiModelMapper2, CountryPrefProvider countryPrefProvider2, MenuSource menuRepository2, ErrorReporter errorReporter2, Settings2 menuDataHelper2, ReorderFwfChecker reorderFwfHelper2, ShopInfoFactory shopDetailGtmModelMapper2, OrderItemMapper productDetailGtmModelMapper2, CartAnalytics basketTracker2, ReorderDelegate reorderDataHelper2, MinimumOrderMapper minimumOrderValueValidationUiModelMapper2, VendorRepository vendorRepository2, SelectedAddressComponent selectedAddressComponent2) {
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
