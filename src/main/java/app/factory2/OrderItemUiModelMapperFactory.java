package app.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;
import pricing.ItemPriceUiModelMapper;

public final class OrderItemUiModelMapperFactory implements Factory<OrderItemUiModelMapper> {
    private final Provider<ItemPriceUiModelMapper> itemPriceUiModelMapperProvider;

    public OrderItemUiModelMapperFactory(Provider<ItemPriceUiModelMapper> itemPriceUiModelMapperProvider) {
        this.itemPriceUiModelMapperProvider = itemPriceUiModelMapperProvider;
    }

    public static OrderItemUiModelMapperFactory create(Provider<ItemPriceUiModelMapper> itemPriceUiModelMapperProvider) {
        return new OrderItemUiModelMapperFactory(itemPriceUiModelMapperProvider);
    }

    public static OrderItemUiModelMapper newInstance(ItemPriceUiModelMapper itemPriceUiModelMapper) {
        return new OrderItemUiModelMapper(itemPriceUiModelMapper);
    }

    @Override
    public OrderItemUiModelMapper get() {
        // Each call builds a new mapper around the price mapper that the itemPriceUiModelMapperProvider returns at that
        // moment.
        return newInstance(itemPriceUiModelMapperProvider.get());
    }
}
