package basket2;

import basket.BasketController;
import app.factory2.OrderItemUiModelMapper;
import r41.c_2;
import storage.StorageProvider;

/**
 * Builds an AddOrRemoveBasketItemViewModel from three providers. get() resolves every provider on
 * each call, so each call yields a new view model.
 */
public final class ReplayConfigProvider implements c_2<AddOrRemoveBasketItemViewModel> {
    private final y71.a_2<BasketController> settingsProvider;
    private final y71.a_2<OrderItemUiModelMapper> networkProvider;
    private final y71.a_2<StorageProvider> storageProvider;

    public ReplayConfigProvider(y71.a_2<BasketController> settingsProvider2, y71.a_2<OrderItemUiModelMapper> networkProvider2, y71.a_2<StorageProvider> storageProvider2) {
        this.settingsProvider = settingsProvider2;
        this.networkProvider = networkProvider2;
        this.storageProvider = storageProvider2;
    }

    /**
     * Static factory that only forwards its three providers to the constructor.
     */
    public static ReplayConfigProvider create(y71.a_2<BasketController> settingsProvider2, y71.a_2<OrderItemUiModelMapper> networkProvider2, y71.a_2<StorageProvider> storageProvider2) {
        return new ReplayConfigProvider(settingsProvider2, networkProvider2, storageProvider2);
    }

    public static AddOrRemoveBasketItemViewModel newInstance(BasketController settings, OrderItemUiModelMapper network, StorageProvider storage) {
        return new AddOrRemoveBasketItemViewModel(settings, network, storage);
    }

    @Override
    public AddOrRemoveBasketItemViewModel get() {
        return newInstance(this.settingsProvider.get(), this.networkProvider.get(), this.storageProvider.get());
    }
}
