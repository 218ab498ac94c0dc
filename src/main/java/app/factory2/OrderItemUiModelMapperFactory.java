package app.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;
import pricing.ItemPriceUiModelMapper;

public final class OrderItemUiModelMapperFactory implements Factory<OrderItemUiModelMapper> {
    private final Provider<ItemPriceUiModelMapper> provider;

    public OrderItemUiModelMapperFactory(Provider<ItemPriceUiModelMapper> provider) {
        this.provider = provider;
    }

    public static OrderItemUiModelMapperFactory create(Provider<ItemPriceUiModelMapper> provider) {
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
