package app.cart4;

import dagger.internal.InstanceFactory;

/**
 * The CartFragmentViewModel.ViewModelFactory of the grocery graph: create(reOrderId) forwards to
 * CartOverviewFactory, so every call yields a new view model.
 */
public final class CartFragmentViewModelFactoryProvider implements CartFragmentViewModel.ViewModelFactory {
    private final CartOverviewFactory delegateFactory;

    CartFragmentViewModelFactoryProvider(CartOverviewFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CartFragmentViewModel create(Integer reOrderId) {
        return delegateFactory.get(reOrderId);
    }

    public static dagger.internal.Provider<CartFragmentViewModel.ViewModelFactory> create(
            CartOverviewFactory delegateFactory) {
        return InstanceFactory.create(new CartFragmentViewModelFactoryProvider(delegateFactory));
    }
}
