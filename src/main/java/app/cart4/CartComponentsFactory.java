/*
 * Exposes CartComponents to dependency injection as a Factory over three providers: the cart
 * repository, the DpsCartCalculator and the cart list mapper. create only forwards to the
 * constructor. get() passes the resolved values to the static newInstance, the one place here that
 * calls the CartComponents constructor.
 */
package app.cart4;

import app.dps.cart.DpsCartCalculator;

/**
 * Builds a new CartComponents on every get(), reading each collaborator from its provider again.
 */
public final class CartComponentsFactory implements dagger.internal.Factory<CartComponents> {
    private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private final javax.inject.Provider<DpsCartCalculator> dpsCalculatorProvider;
    private final javax.inject.Provider<CartListMapper> cartListMapperProvider;

    public CartComponentsFactory(javax.inject.Provider<CartRepository> cartRepositoryProvider,
            javax.inject.Provider<DpsCartCalculator> dpsCalculatorProvider,
            javax.inject.Provider<CartListMapper> cartListMapperProvider) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.dpsCalculatorProvider = dpsCalculatorProvider;
        this.cartListMapperProvider = cartListMapperProvider;
    }

    public static CartComponentsFactory create(javax.inject.Provider<CartRepository> cartRepositoryProvider,
            javax.inject.Provider<DpsCartCalculator> dpsCalculatorProvider,
            javax.inject.Provider<CartListMapper> cartListMapperProvider) {
        return new CartComponentsFactory(cartRepositoryProvider, dpsCalculatorProvider, cartListMapperProvider);
    }

    /**
     * Use this when all three collaborators are already at hand; the arguments pass through
     * unchanged and unchecked.
     */
    public static CartComponents newInstance(CartRepository cartRepository, DpsCartCalculator dpsCalculator,
            CartListMapper cartListMapper) {
        return new CartComponents(cartRepository, dpsCalculator, cartListMapper);
    }

    @Override
    public CartComponents get() {
        // Each provider is read once, in constructor order.
        return newInstance(cartRepositoryProvider.get(), dpsCalculatorProvider.get(), cartListMapperProvider.get());
    }
}
