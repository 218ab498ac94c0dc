package app.cart4;

/**
 * Builds a new, empty CartSessionHolder on every get(); it has no dependencies.
 */
public final class CartSessionProviderFactory implements dagger.internal.Factory<CartSessionHolder> {
    private static final CartSessionProviderFactory INSTANCE = new CartSessionProviderFactory();

    public static CartSessionProviderFactory create() {
        return INSTANCE;
    }

    public static CartSessionHolder newInstance() {
        return new CartSessionHolder();
    }

    @Override
    public CartSessionHolder get() {
        return newInstance();
    }
}
