/*
 * Adapts SwimlaneItemFactory to the OrderSummaryPdfBridgeFactory interface by forwarding each
 * create call to the wrapped factory's get.
 */
package app.flutter.pdf;

import dagger.internal.InstanceFactory;

public final class SwimlaneItemFactoryImpl implements OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory {
    private final SwimlaneItemFactory factory;

    SwimlaneItemFactoryImpl(final SwimlaneItemFactory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory> provideFactory(final SwimlaneItemFactory factory) {
        // InstanceFactory wraps this one adapter, so every get on the returned provider yields the
        // same adapter instance.
        return InstanceFactory.create(new SwimlaneItemFactoryImpl(factory));
    }

    @Override
    public OrderSummaryPdfBridge create(final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return factory.get(compositeDisposable);
    }
}
