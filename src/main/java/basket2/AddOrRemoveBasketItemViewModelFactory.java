/*
 * Supplies the add-or-remove basket view model to a dependency graph. The constructor, or create,
 * stores the providers; get() pulls one value from each and hands them to newInstance, which calls
 * the view model's constructor. Callers that already hold the three dependencies can call
 * newInstance without providers.
 */
package basket2;

import dagger.internal.Factory;
import basket.BasketController;
import app.factory2.OrderItemUiModelMapper;
import menutracking.MenuTracker;

/**
 * Builds an AddOrRemoveBasketItemViewModel from three providers. get() resolves every provider on
 * each call, so each call yields a new view model.
 */
public final class AddOrRemoveBasketItemViewModelFactory implements Factory<AddOrRemoveBasketItemViewModel> {
    /**
     * These provider fields are read only in get(), and the factory keeps none of the values they
     * return.
     */
    private final javax.inject.Provider<BasketController> basketControllerProvider;
    private final javax.inject.Provider<OrderItemUiModelMapper> orderItemUiModelMapperProvider;
    private final javax.inject.Provider<MenuTracker> menuTrackerProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory creates no
     * dependencies.
     */
    public AddOrRemoveBasketItemViewModelFactory(javax.inject.Provider<BasketController> basketControllerProvider, javax.inject.Provider<OrderItemUiModelMapper> orderItemUiModelMapperProvider, javax.inject.Provider<MenuTracker> menuTrackerProvider) {
        this.basketControllerProvider = basketControllerProvider;
        this.orderItemUiModelMapperProvider = orderItemUiModelMapperProvider;
        this.menuTrackerProvider = menuTrackerProvider;
    }

    /**
     * Static factory that only forwards its three providers to the constructor.
     */
    public static AddOrRemoveBasketItemViewModelFactory create(javax.inject.Provider<BasketController> basketControllerProvider, javax.inject.Provider<OrderItemUiModelMapper> orderItemUiModelMapperProvider, javax.inject.Provider<MenuTracker> menuTrackerProvider) {
        return new AddOrRemoveBasketItemViewModelFactory(basketControllerProvider, orderItemUiModelMapperProvider, menuTrackerProvider);
    }

    /**
     * Passes its arguments to the view model's constructor in the same order: basket controller,
     * mapper, then menu tracker.
     */
    public static AddOrRemoveBasketItemViewModel newInstance(BasketController basketController, OrderItemUiModelMapper orderItemUiModelMapper, MenuTracker menuTracker) {
        return new AddOrRemoveBasketItemViewModel(basketController, orderItemUiModelMapper, menuTracker);
    }

    @Override
    public AddOrRemoveBasketItemViewModel get() {
        // Providers are called in argument order, so the basket controller is resolved first and
        // the menu tracker last.
        return newInstance(this.basketControllerProvider.get(), this.orderItemUiModelMapperProvider.get(), this.menuTrackerProvider.get());
    }
}
