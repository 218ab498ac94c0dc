package app.basket.presentation;

import app.basket2.BasketController;
import app.flags.RemoteFlags;

import r41.c_2;

import y71.a_2;

/**
 * Supplies a new PaymentDetailsPresenter on every get(), from a BasketController and RemoteFlags.
 */
public final class RouterFactory implements c_2<PaymentDetailsPresenter> {
    private final a_2<BasketController> dependencyProvider;

    private final a_2<RemoteFlags> sessionProvider;

    public RouterFactory(a_2<BasketController> paramProvider2, a_2<RemoteFlags> paramProvider21) {
        this.dependencyProvider = paramProvider2;
        this.sessionProvider = paramProvider21;
    }

    public static RouterFactory create(a_2<BasketController> paramProvider2, a_2<RemoteFlags> paramProvider21) {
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
