/*
 * Keeps basket summaries in memory, one per branch id string, and tracks which entry is current.
 * updateFromDelivery and saveDelivery turn a server delivery and order into a summary and store it
 * through putDelivery, which also moves the current key to that branch. updateFromDelivery then
 * fills the current entry from the delivery, restaurant, order items and event info. getCurrent,
 * getItemsByType, subscribe and getDeliveryObservable all read the entry under the current key.
 * Whichever method first needs the map creates it, so it is never read while null.
 */
package app.basket5;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import app.analytics.ListenerBroadcaster;
import app.checkout.model.BasketSummary;
import app.checkout.model.DeliveryOptionInfo;
import app.checkout.model.MeasureValue;
import app.checkout.model.OrderItem;
import app.config5.StringUtils2;
import app.synetor.SyneTorEventInfo;
import app.helpers.AppUtils;
import app.basket.listener.BasketListener;
import app.basket.result.BasketItemResult;


import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Order;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reorder.CartModifierUtils;


public class DeliveryCache implements DeliveryStore {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static DeliveryCache instance;
    private HashMap<String, BasketSummary> cache = null;
    /**
     * Key of the entry that getCurrent and the other current-entry methods read; putDelivery and
     * setCurrentKey move it.
     */
    private String currentKey = new String("");

    /**
     * Returns the legacy info of the entry cached for the key, or null when there is no entry.
     */
    private MeasureValue getSummary(String kitchenKey) {
        BasketSummary deliveryByKey = getDeliveryByKey(kitchenKey);
        if (deliveryByKey == null) {
            return null;
        }
        return deliveryByKey.getLegacyInfo();

    }

    public static DeliveryCache getInstance() {

        if (instance == null) {
            instance = new DeliveryCache();
        }

        return instance;
    }

    /**
     * Hands the first list element to the consumer, or null for an empty list; with currentAsList
     * the only element is getCurrent()'s result, which may itself be null.
     */
    private static void notifyFirst(Consumer<BasketSummary> t, List<BasketSummary> d) throws Exception {
        if (!d.isEmpty()) {
            t.accept(d.get(0));
        } else {
            t.accept(null);
        }

    }

    /**
     * Copies cart, balance, coupon code, legacy info, payment and tax onto the entry already
     * cached for the key, keeping that entry object. A null summary or a missing entry leaves the
     * cache unchanged. Other fields such as points or shipment are not copied.
     */
    private void mergeInto(String kitchenKey, BasketSummary summary) {
        if (summary == null) {
            return;
        }
        final BasketSummary cachedSummary = getDeliveryByKey(kitchenKey);
        if (cachedSummary != null) {
            cachedSummary.setCart(summary.getCart());
            cachedSummary.setBalance(summary.getBalance());
            cachedSummary.setCouponCode(summary.getCouponCode());
            cachedSummary.setLegacyInfo(summary.getLegacyInfo());
            cachedSummary.setPayment(summary.getPayment());
            cachedSummary.setTax(summary.getTax());
            cache.put(kitchenKey, cachedSummary);
        }
    }

    @Override
    public BasketItemResult getItemsByType(Integer... items) {
        final BasketItemResult result = new BasketItemResult();
        final List<OrderItem> itemsResult = new ArrayList<>();

        if (getCurrent() != null && getCurrent().getCart() != null && getCurrent().getCart().getOrderitems() != null) {
            for (OrderItem item : getCurrent().getCart().getOrderitems()) {
                for (Integer possible : items) {
                    if (item.getMenuItemId().equals(possible)) {
                        itemsResult.add(item);
                    }
                }
            }
        }
        result.setItems(itemsResult);
        return result;
    }

    @Override
    public void clearKey(final BasketListener basketListener) {
        if (cache == null) {
            cache = new HashMap<String, BasketSummary>();
        }
        cache.remove(getCurrentKey());
        if (basketListener != null) {
            basketListener.onSuccess();
        }
    }

    @Override
    public void clearAll() {
        if (cache == null) {
            cache = new HashMap<String, BasketSummary>();
        }
        cache.clear();
    }

    @Override
    public BasketSummary getDeliveryByKey(String kitchenKey) {

        if (cache == null) {
            cache = new HashMap<String, BasketSummary>();
        }
        return cache.get(kitchenKey);
    }

    @Override
    public Disposable subscribe(final Consumer<BasketSummary> onNext, final Consumer<Throwable> onError) {
        // The current entry is looked up when subscribe is called, so a later change of current
        // key is not seen by this subscription.
        return this.currentAsList().subscribe(d -> notifyFirst(onNext, d), onError);
    }

    public void updateFromDelivery(Delivery delivery, Order order, DeliveryOptionInfo deliveryShipment, SyneTorEventInfo eventInfo) {
        String currentKitchenKey = "" + delivery.getBranch().getId();
        BasketSummary cached = getDeliveryByKey(currentKitchenKey);

        // The cart id is chosen before the put, from the entry cached for this branch.
        String key = resolveLocation(cached, eventInfo);

        // Legacy info is read before putDelivery and written back afterwards, so the earlier value
        // survives whichever branch putDelivery takes.
        MeasureValue lastShipment = getSummary(currentKitchenKey);
        // A missing estimation time becomes 0, null branch flags count as false, and the last flag
        // is true only when an order is given.
        final BasketSummary lastKitchen = new BasketSummary(delivery.getMinimumOrder(), delivery.getDeliveryFee(),
                delivery.getDeliveryEstimationTime() != null ? delivery.getDeliveryEstimationTime() : 0L, Boolean.TRUE.equals(delivery.getBranch().getAcceptCreditCard()),
                Boolean.TRUE.equals(delivery.getBranch().getPickup()), Boolean.TRUE.equals(delivery.getBranch().getAcceptCashOnDelivery()),
                Boolean.TRUE.equals(delivery.getBranch().getFastDelivery()), order != null);
        // Besides storing, this moves the current key to the branch, so each getCurrent below
        // refers to this branch's entry.
        putDelivery(delivery.getBranch().getId() + "", lastKitchen, key);
        getCurrent().setLegacyInfo(lastShipment);

        if (deliveryShipment != null) {
            // The shipment's default option becomes its selected one and is also set on the cart.
            deliveryShipment.setSelectedOption(deliveryShipment.getDefaultDeliveryOption());
            getCurrent().setShipment(deliveryShipment);
            getCurrent().getCart().setDeliveryOption(deliveryShipment.getSelectedOption());
        }
        getCurrent().getCart().setBranchId(delivery.getBranchId());
        getCurrent().getCart().setCartId(key);
        // Tax comes from the entry cached before the put, or null when the branch had none.
        getCurrent().setTax(cached == null ? null : cached.getTax());
        getCurrent().setTotalItems(delivery.getBranch().getRestaurantId());
        getCurrent().setPoints(delivery.getId());
        getCurrent().setPaymentType(delivery.getBranch().getRestaurant().getName());
        getCurrent().setCurrency(delivery.getBranch().getRestaurant().getNameEn());
        getCurrent().setServiceFee(delivery.getBranch().getRestaurant().getRateAverage());
        getCurrent().setRating(delivery.getBranch().getRestaurant().getRateCount());
        getCurrent().setState(delivery.getBranch().getStatus());
        getCurrent().setErrors(ListenerBroadcaster.getInstance().getKitchenNames(delivery));
        getCurrent().setWarnings(ListenerBroadcaster.getInstance().getKitchenIds(delivery));


        if (order != null) {
            // A missing note becomes an empty string and a missing total a balance of 0.
            getCurrent().getCart().setNote(order.getNote() != null ? order.getNote() : "");
            getCurrent().setBalance(order.getTotalWithoutFeeWithoutDiscount() != null ? order.getTotalWithoutFeeWithoutDiscount().doubleValue() : 0);

            //check modifier
            getCurrent().getCart().setOrderitems(new ArrayList<>());
            // The item list was emptied just above, so the cart ends up with exactly the order's
            // items, each first given its linked modifier options.
            if (order.getOrderItems() != null) {
                for (OrderItem orderItem : order.getOrderItems()) {
                    CartModifierUtils.addLinkedModifierOptions(orderItem);
                    getCurrent().getCart().addOrderItem(orderItem);
                }
            }
        }

        // Without event info the quantity is left as the put produced it.
        if (eventInfo != null) {
            getCurrent().setQuantity(eventInfo.getCartExpirationInHours());
        }

    }

    /**
     * A ready summary is stored as is, with its own coupon code as cart id; otherwise the summary
     * is rebuilt with no event info, so the cart id falls back to the cached coupon code or a new
     * random UUID.
     */
    public void saveDelivery(Delivery delivery, Order order, DeliveryOptionInfo deliveryShipment, BasketSummary summaryData) {
        final String currentKitchenKey = "" + delivery.getBranch().getId();
        if (summaryData != null) {
            putDelivery(currentKitchenKey, summaryData, summaryData.getCouponCode());
        } else {
            updateFromDelivery(delivery, order, deliveryShipment, null);
        }
    }

    /**
     * No entry yet: newDelivery is stored with cartId as coupon code. An entry whose points
     * compare unequal with != is replaced by newDelivery, which first takes the old cart, balance,
     * legacy info and payment. Otherwise newDelivery's fields are merged into the old entry and
     * cartId is not used. In every case the current key then becomes kitchenKey.
     */
    public void putDelivery(final String kitchenKey, final BasketSummary newDelivery, String cartId) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        final BasketSummary cachedDelivery = getDeliveryByKey(kitchenKey);

        if (cachedDelivery == null) {
            newDelivery.setCouponCode(cartId);
            cache.put(kitchenKey, newDelivery);

        } else if (newDelivery.getPoints() != cachedDelivery.getPoints()) {
            newDelivery.setCart(cachedDelivery.getCart());
            newDelivery.setBalance(cachedDelivery.getBalance());
            newDelivery.setCouponCode(cartId);
            newDelivery.setLegacyInfo(cachedDelivery.getLegacyInfo());
            newDelivery.setPayment(cachedDelivery.getPayment());
            cache.put(kitchenKey, newDelivery);
        } else {
            mergeInto(kitchenKey, newDelivery);
        }

        setCurrentKey(kitchenKey);
    }

    public BasketSummary getCurrent() {
        if (cache == null) {
            cache = new HashMap<>();
        }
        return getDeliveryByKey(currentKey);
    }

    /**
     * Event info's cart id wins; else the cached entry's non-blank coupon code; else a fresh
     * random UUID.
     */
    String resolveLocation(BasketSummary cached, SyneTorEventInfo eventInfo) {
        if (eventInfo != null) {
            return eventInfo.getCartId();
        } else {
            if (cached != null && !StringUtils2.getInstance().isBlank(cached.getCouponCode())) {
                return cached.getCouponCode();
            } else {
                return AppUtils.getInstance().randomUuid();
            }
        }
    }

    /**
     * Always a one-element list; the element is null when no entry exists for the current key.
     */
    public Single<List<BasketSummary>> currentAsList() {

        final List<BasketSummary> summary = new ArrayList<>();
        summary.add(getCurrent());

        return Single.just(summary);
    }

    @Override
    public void updateCurrent(BasketSummary summary) {
        mergeInto(getCurrentKey(), summary);
    }

    @Override
    public void setCurrentKey(String key) {
        this.currentKey = key;
    }

    @Override
    public Single<BasketSummary> getDeliveryObservable(Delivery delivery, Order order, DeliveryOptionInfo deliveryShipment) {
        final BasketSummary current = getCurrent();
        if (current == null) {
            return Single.error(new IllegalStateException("No basket summary for the current key"));
        }
        return Single.just(current);
    }

    public String getCurrentKey() {
        return currentKey;
    }
}
