/*
 * Contract for a store of basket summaries keyed by kitchen key with one current entry. It covers
 * reads by key or by menu item ids, updates and clears, and hands out the current entry as an
 * RxJava Single or through a subscription.
 */
package app.basket5;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import app.checkout.model.BasketSummary;
import app.checkout.model.DeliveryOptionInfo;
import app.basket.listener.BasketListener;
import app.basket.result.BasketItemResult;


import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Order;

import io.reactivex.functions.Consumer;


public interface DeliveryStore {

    BasketItemResult getItemsByType(Integer... items);

    void updateCurrent(final BasketSummary summary);

    void clearKey(final BasketListener basketListener);

    void clearAll();

    void setCurrentKey(String key);


    Single<BasketSummary> getDeliveryObservable(Delivery delivery, Order order, DeliveryOptionInfo deliveryShipment);

    BasketSummary getDeliveryByKey(String kitchenKey);

    Disposable subscribe(final Consumer<BasketSummary> onNext, final Consumer<Throwable> onError);

}
