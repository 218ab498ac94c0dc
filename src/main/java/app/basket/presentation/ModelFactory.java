package app.basket.presentation;

import r41.c_2;

public final class ModelFactory implements c_2<CouponDiscountHandler> {

    public static ModelFactory getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Every call builds a new handler; only the factory itself is a single, lazily created
     * instance.
     */
    public static CouponDiscountHandler createModel() {
        return new CouponDiscountHandler();
    }

    @Override
    public CouponDiscountHandler get() {
        return createModel();
    }

    private static final class SingletonHolder {
        private static final ModelFactory instance = new ModelFactory();
    }
}
