/*
 * Sends the app's analytics to the Adjust SDK. Each overridden tracking hook first calls the
 * parent tracker, then builds an AdjustEvent and hands it to trackAdjustEvent, which sends it to
 * the SDK and also forwards it to the tracker held by the application's analytics component. The
 * event draws on the current basket in DeliveryCache, the stored preferences, the selected address
 * and ListenerBroadcaster's ids. Most values go out twice, once as a callback parameter and once
 * as a partner parameter, and line data is also serialized to JSON for fb_content. init configures
 * and starts the SDK and registers this object for activity callbacks, and several hooks refresh
 * session parameters before their event. Each hook runs its event work inside a try that prints
 * and swallows exceptions, so missing data drops the event instead of crashing the caller.
 */
package app.analytics6;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Kitchen;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.User;
import com.velrerex.hs_core.data.constants.VerticalKey;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.vendor.Promotion;

import app.checkout.model.BasketSummary;
import app.checkout.model.OrderItem;
import app.checkout.model.OrderRequest;
import app.checkout.model.ShopOffer;

import analytics.NoOpAnalyticsTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.prefs.LocationDetailsPreferences;

import app.basket5.DeliveryCache;

import app.config5.AppVersionProvider;
import app.config5.AppUtils;
import app.config5.DeviceDetails;

import analytics.di.AnalyticsComponentProvider;

import address.SelectedAddressComponent;
import cart.detail.OrderLine;
import cart.detail.OrderLine.ItemDetail;
import cart.detail.OrderLine.VendorDetail;
import app.analytics.ListenerBroadcaster;
import tracking.model.AddToCartDetailTrackerModel;
import tracking.model.ShopDetailTrackerModel;
import preferences.AppPreference;

/**
 * Hooks not overridden here are inherited from NoOpAnalyticsTracker, and every override calls
 * super before doing its own SDK work. The lifecycle interface is implemented so that init can
 * register this object with the application.
 */
public class AdjustTracker extends NoOpAnalyticsTracker implements Application.ActivityLifecycleCallbacks {


    /**
     * Used to build the SDK config, to reach the application context that must implement
     * AnalyticsComponentProvider, and to read the app version and device details.
     */
    private final Context context;
    /**
     * Serializes order-line lists into the fb_content partner parameter.
     */
    private final Gson gson;
    /**
     * Singleton for the given context. It supplies the user, country, language, location details
     * and attribution storage.
     */
    private final AppPreference preferences;
    /**
     * Supplies the selected address whose city name becomes area_name.
     */
    private final SelectedAddressComponent locationProvider;

    /**
     * Only stores its collaborators. The SDK is configured and started later, in init.
     */
    public AdjustTracker(Context context, SelectedAddressComponent locationProvider) {
        this.context = context;
        gson = new Gson();
        preferences = AppPreference.getInstance(context);
        this.locationProvider = locationProvider;
    }

    /**
     * Sends the event to the SDK first, then passes the same instance to the analytics component's
     * tracker. If the application context does not implement AnalyticsComponentProvider, the cast
     * throws. The extra per-vertical events elsewhere call Adjust.trackEvent directly, so they
     * reach only the SDK.
     */
    private void trackAdjustEvent(AdjustEvent adjustEvent) {
        Adjust.trackEvent(adjustEvent);
        ((AnalyticsComponentProvider) context.getApplicationContext()).getAnalyticsComponent().getTracker().trackAdjustEvent(adjustEvent);
    }

    /**
     * Adds nothing for a null event or for a null or empty list. Otherwise the lines are
     * serialized with Gson and every double quote becomes a single quote, so a fragment like
     * {"a":"1"} goes out as {'a':'1'}.
     */
    private void addFbContent(AdjustEvent adjustEvent, List<OrderLine> orderLines) {
        if (adjustEvent == null) {
            return;
        }

        String fbContent = null;

        if ((orderLines != null) && (orderLines.isEmpty() == false)) {
            fbContent = gson.toJson(orderLines);
        }

        // fbContent is still null when there were no lines, so this check is what leaves the
        // parameter out.
        if (text.StringUtils2.isNullOrEmpty(fbContent) == false) {
            adjustEvent.addPartnerParameter("fb_content", fbContent.replaceAll("\"", "'"));
        }
    }


    /**
     * Joins vendor and item with an underscore: vendor "12" and item "345" give "12_345". A null
     * vendor gives the empty string, which callers test with isNullOrEmpty and then skip the
     * product data.
     */
    private String buildProductId(String itemId, String vendorId) {
        String productId = "";
        if (vendorId == null) {
            return productId;
        }

        productId += vendorId + "_" + itemId;
        return productId;
    }

    /**
     * Builds an event from the add-to-cart model alone, without touching the basket cache. It adds
     * the fixed own_delivery and order_tracking values, chain and vendor fields, ratings and
     * cuisines when present, the broadcaster ids, and one vendor line plus at most one item line
     * for fb_content. trackOfferClick calls it twice so that each send gets its own event
     * instance.
     */
    private AdjustEvent createDeliveryEvent(String eventToken,
                                            AddToCartDetailTrackerModel tracker) {

        AdjustEvent eventDelivery = new AdjustEvent(eventToken);
        // The yes/no string depends only on the model's own-delivery flag. It is repeated as a
        // callback and a partner parameter, as with most values in this class.
        eventDelivery.addCallbackParameter("own_delivery", tracker.getOwnDelivery() ? "yes" : "no");
        eventDelivery.addPartnerParameter("own_delivery", tracker.getOwnDelivery() ? "yes" : "no");

        eventDelivery.addCallbackParameter("order_tracking", "yes");
        eventDelivery.addPartnerParameter("order_tracking", "yes");

        eventDelivery.addCallbackParameter("chain_id", tracker.getChainId());
        eventDelivery.addPartnerParameter("chain_id", tracker.getChainId());

        final String chainName = tracker.getChainName();
        final String vendorId = tracker.getVendorId();
        final String productId = tracker.getProductId();
        final Double rating = tracker.getRating();
        final Integer ratingQuantity = tracker.getRatingQuantity();
        final List<String> cuisineNames = tracker.getCuisineNames();

        // Lines are added vendor first and then item, and that order carries into the serialized
        // fb_content.
        List<OrderLine> orderLines = new ArrayList<>();

        // chain_name and vendor_name carry the same value and go only to callback parameters.
        if (chainName != null) {
            eventDelivery.addCallbackParameter("chain_name", chainName);
            eventDelivery.addCallbackParameter("vendor_name", chainName);
        }

        // Without a vendor id, neither the vendor parameters nor the vendor line are added.
        // buildProductId below then returns empty, so the product parameters are skipped as well.
        if (vendorId != null) {
            eventDelivery.addCallbackParameter("vendor_id", vendorId);
            eventDelivery.addPartnerParameter("vendor_id", vendorId);
            eventDelivery.addPartnerParameter("fb_content_id", vendorId);
            eventDelivery.addPartnerParameter("item_category", vendorId);

            orderLines.add(new VendorDetail(vendorId, 1));
        }

        if (rating != null) {
            eventDelivery.addCallbackParameter("rating_score", rating.toString());
            eventDelivery.addPartnerParameter("rating_score", rating.toString());
        }

        if (ratingQuantity != null) {
            eventDelivery.addCallbackParameter("rating_quantity", ratingQuantity.toString());
            eventDelivery.addPartnerParameter("rating_quantity", ratingQuantity.toString());
        }


        // List.toString gives the bracketed, comma-separated form, for example [A, B].
        if (cuisineNames != null) {
            eventDelivery.addCallbackParameter("cuisine_names", cuisineNames.toString());
            eventDelivery.addPartnerParameter("cuisine_names", cuisineNames.toString());
        }

        // The broadcaster is queried again for each use. A null session id leaves deal_id out
        // entirely, and deal_name goes only to callback parameters.
        if (ListenerBroadcaster.getInstance().getSessionId() != null) {
            eventDelivery.addCallbackParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
            eventDelivery.addPartnerParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
        }
        if (ListenerBroadcaster.getInstance().getUserId() != null) {
            eventDelivery.addCallbackParameter("deal_name", ListenerBroadcaster.getInstance().getUserId());
        }

        // Always the same two-entry string built by getFbContentType.
        eventDelivery.addPartnerParameter("fb_content_type", getFbContentType());

        String productIdFinal = "";
        // Product "345" with vendor "12" gives product_id "12_345", while item_ids keeps the bare
        // "345" and number_items is fixed at "1".
        productIdFinal = buildProductId(productId, vendorId);

        if (text.StringUtils2.isNullOrEmpty(productIdFinal) == false) {
            eventDelivery.addPartnerParameter("product_id", productIdFinal);
            eventDelivery.addPartnerParameter("item_ids", productId);
            eventDelivery.addPartnerParameter("number_items", "1");

            // The item line carries the model's price unchanged, with quantity 1.
            orderLines.add(new ItemDetail(productIdFinal, 1, tracker.getProductPrice()));
        }

        addFbContent(eventDelivery, orderLines);

        return eventDelivery;
    }


    /**
     * Defaults to "COD" when there is no basket, no cart or no payment method. A type that equals
     * "cash" exactly also gives "COD", and any other type gives "CREDIT_CARD".
     */
    private String getPaymentMethod() {
        BasketSummary  basket = DeliveryCache.getInstance().getCurrent();
        String paymentMethod = "COD";
        if(basket != null) {
            final OrderRequest cart = basket.getCart();
            if((cart != null) && (cart.getPaymentMethod() != null)) {
                if(cart.getPaymentMethod().getType().equals("cash")) {
                    paymentMethod = "COD";
                } else {
                    paymentMethod = "CREDIT_CARD";
                }
            }
        }

        return paymentMethod;
    }


    /**
     * Returns the same text on every call: List.toString of the two pre-quoted entries gives
     * "['product', 'local_service_business']".
     */
    private String getFbContentType() {
        List<String> typesList = new ArrayList<>();
        typesList.add("'product'");
        typesList.add("'local_service_business'");
        return typesList.toString();
    }


    /**
     * Prefers the menu item's price string as received. Otherwise it falls back to the average of the total
     * cost over the count. A null item gives "0.0".
     */
    private String getItemPrice(OrderItem item) {
        if (item == null)
            return "0.0";

        // A count of 0 is treated as 1 so the average cannot divide by zero. For example, a total
        // of 30.0 with count 0 gives "30.00".
        int numItems = (item.getCount() == 0) ? 1 : item.getCount();

        if (item.getMenuItem() != null) {
            return (item.getMenuItem().getPrice() == null) ? (formatAveragePrice(numItems, item.getTotalCost())) : (item.getMenuItem().getPrice());
        } else {
            return formatAveragePrice(numItems, item.getTotalCost());
        }

    }

    /**
     * Divides the total by the count and formats it to two decimals in the device's default
     * locale. For example, 25.0 over 2 gives "12.50", or "12,50" in a comma-decimal locale.
     * getItemPrice never passes zero, because it maps a count of 0 to 1.
     */
    private String formatAveragePrice(int numberItems, Double totalCost) {
        if (numberItems == 0)
            return totalCost.toString();

        double avg = totalCost / (double) numberItems;

        return String.format(Locale.getDefault(), "%.2f", avg);
    }

    /**
     * Collects the names of the delivery restaurant's kitchens in list order. A null delivery or a
     * null kitchen list gives an empty list. Any exception along the way, such as a missing branch
     * or restaurant, is printed and the names gathered so far are returned.
     */
    private List<String> getKitchenNames2(Delivery delivery) {
        List<String> array = new ArrayList<>();
        try {
            if (delivery != null) {
                if (delivery.getBranch().getRestaurant().getKitchens() != null) {
                    for (Kitchen item : delivery.getBranch().getRestaurant().getKitchens()) {
                        array.add(
                                item.getName()
                        );
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Returns null rather than an empty list when the basket has no items, so callers check for
     * null. Each item with a resolvable id becomes one line with its count (0 counts as 1) and the
     * price from getItemPrice. Items without an id are dropped.
     */
    private List<ItemDetail> buildPurchaseItems(BasketSummary basketSummary, String vendorId) {
        List<ItemDetail> productIds = null;

        if (hasItems(basketSummary) == false)
            return productIds;

        productIds = new ArrayList<ItemDetail>();

        for (OrderItem orderItem : basketSummary.getCart().getOrderitems()) {
            String id = getItemId(orderItem, vendorId);
            if (text.StringUtils2.isNullOrEmpty(id) == false) {
                productIds.add(new ItemDetail(id, (orderItem.getCount() == 0) ? (1) : (orderItem.getCount()), getItemPrice(orderItem)));
            }
        }

        return productIds;
    }

    /**
     * Follows the same null-for-no-items rule and the same id skipping as buildPurchaseItems, but
     * wraps each id in single quotes. toString on the result then reads like ['12_345', 'SKU1'].
     */
    private List<String> buildItemIds(BasketSummary basketSummary, String vendorId) {
        List<String> productIds = null;

        if (hasItems(basketSummary) == false)
            return productIds;

        productIds = new ArrayList<>();

        for (OrderItem orderItem : basketSummary.getCart().getOrderitems()) {
            String id = getItemId(orderItem, vendorId);
            if (text.StringUtils2.isNullOrEmpty(id) == false) {
                productIds.add("'" + id + "'");
            }
        }

        return productIds;
    }


    /**
     * Returns the selected address's city name, or the empty string when there is no address or no
     * city. The provider is queried at each step rather than read once.
     */
    private String getAreaName() {
        return (locationProvider.getSelectedAddress() != null)
                && (locationProvider.getSelectedAddress().getCity() != null) ?
                (locationProvider.getSelectedAddress().getCity().getName()) :
                "";
    }


    /**
     * Requires DeliveryCache to hold a basket whose cart has a branch id, because both are
     * dereferenced unchecked. Otherwise the exception reaches trackOrderState's catch and nothing
     * is sent. Compared with the order-placed event, this one also carries item_ids,
     * is_acquisition, fb_content_type, fb_currency, number_items, revenue and price.
     */
    private AdjustEvent createPurchaseEvent(String adjustEventToken, Order order) {
        BasketSummary summary = DeliveryCache.getInstance().getCurrent();
        boolean isOwnDelivery = summary.isPickup();
        int chainId = summary.getTotalItems();
        String chainName = summary.getPaymentType();
        Integer vendorId = summary.getCart().getBranchId();
        String voucherId = summary.getCart().getCoupon();
        Integer ratingQuantity = summary.getRating();
        List<String> cuisineNames = summary.getErrors();
        String paymentMethod = getPaymentMethod();
        Double rating = summary.getServiceFee();

        // The vendor id string prefixes each menu-item id: branch 12 and menu item 345 give
        // '12_345'.
        List<String> productIds = buildItemIds(summary, vendorId.toString());
        List<OrderLine> orderLines = new ArrayList<>();

        AdjustEvent eventPurchase = new AdjustEvent(adjustEventToken);

        if (order.getId() != null) {
            eventPurchase.addCallbackParameter("transaction_id", order.getId().toString());
            eventPurchase.addPartnerParameter("transaction_id", order.getId().toString());
        }

        // productIds is null when the basket has no items, and item_ids is then left out. If items
        // exist but none has an id, the list is empty and "[]" is still sent.
        if (productIds != null) {
            String itemIds = productIds.toString();

            eventPurchase.addPartnerParameter("item_ids", itemIds);
        }

        eventPurchase.addCallbackParameter("own_delivery", isOwnDelivery ? "yes" : "no");
        eventPurchase.addPartnerParameter("own_delivery", isOwnDelivery ? "yes" : "no");

        eventPurchase.addCallbackParameter("order_tracking", "yes");
        eventPurchase.addPartnerParameter("order_tracking", "yes");

        if (voucherId != null) {
            eventPurchase.addCallbackParameter("voucher_id", voucherId);
            eventPurchase.addPartnerParameter("voucher_id", voucherId);
        }
        // Discount 5 on a total of 50 gives 0.1, times 100 gives 10, sent as the rounded figure
        // followed by "%". A null total here fails on unboxing and drops the whole event through
        // the caller's catch.
        if (order.getDiscount() != null) {
            // Percentage of the purchase which is discounted
            double total = order.getDiscount() / order.getTotalWithoutFee();
            total *= 100.0f;

            eventPurchase.addCallbackParameter("voucher_value",
                    AppUtils.getInstance().roundTo(total, 2) + "%");
            eventPurchase.addPartnerParameter("voucher_value",
                    AppUtils.getInstance().roundTo(total, 2) + "%");
        }

        eventPurchase.addCallbackParameter("vendor_id", vendorId.toString());
        eventPurchase.addPartnerParameter("vendor_id", vendorId.toString());
        eventPurchase.addPartnerParameter("item_category", vendorId.toString());
        eventPurchase.addPartnerParameter("fb_content_id", vendorId.toString());
        // The vendor line goes in first; item lines are appended further down.
        orderLines.add(new VendorDetail(vendorId.toString(), 1));

        eventPurchase.addCallbackParameter("chain_id", Integer.toString(chainId));
        eventPurchase.addPartnerParameter("chain_id", Integer.toString(chainId));

        if (chainName != null) {
            eventPurchase.addCallbackParameter("chain_name", chainName);
            eventPurchase.addCallbackParameter("vendor_name", chainName);
        }

        if (rating != null) {
            eventPurchase.addCallbackParameter("rating_score", rating.toString());
            eventPurchase.addPartnerParameter("rating_score", rating.toString());
        }

        if (ratingQuantity != null) {
            eventPurchase.addCallbackParameter("rating_quantity", ratingQuantity.toString());
            eventPurchase.addPartnerParameter("rating_quantity", ratingQuantity.toString());
        }


        if (cuisineNames != null) {
            eventPurchase.addCallbackParameter("cuisine_names", cuisineNames.toString());
            eventPurchase.addPartnerParameter("cuisine_names", cuisineNames.toString());
        }

        // isAcquisition is evaluated once per parameter and reads the stored user's order count
        // each time.
        eventPurchase.addCallbackParameter("is_acquisition", Boolean.toString(isAcquisition()));
        eventPurchase.addPartnerParameter("is_acquisition", Boolean.toString(isAcquisition()));

        eventPurchase.addCallbackParameter("payment_method", paymentMethod);
        eventPurchase.addPartnerParameter("payment_method", paymentMethod);

        if (ListenerBroadcaster.getInstance().getSessionId() != null) {
            eventPurchase.addCallbackParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
            eventPurchase.addPartnerParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
        }
        if (ListenerBroadcaster.getInstance().getUserId() != null) {
            eventPurchase.addCallbackParameter("deal_name", ListenerBroadcaster.getInstance().getUserId());
        }

        eventPurchase.addPartnerParameter("fb_content_type", getFbContentType());
        eventPurchase.addPartnerParameter("fb_currency", "USD");

        // When items exist, product_id carries the same quoted-id text as item_ids above.
        if (productIds != null && !productIds.isEmpty()) {
            eventPurchase.addPartnerParameter("product_id", productIds.toString());
        }

        List<OrderLine.ItemDetail> items = buildPurchaseItems(summary, vendorId.toString());
        if ((items != null) && (items.isEmpty() == false)) {
            orderLines.addAll(items);
            // number_items is the sum of quantities, not the number of lines: lines with
            // quantities 2 and 1 give "3".
            eventPurchase.addPartnerParameter("number_items", getTotalItemCount(items));
        }

        // Runs after the item lines are appended, so fb_content holds the vendor line followed by
        // every item line.
        addFbContent(eventPurchase, orderLines);

        // Revenue is the total without fee, rounded to two places, in the stored country's
        // currency. The price parameter below adds the fee back through getOrderPrice.
        if (order.getTotalWithoutFee() != null) {
            eventPurchase.setRevenue(AppUtils.getInstance().roundTo(order.getTotalWithoutFee(), 2), preferences.getCountryPreference().getCountry().getCurrency());
        }

        eventPurchase.addPartnerParameter("currency", preferences.getCountryPreference().getCountry().getCurrency());

        eventPurchase.addPartnerParameter("price", getOrderPrice(order));

        return eventPurchase;
    }

    /**
     * Has the same basket precondition as createPurchaseEvent and mostly the same parameters. It
     * omits revenue, price, is_acquisition, item_ids, number_items and fb_content_type, and ends
     * by sending currency and payment_method as both callback and partner parameters.
     */
    private AdjustEvent createOrderPlacedEvent(String eventToken, Order order) {

        AdjustEvent orderPlacedEvent = new AdjustEvent(eventToken);
        BasketSummary summary = DeliveryCache.getInstance().getCurrent();
        boolean isOwnDelivery = summary.isPickup();
        int chainId = summary.getTotalItems();
        String chainName = summary.getPaymentType();
        Integer vendorId = summary.getCart().getBranchId();
        String voucherId = summary.getCart().getCoupon();
        Integer ratingQuantity = summary.getRating();
        List<String> cuisineNames = summary.getErrors();
        String paymentMethod = getPaymentMethod();
        Double rating = summary.getServiceFee();

        List<String> productIds = buildItemIds(summary, vendorId.toString());
        List<OrderLine> orderLines = new ArrayList<>();

        if (order.getId() != null) {
            orderPlacedEvent.addCallbackParameter("transaction_id", order.getId().toString());
            orderPlacedEvent.addPartnerParameter("transaction_id", order.getId().toString());
        }

        orderPlacedEvent.addCallbackParameter("own_delivery", isOwnDelivery ? "yes" : "no");
        orderPlacedEvent.addPartnerParameter("own_delivery", isOwnDelivery ? "yes" : "no");

        orderPlacedEvent.addCallbackParameter("order_tracking", "yes");
        orderPlacedEvent.addPartnerParameter("order_tracking", "yes");


        orderPlacedEvent.addCallbackParameter("vendor_id", vendorId.toString());
        orderPlacedEvent.addPartnerParameter("vendor_id", vendorId.toString());
        // Here the item lines gathered below feed only fb_content; no count parameter is derived
        // from them.
        orderLines.add(new VendorDetail(vendorId.toString(), 1));

        orderPlacedEvent.addCallbackParameter("chain_id", Integer.toString(chainId));
        orderPlacedEvent.addPartnerParameter("chain_id", Integer.toString(chainId));

        if (chainName != null) {
            orderPlacedEvent.addCallbackParameter("chain_name", chainName);
            orderPlacedEvent.addCallbackParameter("vendor_name", chainName);
        }

        if (voucherId != null) {
            orderPlacedEvent.addCallbackParameter("voucher_id", voucherId);
            orderPlacedEvent.addPartnerParameter("voucher_id", voucherId);
        }
        // A null total without fee fails on unboxing here, and the exception ends
        // trackOrderAction's attempt before anything is sent.
        if (order.getDiscount() != null) {
            // Percentage of the purchase which is discounted
            double total = order.getDiscount() / order.getTotalWithoutFee();
            total *= 100.0f;

            orderPlacedEvent.addCallbackParameter("voucher_value",
                    AppUtils.getInstance().roundTo(total, 2) + "%");
            orderPlacedEvent.addPartnerParameter("voucher_value",
                    AppUtils.getInstance().roundTo(total, 2) + "%");
        }

        if (rating != null) {
            orderPlacedEvent.addCallbackParameter("rating_score", rating.toString());
            orderPlacedEvent.addPartnerParameter("rating_score", rating.toString());
        }

        if (ratingQuantity != null) {
            orderPlacedEvent.addCallbackParameter("rating_quantity", ratingQuantity.toString());
            orderPlacedEvent.addPartnerParameter("rating_quantity", ratingQuantity.toString());
        }


        if (cuisineNames != null) {
            orderPlacedEvent.addCallbackParameter("cuisine_names", cuisineNames.toString());
            orderPlacedEvent.addPartnerParameter("cuisine_names", cuisineNames.toString());
        }

        if (ListenerBroadcaster.getInstance().getSessionId() != null) {
            orderPlacedEvent.addCallbackParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
            orderPlacedEvent.addPartnerParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
        }
        if (ListenerBroadcaster.getInstance().getUserId() != null) {
            orderPlacedEvent.addCallbackParameter("deal_name", ListenerBroadcaster.getInstance().getUserId());
        }

        if (productIds != null && !productIds.isEmpty()) {
            orderPlacedEvent.addPartnerParameter("product_id", productIds.toString());
        }

        List<OrderLine.ItemDetail> items = buildPurchaseItems(summary, vendorId.toString());
        if ((items != null) && (items.isEmpty() == false)) {
            orderLines.addAll(items);
        }

        addFbContent(orderPlacedEvent, orderLines);

        orderPlacedEvent.addCallbackParameter("currency", preferences.getCountryPreference().getCountry().getCurrency());
        orderPlacedEvent.addPartnerParameter("currency", preferences.getCountryPreference().getCountry().getCurrency());

        orderPlacedEvent.addCallbackParameter("payment_method", paymentMethod);
        orderPlacedEvent.addPartnerParameter("payment_method", paymentMethod);

        return orderPlacedEvent;
    }

    /**
     * A menu item id wins and is prefixed with the vendor, e.g. "12_345". Without one, the menu
     * item's SKU is used unprefixed. If neither exists the result is null and the item is
     * skipped by the callers.
     */
    private String getItemId(OrderItem orderItem, String vendorId) {

        if (orderItem.getMenuItemId() == null) {
            String id = null;

            if (orderItem.getMenuItem() != null &&
                    text.StringUtils2.isNullOrEmpty(orderItem.getMenuItem().getSku()) == false) {
                id = orderItem.getMenuItem().getSku();
            }

            return id;
        } else {
            return buildProductId(orderItem.getMenuItemId().toString(), vendorId);
        }
    }

    /**
     * Reads indices 0 through 9 only and adds the id of each non-null promotion. On a list shorter
     * than ten, get throws at the first missing index; the catch prints it and returns the ids
     * gathered so far. At most ten ids come back, in list order.
     */
    private List<String> getPromotionIds(List<Promotion> promotions) {
        List<String> ids = new ArrayList<>();
        try {
            if (promotions != null) {
                for (int i = 0; i < 10; i++) {
                    if (promotions.get(i) != null) {
                        ids.add(Integer.toString(promotions.get(i).getId()));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    /**
     * Uses the same ten-index walk and the same catch as getPromotionIds, collecting names instead
     * of ids.
     */
    private List<String> getPromotionNames(List<Promotion> promotions) {
        List<String> names = new ArrayList<>();
        try {
            if (promotions != null) {
                for (int i = 0; i < 10; i++) {
                    if (promotions.get(i) != null) {
                        names.add(promotions.get(i).getName());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return names;
    }

    /**
     * Uses the same ten-index walk, collecting each promotion's restaurant id as a string.
     */
    private List<String> getRestaurantIds(List<Promotion> promotions) {
        List<String> ids = new ArrayList<>();
        try {
            if (promotions != null) {
                for (int i = 0; i < 10; i++) {
                    if (promotions.get(i) != null) {
                        ids.add(Integer.toString(promotions.get(i).getRestaurantId()));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    /**
     * Uses the same ten-index walk. A promotion without a restaurant also throws into the catch,
     * which ends the list at that point.
     */
    private List<String> getRestaurantNames(List<Promotion> promotions) {
        List<String> nameList = new ArrayList<>();
        try {
            if (promotions != null) {
                for (int i = 0; i < 10; i++) {
                    if (promotions.get(i) != null) {
                        nameList.add(promotions.get(i).getRestaurant().getName());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return nameList;
    }

    /**
     * Produces the same values as getRestaurantIds, since both read getRestaurantId, by the same
     * ten-index walk.
     */
    private List<String> getVendorIds(List<Promotion> promotions) {
        List<String> vendorIdList = new ArrayList<>();
        try {
            if (promotions != null) {
                for (int i = 0; i < 10; i++) {
                    if (promotions.get(i) != null) {
                        vendorIdList.add(Integer.toString(promotions.get(i).getRestaurantId()));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return vendorIdList;
    }

    /**
     * True only when the summary, its cart and the cart's item list all exist and the list holds
     * at least one entry.
     */
    private boolean hasItems(BasketSummary summary) {
        boolean hasItems = ((summary != null) && (summary.getCart() != null) &&
                (summary.getCart().getOrderitems() != null)) &&
                (summary.getCart().getOrderitems().size() > 0);

        return hasItems;
    }

    /**
     * True only when the stored user and its order count exist and the count equals 0. Any missing
     * link gives false.
     */
    private boolean isAcquisition() {
        return (preferences.getUserPreference() != null) && (preferences.getUserPreference().getUser() != null) &&
                (preferences.getUserPreference().getUser().getOrdersCount() != null) &&
                (preferences.getUserPreference().getUser().getOrdersCount().equals(0));
    }

    /**
     * True for any vertical other than the restaurants, coffee and bakery keys. The value must be
     * non-null, because equals is called on it.
     */
    private boolean isTrackedVertical(String vertical) {
        return !vertical.equals(VerticalKey.RESTAURANTS.getValue()) &&
                !vertical.equals(VerticalKey.COFFEE.getValue()) &&
                !vertical.equals(VerticalKey.BAKERY.getValue());
    }

    /**
     * Returning true tells the SDK to go on and open each deferred deep link it receives.
     */
    private static boolean onDeeplinkReceived(Uri uri) {
        return true;
    }

    /**
     * Stores the new attribution before notifying, so a listener that reads the storage sees the
     * updated value.
     */
    private void onAttributionChanged(AdjustAttribution adjustAttribution) {
        // Save the data in preferences
        preferences.getAdjustAttributionStorage().setAdjustAttribution(adjustAttribution);
        ListenerBroadcaster.getInstance().notifyAttributionChanged();
    }


    /**
     * Only resume and pause are forwarded to the SDK. The other callbacks exist to satisfy the
     * interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pairs with onResume so the SDK can tell when the app leaves the foreground, which its
        // session tracking relies on.
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs for every activity resume once init has registered this object.
        Adjust.onResume();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Adds the fee to the total without fee when a fee exists, so 50 and 5 give the string form of
     * 55. Without a fee, only the total is turned into a string.
     */
    public String getOrderPrice(Order order) {
        return String.valueOf(order.getFee() != null ? order.getTotalWithoutFee() + order.getFee() : order.getTotalWithoutFee());
    }

    /**
     * Sends the order-view event built from the basket cache. A missing basket, cart or branch id
     * throws inside the try, so only this event is lost and the parent call above has already run.
     */
    @Override
    public void trackOrderView(Order order) {
        super.trackOrderView(order);

        try {
            BasketSummary summary = DeliveryCache.getInstance().getCurrent();
            boolean isOwnDelivery = summary.isPickup();
            int chainId = summary.getTotalItems();
            String chainName = summary.getPaymentType();
            Integer vendorId = summary.getCart().getBranchId();
            String voucherId = summary.getCart().getCoupon();
            Integer ratingQuantity = summary.getRating();
            List<String> cuisineNames = summary.getErrors();
            String paymentMethod = getPaymentMethod();
            Double rating = summary.getServiceFee();

            List<String> productIds = buildItemIds(summary, vendorId.toString());
            List<OrderLine> orderLines = new ArrayList<>();

            AdjustEvent eventViewOrder = new AdjustEvent("fa9uez");
            eventViewOrder.addCallbackParameter("own_delivery", isOwnDelivery ? "yes" : "no");
            eventViewOrder.addPartnerParameter("own_delivery", isOwnDelivery ? "yes" : "no");

            eventViewOrder.addCallbackParameter("order_tracking", "yes");
            eventViewOrder.addPartnerParameter("order_tracking", "yes");

            eventViewOrder.addCallbackParameter("vendor_id", vendorId.toString());
            eventViewOrder.addPartnerParameter("vendor_id", vendorId.toString());
            orderLines.add(new VendorDetail(vendorId.toString(), 1));

            // Spaces in vendor_name become "+": "Green Bowl" is sent as "Green+Bowl". chain_name
            // below keeps the raw value.
            if (chainName != null) {
                eventViewOrder.addCallbackParameter("vendor_name", chainName.replaceAll(" ", "+"));
            }

            eventViewOrder.addCallbackParameter("chain_id", Integer.toString(chainId));
            eventViewOrder.addPartnerParameter("chain_id", Integer.toString(chainId));

            if (chainName != null) {
                eventViewOrder.addCallbackParameter("chain_name", chainName);
            }

            if (voucherId != null) {
                eventViewOrder.addCallbackParameter("voucher_id", voucherId);
                eventViewOrder.addPartnerParameter("voucher_id", voucherId);
            }
            if (order.getDiscount() != null) {
                // Percentage of the purchase which is discounted
                double orderPrice = (order.getTotalWithoutFee() == null) ? 0.0 : order.getTotalWithoutFee();
                double total = order.getDiscount() / orderPrice;
                total *= 100.0f;

                eventViewOrder.addCallbackParameter("voucher_value",
                        AppUtils.getInstance().roundTo(total, 2) + "%");
                eventViewOrder.addPartnerParameter("voucher_value",
                        AppUtils.getInstance().roundTo(total, 2) + "%");
            }

            if (order.getId() != null) {
                eventViewOrder.addCallbackParameter("transaction_id", order.getId().toString());
                eventViewOrder.addPartnerParameter("transaction_id", order.getId().toString());
            }

            // currency goes out here as a callback parameter and again as a partner parameter near
            // the end.
            eventViewOrder.addCallbackParameter("currency", preferences.getCountryPreference().getCountry().getCurrency());

            if (rating != null) {
                eventViewOrder.addCallbackParameter("rating_score", rating.toString());
                eventViewOrder.addPartnerParameter("rating_score", rating.toString());
            }

            if (ratingQuantity != null) {
                eventViewOrder.addCallbackParameter("rating_quantity", ratingQuantity.toString());
                eventViewOrder.addPartnerParameter("rating_quantity", ratingQuantity.toString());
            }


            if (cuisineNames != null) {
                eventViewOrder.addCallbackParameter("cuisine_names", cuisineNames.toString());
                eventViewOrder.addPartnerParameter("cuisine_names", cuisineNames.toString());
            }

            eventViewOrder.addCallbackParameter("is_acquisition", Boolean.toString(isAcquisition()));
            eventViewOrder.addPartnerParameter("is_acquisition", Boolean.toString(isAcquisition()));

            eventViewOrder.addCallbackParameter("payment_method", paymentMethod);
            eventViewOrder.addPartnerParameter("payment_method", paymentMethod);

            if (ListenerBroadcaster.getInstance().getSessionId() != null) {
                eventViewOrder.addCallbackParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
                eventViewOrder.addPartnerParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
            }
            if (ListenerBroadcaster.getInstance().getUserId() != null) {
                eventViewOrder.addCallbackParameter("deal_name", ListenerBroadcaster.getInstance().getUserId());
            }

            // product_id is sent only when at least one item yields an id; an empty quoted list is
            // never sent here.
            if (productIds != null && !productIds.isEmpty()) {
                eventViewOrder.addPartnerParameter("product_id", productIds.toString());
            }

            List<OrderLine.ItemDetail> items = buildPurchaseItems(summary, vendorId.toString());
            if ((items != null) && (items.isEmpty() == false)) {
                orderLines.addAll(items);
            }

            addFbContent(eventViewOrder, orderLines);

            eventViewOrder.addPartnerParameter("currency", preferences.getCountryPreference().getCountry().getCurrency());

            // Sent only after every parameter is set. Anything that throws earlier skips the send.
            trackAdjustEvent(eventViewOrder);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes session parameters before sending, so the order-placed event and every later event
     * carry the current user, country, city and area. A missing stored user throws at user.getId,
     * and the catch swallows it before any event is sent.
     */
    @Override
    public void trackOrderAction(Order order, String shopType) {
        super.trackOrderAction(order, shopType);

        try {

            // Looks up the preferences singleton through the application instance instead of using
            // the field.
            User user = AppPreference.getInstance(VelreRexApp.getInstance()).getUserPreference().getUser();
            if (user.getId() != null) {
                Adjust.addSessionCallbackParameter("user_id", user.getId().toString());
                Adjust.addSessionPartnerParameter("user_id", user.getId().toString());
            }

            Adjust.addSessionCallbackParameter("country", preferences.getCountryPreference().getCountry().getCode2());
            Adjust.addSessionPartnerParameter("country", preferences.getCountryPreference().getCountry().getCode2());
            LocationDetailsPreferences locationPref = preferences.getLocationDetails();

            // City and area are skipped when their stored strings are empty. A null string throws
            // and ends the hook before the event goes out.
            if (!locationPref.getCityName().isEmpty()) {
                Adjust.addSessionCallbackParameter("city", locationPref.getCityName());
                Adjust.addSessionPartnerParameter("city", locationPref.getCityName());
            }

            // area_name is added whenever an address is selected, even if getAreaName then returns
            // the empty string because the city is missing.
            if (locationProvider.getSelectedAddress() != null) {
                Adjust.addSessionCallbackParameter("area_name", getAreaName());
                Adjust.addSessionPartnerParameter("area_name", getAreaName());
            }

            if (!locationPref.getArea().getId().isEmpty()) {
                Adjust.addSessionCallbackParameter("area_id", locationPref.getArea().getId());
                Adjust.addSessionPartnerParameter("area_id", locationPref.getArea().getId());
            }

            // Event for all verticals
            trackAdjustEvent(createOrderPlacedEvent("q4k2q6", order));

            // The second event for tracked verticals goes straight to the SDK, so the component
            // tracker sees only the first. With a null shop type, only the first event is sent.
            if ((shopType != null) && isTrackedVertical(shopType)) {
                // Additional event for verticals other than restaurants, coffee and bakery
                Adjust.trackEvent(createOrderPlacedEvent("8bg7cq", order));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the cart event from the Delivery store rather than the basket cache. The store, its
     * branch and its restaurant must be non-null, or the catch drops the event.
     */
    @Override
    public void trackCart(VendorGtm vendor, String shopType, Delivery store,
                          Integer minimumOrderPrice, String itemTopping, String itemSingles,
                          String itemProduct, ShopOffer offer, boolean mandatoryToppings) {

        super.trackCart(vendor, shopType, store, minimumOrderPrice, itemTopping,
                itemSingles, itemProduct, offer, mandatoryToppings);

        try {
            // The branch id serves as vendor_id and fb_content_id below.
            int vendorId = store.getBranch().getId();

            AdjustEvent event = new AdjustEvent("7nxiig");
            // isOwnDelivery returns a Boolean. A null value leaves own_delivery out instead of
            // being unboxed.
            if (store.getBranch().isOwnDelivery() != null) {
                event.addCallbackParameter("own_delivery", store.getBranch().isOwnDelivery() ? "yes" : "no");
                event.addPartnerParameter("own_delivery", store.getBranch().isOwnDelivery() ? "yes" : "no");
            }

            event.addCallbackParameter("order_tracking", "yes");
            event.addPartnerParameter("order_tracking", "yes");

            if (store.getBranch().getChainId() != null) {
                event.addCallbackParameter("chain_id", store.getBranch().getChainId().toString());
                event.addPartnerParameter("chain_id", store.getBranch().getChainId().toString());
            }

            if (store.getBranch().getRestaurant().getName() != null) {
                event.addCallbackParameter("chain_name", store.getBranch().getRestaurant().getName());
            }

            // When the store has an id, the branch id is sent as vendor_id and fb_content_id, and
            // fb_content gets a single vendor line.
            if (store.getId() != null) {
                event.addCallbackParameter("vendor_id", Integer.toString(vendorId));
                event.addPartnerParameter("vendor_id", Integer.toString(vendorId));
                event.addPartnerParameter("fb_content_id", Integer.toString(vendorId));

                VendorDetail vendorDetail = new VendorDetail(Integer.toString(vendorId), 1);

                List<OrderLine> addFb = new ArrayList<>();
                addFb.add(vendorDetail);
                addFbContent(event, addFb);
            }

            if (store.getBranch().getRestaurant().getName() != null) {
                event.addCallbackParameter("vendor_name", store.getBranch().getRestaurant().getName());
            }

            if (store.getBranch().getRestaurant().getRateAverage() != null) {
                event.addCallbackParameter("rating_score", store.getBranch().getRestaurant().getRateAverage().toString());
                event.addPartnerParameter("rating_score", store.getBranch().getRestaurant().getRateAverage().toString());
            }
            if (store.getBranch().getRestaurant().getRateCount() != null) {
                event.addCallbackParameter("rating_quantity", store.getBranch().getRestaurant().getRateCount().toString());
                event.addPartnerParameter("rating_quantity", store.getBranch().getRestaurant().getRateCount().toString());
            }

            // getKitchenNames2 never returns null, so cuisine_names is always sent, as "[]" when
            // no kitchens are found.
            final List<String> cuisineNames = getKitchenNames2(store);

            event.addCallbackParameter("cuisine_names", cuisineNames.toString());
            event.addPartnerParameter("cuisine_names", cuisineNames.toString());


            if (ListenerBroadcaster.getInstance().getSessionId() != null) {
                event.addCallbackParameter("deal_id", ListenerBroadcaster.getInstance()
                        .getSessionId());
                event.addPartnerParameter("deal_id", ListenerBroadcaster.getInstance()
                        .getSessionId());
            }
            if (ListenerBroadcaster.getInstance().getUserId() != null) {
                event.addCallbackParameter("deal_name",
                        ListenerBroadcaster.getInstance().getUserId());
            }

            event.addPartnerParameter("fb_content_type", getFbContentType());

            trackAdjustEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before the other hooks so that the SDK is started and the lifecycle callbacks are
     * registered. After starting the SDK, it sets the startup session parameters and sends the
     * device-details event.
     */
    @Override
    public void init() {
        super.init();

        String environment;
        // The feature flag alone picks the environment, so every event goes to the sandbox while
        // the flag is enabled.
        if (flags.FeatureFlags.isEnabled()) {
            // Set environment for sandbox.
            environment = AdjustConfig.ENVIRONMENT_SANDBOX;
        } else {
            // Set environment for production.
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        }

        AdjustConfig config = new AdjustConfig(context,
                "YOUR_ADJUST_APP_TOKEN",
                environment);

        config.setAppSecret(0L, 0L, 0L, 0L, 0L); // App secret
        // Lets the SDK keep sending queued events while the app is in the background.
        config.setSendInBackground(true);
        // The deep-link and attribution listeners are attached before onCreate, so the SDK has
        // them from its first session.
        config.setOnDeeplinkResponseListener(AdjustTracker::onDeeplinkReceived);
        config.setOnAttributionChangedListener(this::onAttributionChanged);

        // Registration is what makes onActivityResumed and onActivityPaused reach the SDK.
        VelreRexApp.getInstance().registerActivityLifecycleCallbacks(this);
        Adjust.onCreate(config);

        // Read outside the try, so a null user preference makes init throw after the SDK has
        // already started.
        User user = preferences.getUserPreference().getUser();
        LocationDetailsPreferences locationPref = preferences.getLocationDetails();

        try {
            // This event has no parameters of its own. It is sent only after the session
            // parameters below are set, so it carries them.
            AdjustEvent eventDeviceDetails = new AdjustEvent("d66nlr");
            // A null user throws here and the catch skips every session parameter below as well as
            // the event.
            if (user.getId() != null) {

                Adjust.addSessionCallbackParameter("user_id", user.getId().toString());
                Adjust.addSessionPartnerParameter("user_id", user.getId().toString());
            }

            Adjust.addSessionCallbackParameter("language", preferences.getLanguagePreference().get());
            Adjust.addSessionCallbackParameter("country", preferences.getCountryPreference().getCountry().getCode2());

            Adjust.addSessionPartnerParameter("country", preferences.getCountryPreference().getCountry().getCode2());

            if (!locationPref.getCityName().isEmpty()) {
                Adjust.addSessionCallbackParameter("city", locationPref.getCityName());
                Adjust.addSessionPartnerParameter("city", locationPref.getCityName());
            }

            // At startup, area_name goes only to callback parameters, whereas the order hooks add
            // it as a partner parameter too.
            if (this.locationProvider.getSelectedAddress() != null) {
                Adjust.addSessionCallbackParameter("area_name", getAreaName());
            }

            if (!locationPref.getArea().getId().isEmpty()) {
                Adjust.addSessionCallbackParameter("area_id", locationPref.getArea().getId());
                Adjust.addSessionPartnerParameter("area_id", locationPref.getArea().getId());
            }

            Adjust.addSessionCallbackParameter("app_version", AppVersionProvider.getInstance().getAppVersion(context).toString());
            Adjust.addSessionCallbackParameter("device_manufacturer", DeviceDetails.getDeviceManufacturer(context));
            // Spaces in the model name become semicolons: "Model X 2" is sent as "Model;X;2".
            Adjust.addSessionCallbackParameter("device_model", DeviceDetails.getDeviceModel().replaceAll(" ", ";"));

            Adjust.addSessionPartnerParameter("language", preferences.getLanguagePreference().get());
            Adjust.addSessionPartnerParameter("app_version", AppVersionProvider.getInstance().getAppVersion(context).toString());
            Adjust.addSessionPartnerParameter("device_manufacturer", DeviceDetails.getDeviceManufacturer(context));
            Adjust.addSessionPartnerParameter("device_model", DeviceDetails.getDeviceModel().replaceAll(" ", ";"));

            trackAdjustEvent(eventDeviceDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the checkout-step event from the basket cache. The arguments reach only the parent
     * call. The event carries no fb_content, voucher or payment method.
     */
    @Override
    public void trackCheckoutStep(VendorGtm vendor, String screenName, String info,
                                  String action, String label, boolean hasError) {
        super.trackCheckoutStep(vendor, screenName, info, action, label, hasError);
        try {
            BasketSummary summary = DeliveryCache.getInstance().getCurrent();
            boolean isOwnDelivery = summary.isPickup();

            int chainId = summary.getTotalItems();
            String chainName = summary.getPaymentType();
            Integer vendorId = summary.getCart().getBranchId();
            Double rating = summary.getServiceFee();

            Integer ratingQuantity = summary.getRating();
            List<String> cuisineNames = summary.getErrors();

            List<String> productIds = buildItemIds(summary, vendorId.toString());

            AdjustEvent eventProceedCheckout = new AdjustEvent("kgbo1g");
            eventProceedCheckout.addCallbackParameter("own_delivery", isOwnDelivery ? "yes" : "no");
            eventProceedCheckout.addPartnerParameter("own_delivery", isOwnDelivery ? "yes" : "no");

            eventProceedCheckout.addCallbackParameter("order_tracking", "yes");
            eventProceedCheckout.addPartnerParameter("order_tracking", "yes");

            eventProceedCheckout.addCallbackParameter("chain_id", Integer.toString(chainId));
            eventProceedCheckout.addPartnerParameter("chain_id", Integer.toString(chainId));

            // In this event, chain_name goes to callback parameters and vendor_name to partner
            // parameters.
            if (chainName != null) {
                eventProceedCheckout.addCallbackParameter("chain_name", chainName);
                eventProceedCheckout.addPartnerParameter("vendor_name", chainName);
            }

            eventProceedCheckout.addCallbackParameter("vendor_id", vendorId.toString());
            eventProceedCheckout.addPartnerParameter("vendor_id", vendorId.toString());

            if (rating != null) {
                eventProceedCheckout.addCallbackParameter("rating_score", rating.toString());
                eventProceedCheckout.addPartnerParameter("rating_score", rating.toString());
            }

            if (ratingQuantity != null) {
                eventProceedCheckout.addCallbackParameter("rating_quantity", ratingQuantity.toString());
                eventProceedCheckout.addPartnerParameter("rating_quantity", ratingQuantity.toString());
            }


            if (cuisineNames != null) {
                eventProceedCheckout.addCallbackParameter("cuisine_names", cuisineNames.toString());
                eventProceedCheckout.addPartnerParameter("cuisine_names", cuisineNames.toString());
            }

            if (ListenerBroadcaster.getInstance().getSessionId() != null) {
                eventProceedCheckout.addCallbackParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
                eventProceedCheckout.addPartnerParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
            }

            // product_id is sent only when at least one basket item yields an id.
            if (productIds != null && !productIds.isEmpty()) {
                eventProceedCheckout.addPartnerParameter("product_id", productIds.toString());
            }

            eventProceedCheckout.addCallbackParameter("deal_name", ListenerBroadcaster.getInstance().getUserId());


            trackAdjustEvent(eventProceedCheckout);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums line quantities rather than counting lines: quantities 2, 1 and 3 give "6", and an
     * empty list gives "0".
     */
    public String getTotalItemCount(List<ItemDetail> productList) {
        int totalItemCount = 0;

        for (ItemDetail product : productList) {
            totalItemCount += product.getQuantity();
        }

        return String.valueOf(totalItemCount);
    }

    /**
     * Works like trackOrderAction but sends the purchase event, with the same session-parameter
     * refresh first and the same SDK-only extra event for tracked verticals. isSuccess and
     * useShopTimings reach only the parent call.
     */
    @Override
    public void trackOrderState(Order order, boolean isSuccess, String shopType, boolean useShopTimings) {
        super.trackOrderState(order, isSuccess, shopType, useShopTimings);

        try {


            User user = AppPreference.getInstance(VelreRexApp.getInstance()).getUserPreference().getUser();
            if (user.getId() != null) {
                Adjust.addSessionCallbackParameter("user_id", user.getId().toString());
                Adjust.addSessionPartnerParameter("user_id", user.getId().toString());
            }

            Adjust.addSessionCallbackParameter("country", preferences.getCountryPreference().getCountry().getCode2());
            Adjust.addSessionPartnerParameter("country", preferences.getCountryPreference().getCountry().getCode2());
            LocationDetailsPreferences locationPref = preferences.getLocationDetails();

            if (!locationPref.getCityName().isEmpty()) {
                Adjust.addSessionCallbackParameter("city", locationPref.getCityName());
                Adjust.addSessionPartnerParameter("city", locationPref.getCityName());
            }

            if (locationProvider.getSelectedAddress() != null) {
                Adjust.addSessionCallbackParameter("area_name", getAreaName());
                Adjust.addSessionPartnerParameter("area_name", getAreaName());
            }

            if (!locationPref.getArea().getId().isEmpty()) {
                Adjust.addSessionCallbackParameter("area_id", locationPref.getArea().getId());
                Adjust.addSessionPartnerParameter("area_id", locationPref.getArea().getId());
            }

            // Event for all verticals
            trackAdjustEvent(createPurchaseEvent("l59abo", order));

            // The extra purchase event is built a second time from the same basket and order, so
            // it is a separate instance from the one sent above.
            if ((shopType != null) && isTrackedVertical(shopType)) {
                // Additional event for verticals other than restaurants, coffee and bakery
                Adjust.trackEvent(createPurchaseEvent("5y3y77", order));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds its event from the basket cache. address and errorStr are added only when non-null.
     * Unlike most basket-based hooks, a null branch id here just leaves vendor_id out and does not
     * fail.
     */
    @Override
    public void trackLocation(String address, String errorStr) {
        super.trackLocation(address, errorStr);
        try {
            BasketSummary summary = DeliveryCache.getInstance().getCurrent();
            boolean isOwnDelivery = summary.isPickup();
            int chainId = summary.getTotalItems();
            String chainName = summary.getPaymentType();
            Integer vendorId = summary.getCart().getBranchId();

            Double rating = summary.getServiceFee();
            Integer ratingQuantity = summary.getRating();

            List<String> cuisineNames = summary.getErrors();

            AdjustEvent locationEvent = new AdjustEvent("uwty2n");

            if (address != null) {
                locationEvent.addCallbackParameter("voucher_id", address);
                locationEvent.addPartnerParameter("voucher_id", address);
            }

            if (errorStr != null) {
                locationEvent.addCallbackParameter("voucher_rejection_reason", errorStr);
                locationEvent.addPartnerParameter("voucher_rejection_reason", errorStr);
            }

            locationEvent.addCallbackParameter("own_delivery", isOwnDelivery ? "yes" : "no");
            locationEvent.addPartnerParameter("own_delivery", isOwnDelivery ? "yes" : "no");

            locationEvent.addCallbackParameter("order_tracking", "yes");
            locationEvent.addPartnerParameter("order_tracking", "yes");

            locationEvent.addCallbackParameter("chain_id", Integer.toString(chainId));
            locationEvent.addPartnerParameter("chain_id", Integer.toString(chainId));

            if (chainName != null) {
                locationEvent.addCallbackParameter("chain_name", chainName);
                locationEvent.addCallbackParameter("vendor_name", chainName);
            }

            if (vendorId != null) {
                locationEvent.addCallbackParameter("vendor_id", vendorId.toString());
                locationEvent.addPartnerParameter("vendor_id", vendorId.toString());
            }


            if (rating != null) {
                locationEvent.addCallbackParameter("rating_score", rating.toString());
                locationEvent.addPartnerParameter("rating_score", rating.toString());
            }

            if (ratingQuantity != null) {
                locationEvent.addCallbackParameter("rating_quantity", ratingQuantity.toString());
                locationEvent.addPartnerParameter("rating_quantity", ratingQuantity.toString());
            }


            if (cuisineNames != null) {
                locationEvent.addCallbackParameter("cuisine_names", cuisineNames.toString());
                locationEvent.addPartnerParameter("cuisine_names", cuisineNames.toString());
            }

            if (ListenerBroadcaster.getInstance().getSessionId() != null) {
                locationEvent.addCallbackParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
                locationEvent.addPartnerParameter("deal_id", ListenerBroadcaster.getInstance().getSessionId());
            }

            if (ListenerBroadcaster.getInstance().getUserId() != null) {
                locationEvent.addCallbackParameter("deal_name", ListenerBroadcaster.getInstance().getUserId());
            }

            trackAdjustEvent(locationEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The event token depends only on isEnabled. The user id session parameter is set before the
     * event; a missing user or id throws into the catch and no event is sent.
     */
    @Override
    public void trackFlagChange(boolean isEnabled, String status) {
        super.trackFlagChange(isEnabled, status);
        try {
            User user = preferences.getUserPreference().getUser();
            AdjustEvent event = new AdjustEvent(isEnabled ? "pixl8u" : "6k7k4f");
            Adjust.addSessionCallbackParameter("user_id", user.getId().toString());
            Adjust.addSessionPartnerParameter("user_id", user.getId().toString());
            trackAdjustEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first event goes through trackAdjustEvent. For tracked verticals, a second, freshly
     * built event goes straight to the SDK. A null shop type throws in isTrackedVertical after the
     * first event has already been sent.
     */
    @Override
    public void trackOfferClick(ShopDetailTrackerModel trackerModel, AddToCartDetailTrackerModel assignItemAddCartEvent) {
        super.trackOfferClick(trackerModel, assignItemAddCartEvent);
        try {
            AdjustEvent adjustEvent = createDeliveryEvent("ltvldn", assignItemAddCartEvent);
            trackAdjustEvent(adjustEvent);
            if (isTrackedVertical(trackerModel.getShopType())) {
                // Additional event for verticals other than restaurants, coffee and bakery
                Adjust.trackEvent(createDeliveryEvent("8a2b6t", assignItemAddCartEvent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing beyond the parent call for a null or empty list. Otherwise it builds id and
     * name lists from at most ten promotions, refreshes the language, country and location session
     * parameters, and sends one event.
     */
    @Override
    public void trackPromotions(List<Promotion> promotions) {
        super.trackPromotions(promotions);
        if (promotions != null && !promotions.isEmpty()) {
            try {
                List<String> restaurantIds = getRestaurantIds(promotions);
                List<String> restaurantNames = getRestaurantNames(promotions);
                List<String> vendorIds = getVendorIds(promotions);
                List<String> dealIds = getPromotionIds(promotions);
                List<String> dealNames = getPromotionNames(promotions);

                AdjustEvent adjustEvent = new AdjustEvent("lr84n2");

                Adjust.addSessionCallbackParameter("language", preferences.getLanguagePreference().get());
                Adjust.addSessionPartnerParameter("language", preferences.getLanguagePreference().get());

                Adjust.addSessionCallbackParameter("country", preferences.getCountryPreference().getCountry().getCode2());
                Adjust.addSessionPartnerParameter("country", preferences.getCountryPreference().getCountry().getCode2());
                LocationDetailsPreferences locationPref = preferences.getLocationDetails();

                // City goes only to callback parameters here, unlike the order hooks.
                if (!locationPref.getCityName().isEmpty()) {
                    Adjust.addSessionCallbackParameter("city", locationPref.getCityName());
                }

                if (locationProvider.getSelectedAddress() != null) {
                    Adjust.addSessionCallbackParameter("area_name", getAreaName());
                }

                if (!locationPref.getArea().getId().isEmpty()) {
                    Adjust.addSessionCallbackParameter("area_id", locationPref.getArea().getId());
                    Adjust.addSessionPartnerParameter("area_id", locationPref.getArea().getId());
                }

                // Each list is sent only when non-empty. A list cut short by an exception in its
                // helper still sends the entries it gathered.
                if (!restaurantIds.isEmpty()) {
                    adjustEvent.addCallbackParameter("chain_ids", restaurantIds.toString());
                    adjustEvent.addPartnerParameter("chain_ids", restaurantIds.toString());
                }

                if (!restaurantNames.isEmpty()) {
                    adjustEvent.addCallbackParameter("chain_names", restaurantNames.toString());
                }

                if (!vendorIds.isEmpty()) {
                    adjustEvent.addCallbackParameter("vendor_ids", vendorIds.toString());
                    adjustEvent.addPartnerParameter("vendor_ids", vendorIds.toString());

                    // Each vendor id is prefixed with the stored area id and followed by a comma,
                    // so area "7" with vendors 3 and 4 gives "[7_3,7_4,]".
                    StringBuffer buffer = new StringBuffer("");
                    buffer.append("[");
                    for (String item : vendorIds) {
                        buffer.append(locationPref.getArea().getId());
                        buffer.append('_');
                        buffer.append(item);
                        buffer.append(',');
                    }
                    buffer.append("]");

                    adjustEvent.addPartnerParameter("fb_content_id", buffer.toString());
                }

                if (!restaurantNames.isEmpty()) {
                    adjustEvent.addCallbackParameter("vendor_names", restaurantNames.toString());
                    adjustEvent.addPartnerParameter("vendor_names", restaurantNames.toString());
                }

                if (!dealIds.isEmpty()) {
                    adjustEvent.addCallbackParameter("deal_ids", dealIds.toString());
                    adjustEvent.addPartnerParameter("deal_ids", dealIds.toString());
                }

                if (!dealNames.isEmpty()) {
                    adjustEvent.addCallbackParameter("deal_names", dealNames.toString());
                }

                // The sorting value is a fixed label sent with every promotions event.
                adjustEvent.addCallbackParameter("sorting", "highest commission rate per area");
                adjustEvent.addPartnerParameter("sorting", "highest commission rate per area");

                adjustEvent.addPartnerParameter("fb_content_type", getFbContentType());

                trackAdjustEvent(adjustEvent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
