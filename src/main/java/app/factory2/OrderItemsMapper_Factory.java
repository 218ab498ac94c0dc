/*
 * Supplies OrderItemsMapper instances through dagger's Factory interface. The constructor or
 * create stores one provider. get() resolves that provider and hands the result to newInstance,
 * which calls the OrderItemsMapper constructor.
 */
package app.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class OrderItemsMapper_Factory implements Factory<OrderItemsMapper> {
    private final Provider<OrderItemUiModelMapper> orderItemUiModelMapperProvider;

    public OrderItemsMapper_Factory(Provider<OrderItemUiModelMapper> orderItemUiModelMapperProvider) {
        this.orderItemUiModelMapperProvider = orderItemUiModelMapperProvider;
    }

    public static OrderItemsMapper_Factory create(Provider<OrderItemUiModelMapper> orderItemUiModelMapperProvider) {
        return new OrderItemsMapper_Factory(orderItemUiModelMapperProvider);
    }

    /**
     * Also usable without any provider. The argument goes to the constructor unchanged, and
     * nothing here checks it for null.
     */
    public static OrderItemsMapper newInstance(OrderItemUiModelMapper orderItemUiModelMapper) {
        return new OrderItemsMapper(orderItemUiModelMapper);
    }

    @Override
    public OrderItemsMapper get() {
        // Each get() asks the orderItemUiModelMapperProvider for the mapper again and builds a new OrderItemsMapper.
        // Nothing is cached.
        return newInstance(orderItemUiModelMapperProvider.get());
    }
}
