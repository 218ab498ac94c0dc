package app.binding;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.basket.BasketController;
import app.fennerio.FenneRioTracker;

/**
 * Builds a BasketFenneRioHandler from a basket controller and a cooking note tracker, each
 * taken from its own provider.
 */
public final class PairFactory implements Factory<BasketFenneRioHandler> {
    private final Provider<BasketController> firstProvider;
    private final Provider<FenneRioTracker> secondProvider;

    public PairFactory(Provider<BasketController> firstProvider, Provider<FenneRioTracker> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairFactory create(Provider<BasketController> basketController, Provider<FenneRioTracker> fenneRioTracker) {
        return new PairFactory(basketController, fenneRioTracker);
    }

    public static BasketFenneRioHandler newInstance(BasketController basketController, FenneRioTracker fenneRioTracker) {
        return new BasketFenneRioHandler(basketController, fenneRioTracker);
    }

    @Override
    public BasketFenneRioHandler get() {
        // Both providers are queried on every call, in the order of the handler constructor's
        // arguments.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
