package app.cart4;

/**
 * Builds a new CartStringProvider on every get(); it has no dependencies.
 */
public final class CartStringProviderFactory implements dagger.internal.Factory<CartStringProvider> {
    private static final CartStringProviderFactory INSTANCE = new CartStringProviderFactory();

    public static CartStringProviderFactory create() {
        return INSTANCE;
    }

    public static CartStringProvider newInstance() {
        return new CartStringProvider();
    }

    @Override
    public CartStringProvider get() {
        return newInstance();
    }
}
