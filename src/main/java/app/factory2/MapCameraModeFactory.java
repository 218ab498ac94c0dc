package app.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class MapCameraModeFactory implements Factory<OrderItemsMapper> {
    private final Provider<OrderItemUiModelMapper> provider;

    public MapCameraModeFactory(Provider<OrderItemUiModelMapper> provider) {
        this.provider = provider;
    }

    public static MapCameraModeFactory create(Provider<OrderItemUiModelMapper> provider) {
        return new MapCameraModeFactory(provider);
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
