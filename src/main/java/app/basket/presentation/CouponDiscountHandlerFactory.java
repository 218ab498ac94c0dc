/*
 * Supplies CouponDiscountHandler objects for injection through one shared factory instance, whose
 * get() builds a new handler on every call via createModel().
 */
package app.basket.presentation;

import dagger.internal.Factory;


public final class CouponDiscountHandlerFactory implements Factory<CouponDiscountHandler> {

    public static CouponDiscountHandlerFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static CouponDiscountHandler createModel() {
        return new CouponDiscountHandler();
    }

    @Override
    public CouponDiscountHandler get() {
        return createModel();
    }

    /**
     * Holder class delays creating the shared factory until getInstance() first reads it, and
     * class initialization makes that creation happen once.
     */
    private static final class SingletonHolder {
        private static final CouponDiscountHandlerFactory instance = new CouponDiscountHandlerFactory();
    }
}
