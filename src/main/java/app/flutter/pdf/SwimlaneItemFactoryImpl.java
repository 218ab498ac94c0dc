package app.flutter.pdf;

/**
 * Adapts SwimlaneItemFactory to the bridge factory interface.
 */
public final class SwimlaneItemFactoryImpl implements OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory {
    private final SwimlaneItemFactory factory;

    SwimlaneItemFactoryImpl(final SwimlaneItemFactory factory) {
        this.factory = factory;
    }

    public static y71.a_2<OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory> provideFactory(final SwimlaneItemFactory factory) {
        return r41.d_2.a(new SwimlaneItemFactoryImpl(factory));
    }

    /**
     * Each call yields a new bridge bound to the given compositeDisposable.
     */
    @Override
    public OrderSummaryPdfBridge create(final c61.b_2 compositeDisposable) {
        return factory.get(compositeDisposable);
    }
}
