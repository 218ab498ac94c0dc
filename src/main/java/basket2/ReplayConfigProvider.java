package basket2;

import dagger.internal.Factory;
import basket.BasketController;
import app.factory2.OrderItemUiModelMapper;
import menutracking.MenuTracker;

/**
 * Builds an AddOrRemoveBasketItemViewModel from three providers. get() resolves every provider on
 * each call, so each call yields a new view model.
 */
public final class ReplayConfigProvider implements Factory<AddOrRemoveBasketItemViewModel> {
    private final javax.inject.Provider<BasketController> settingsProvider;
    private final javax.inject.Provider<OrderItemUiModelMapper> networkProvider;
    private final javax.inject.Provider<MenuTracker> storageProvider;

    public ReplayConfigProvider(javax.inject.Provider<BasketController> settingsProvider2, javax.inject.Provider<OrderItemUiModelMapper> networkProvider2, javax.inject.Provider<MenuTracker> storageProvider2) {
        this.settingsProvider = settingsProvider2;
        this.networkProvider = networkProvider2;
        this.storageProvider = storageProvider2;
    }

    /**
     * Static factory that only forwards its three providers to the constructor.
     */
    public static ReplayConfigProvider create(javax.inject.Provider<BasketController> settingsProvider2, javax.inject.Provider<OrderItemUiModelMapper> networkProvider2, javax.inject.Provider<MenuTracker> storageProvider2) {
        return new ReplayConfigProvider(settingsProvider2, networkProvider2, storageProvider2);
    }

    public static AddOrRemoveBasketItemViewModel newInstance(BasketController settings, OrderItemUiModelMapper network, MenuTracker storage) {
        return new AddOrRemoveBasketItemViewModel(settings, network, storage);
    }

    @Override
    public AddOrRemoveBasketItemViewModel get() {
        return newInstance(this.settingsProvider.get(), this.networkProvider.get(), this.storageProvider.get());
    }
}
