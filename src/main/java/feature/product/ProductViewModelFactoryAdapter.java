package feature.product;

import dagger.internal.InstanceFactory;

/**
 * The ProductFragmentViewModel.ViewModelFactory of the grocery graph: create(productId) forwards
 * to ProductViewModelCreator, so every call yields a new view model.
 */
public final class ProductViewModelFactoryAdapter implements ProductFragmentViewModel.ViewModelFactory {
    private final ProductViewModelCreator delegateFactory;

    ProductViewModelFactoryAdapter(ProductViewModelCreator delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ProductFragmentViewModel create(String productId) {
        return delegateFactory.get(productId);
    }

    public static dagger.internal.Provider<ProductFragmentViewModel.ViewModelFactory> create(
            ProductViewModelCreator delegateFactory) {
        return InstanceFactory.create(new ProductViewModelFactoryAdapter(delegateFactory));
    }
}
