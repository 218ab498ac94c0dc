package app.basket.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.basket2.BasketController;
import app.flags.RemoteFlags;



/**
 * Supplies a new PaymentDetailsPresenter on every get(), from a BasketController and RemoteFlags.
 */
public final class RouterFactory implements Factory<PaymentDetailsPresenter> {
    private final Provider<BasketController> dependencyProvider;

    private final Provider<RemoteFlags> sessionProvider;

    public RouterFactory(Provider<BasketController> paramProvider2, Provider<RemoteFlags> paramProvider21) {
        this.dependencyProvider = paramProvider2;
        this.sessionProvider = paramProvider21;
    }

    public static RouterFactory create(Provider<BasketController> paramProvider2, Provider<RemoteFlags> paramProvider21) {
        return new RouterFactory(paramProvider2, paramProvider21);
    }

    public static PaymentDetailsPresenter newInstance(BasketController paramBasketController, RemoteFlags paramRemoteFlags) {
        return new PaymentDetailsPresenter(paramBasketController, paramRemoteFlags);
    }

    @Override
    public PaymentDetailsPresenter get() {
        // Both providers are queried again on each call, BasketController first.
        return newInstance(this.dependencyProvider.get(), this.sessionProvider.get());
    }
}
