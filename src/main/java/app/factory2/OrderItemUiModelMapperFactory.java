package app.factory2;

import app.inject.Factory;
import app.pricing.ItemPriceUiModelMapper;
import app.provider.Provider2;

public final class OrderItemUiModelMapperFactory implements Factory<OrderItemUiModelMapper> {
    private final Provider2<ItemPriceUiModelMapper> provider;

    public OrderItemUiModelMapperFactory(Provider2<ItemPriceUiModelMapper> provider) {
        this.provider = provider;
    }

    public static OrderItemUiModelMapperFactory create(Provider2<ItemPriceUiModelMapper> provider) {
        return new OrderItemUiModelMapperFactory(provider);
    }

    public static OrderItemUiModelMapper newInstance(ItemPriceUiModelMapper itemPriceUiModelMapper) {
        return new OrderItemUiModelMapper(itemPriceUiModelMapper);
    }

    @Override
    public OrderItemUiModelMapper get() {
        // Each call builds a new mapper around the price mapper that the provider returns at that
        // moment.
        return newInstance(provider.get());
    }
}
