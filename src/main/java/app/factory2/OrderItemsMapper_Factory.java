package app.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class OrderItemsMapper_Factory implements Factory<OrderItemsMapper> {
    private final Provider<OrderItemUiModelMapper> provider;

    public OrderItemsMapper_Factory(Provider<OrderItemUiModelMapper> provider) {
        this.provider = provider;
    }

    public static OrderItemsMapper_Factory create(Provider<OrderItemUiModelMapper> provider) {
        return new OrderItemsMapper_Factory(provider);
    }

    public static OrderItemsMapper newInstance(OrderItemUiModelMapper orderItemUiModelMapper) {
        return new OrderItemsMapper(orderItemUiModelMapper);
    }

    @Override
    public OrderItemsMapper get() {
        // Each get() asks the provider for the mapper again and builds a new OrderItemsMapper.
        // Nothing is cached.
        return newInstance(provider.get());
    }
}
