package app.basket5;

import app.checkout.model.BasketSummary;
import app.checkout.model.Branch2;
import app.listeners.BasketListener;
import app.results.BasketItemResult;

import app.disposable.c_2;

import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Order;

import functions.f_2;

import z51.w_2;

/**
 * In DeliveryCache, updateCurrent, clearKey and subscribe all act on the entry under the key last
 * set by setCurrentKey or a put.
 */
public interface DeliveryStore {

    BasketItemResult getItemsByType(Integer... items);

    void updateCurrent(final BasketSummary summary);

    void clearKey(final BasketListener basketListener);

    void clearAll();

    void setCurrentKey(String key);


    w_2<BasketSummary> getDeliveryObservable(Delivery delivery, Order order, Branch2 deliveryShipment);

    BasketSummary getDeliveryByKey(String kitchenKey);

    c_2 subscribe(final f_2<BasketSummary> onNext, final f_2<Throwable> onError);

}
