/*
 * Builds PaymentDetailsPresenter instances from two providers. create is a static alias for the
 * constructor. get() resolves both providers and passes them to newInstance, which calls the
 * presenter's constructor.
 */
package app.basket.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.basket2.BasketController;
import app.flags.RemoteFlags;



/**
 * Supplies a new PaymentDetailsPresenter on every get(), from a BasketController and RemoteFlags.
 */
public final class PaymentDetailsPresenterFactory implements Factory<PaymentDetailsPresenter> {
    private final Provider<BasketController> basketControllerProvider;

    private final Provider<RemoteFlags> remoteFlagsProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public PaymentDetailsPresenterFactory(Provider<BasketController> basketControllerProvider, Provider<RemoteFlags> remoteFlagsProvider) {
        this.basketControllerProvider = basketControllerProvider;
        this.remoteFlagsProvider = remoteFlagsProvider;
    }

    public static PaymentDetailsPresenterFactory create(Provider<BasketController> basketControllerProvider, Provider<RemoteFlags> remoteFlagsProvider) {
        return new PaymentDetailsPresenterFactory(basketControllerProvider, remoteFlagsProvider);
    }

    /**
     * Usable without providers when a BasketController and RemoteFlags are already at hand;
     * arguments pass through unchanged.
     */
    public static PaymentDetailsPresenter newInstance(BasketController basketController, RemoteFlags remoteFlags) {
        return new PaymentDetailsPresenter(basketController, remoteFlags);
    }

    /**
     * A provider that throws stops the call before any presenter is built.
     */
    @Override
    public PaymentDetailsPresenter get() {
        // Both providers are queried again on each call, BasketController first.
        return newInstance(this.basketControllerProvider.get(), this.remoteFlagsProvider.get());
    }
}
