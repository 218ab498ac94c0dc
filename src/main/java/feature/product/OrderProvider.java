package feature.product;

import dagger.internal.InstanceFactory;

/**
 * The ProductFragmentViewModel.ViewModelFactory of the grocery graph: create(productId) forwards
 * to OrderFactory, so every call yields a new view model.
 */
public final class OrderProvider implements ProductFragmentViewModel.ViewModelFactory {
    private final OrderFactory delegateFactory;

    OrderProvider(OrderFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ProductFragmentViewModel create(String productId) {
        return delegateFactory.get(productId);
    }

    public static dagger.internal.Provider<ProductFragmentViewModel.ViewModelFactory> create(
            OrderFactory delegateFactory) {
        return InstanceFactory.create(new OrderProvider(delegateFactory));
    }
}
