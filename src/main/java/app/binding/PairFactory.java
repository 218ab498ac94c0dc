package app.binding;

import app.basket.BasketController;
import app.fennerio.FenneRioTracker;
import app.inject.Factory;
import app.provider.Provider2;

/**
 * Builds a BasketFenneRioHandler from a basket controller and a cooking note tracker, each
 * taken from its own provider.
 */
public final class PairFactory implements Factory<BasketFenneRioHandler> {
    private final Provider2<BasketController> firstProvider;
    private final Provider2<FenneRioTracker> secondProvider;

    public PairFactory(Provider2<BasketController> firstProvider, Provider2<FenneRioTracker> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairFactory create(Provider2<BasketController> basketController, Provider2<FenneRioTracker> fenneRioTracker) {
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
