/*
 * Fans analytics calls out to a set of trackers kept in a HashMap keyed by TrackerType, held by
 * one shared instance that instance() or getInstance() creates on first use. addListener fills the
 * map, and most AnalyticsTracker methods here loop over its values and make the same call with the
 * same arguments. Until addListener has run, the map is null and each forwarding call does
 * nothing. Some methods differ: trackSubmit stores a session id and user id that the getters read
 * and clear resets, getKitchenNames and getKitchenIds build lists from a Delivery, and several
 * legacy entry points rearrange their arguments onto another method of this class before the
 * fan-out.
 */
package app.analytics;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Kitchen;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon;
import com.velrerex.android.web.v6.io.model.myvouchers.Coupon;
import com.velrerex.hs_core.data.constants.NavigationBarTabs;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core.model.ui_model.UICampaign;
import com.velrerex.vendor.Promotion;
import com.velrerex.vendor.Restaurant;
import com.velrerex.vendor.Vendor2;

import analytics.AnalyticsTracker;

import events.AnalyticsEvent;

import app.checkout.model.MenuEntry;
import app.checkout.model.PaymentMethod;
import app.checkout.model.ReorderGtm;
import app.checkout.model.ShopOffer;

import app.model.Place2;

import app.network.api.ApiException2;

import app.flags.FwfVariant;

import app.swimlane.view.UISwimlane;
import app.swimlane.view.SwimlaneItem;

import tracking.model.AddToCartDetailTrackerModel;
import tracking.model.ShopDetailTrackerModel;

import trackertypes.TrackerType;

import amount.AmountExtras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards every tracking call to all registered trackers.
 */
public class ListenerBroadcaster implements AnalyticsTracker {

    /**
     * The shared instance, created on the first call to instance() or getInstance() and returned
     * by every later call. Registered trackers and the stored ids live on it.
     */
    private static ListenerBroadcaster instance;
    /**
     * Trackers keyed by type, so each TrackerType holds at most one tracker. The map stays null
     * until the first addListener, and every forwarding method checks for null first. HashMap
     * gives no iteration order, so trackers may be called in any order, not the order they were
     * registered. If one tracker throws, the exception leaves the loop and the trackers after it
     * miss that call.
     */
    private HashMap<TrackerType, AnalyticsTracker> listeners;

    /**
     * Set only by trackSubmit and reset to null by clear. It is not forwarded to any tracker from
     * this class.
     */
    private String sessionId = null;
    private String userId = null;

    /**
     * Another name for getInstance, so both return the same object and share one tracker map.
     */
    public static ListenerBroadcaster instance() {
        return getInstance();
    }

    public static ListenerBroadcaster getInstance() {
        // The first caller creates the instance. Every later caller gets that same object back,
        // with whatever trackers and ids it already holds.
        if(instance == null) {
            instance = new ListenerBroadcaster();
        }
        return instance;
    }

    /** Tells every registered tracker that a new install attribution has been stored. */
    public void notifyAttributionChanged() {
        if(listeners != null) {
            // Every tracker gets the same callback with no arguments. Trackers added after this
            // call do not receive it later.
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onAttributionChanged();
            }
        }
    }

    /**
     * The legacy overload that takes a saved address also ends here. It builds the LatLng itself
     * and fills several of these positions with null.
     */
    @Override
    public void trackAddressSelected(LatLng selectedLatLng, Address locationAddress, String countryCode, String city, String area, String physicalState, String pickByMyMapAddressType) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackAddressSelected(selectedLatLng, locationAddress, countryCode, city, area, physicalState, pickByMyMapAddressType);
            }
        }
    }

    @Override
    public void trackScreenBack(String screen) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackScreenBack(screen);
            }
        }
    }

    /**
     * Also reached from trackRestaurantListLoaded and trackSearchClicked, which put other values
     * into the category, screenName and screenType positions before this fan-out.
     */
    @Override
    public void trackSearch(String category, String screenName, String screenType, boolean hasResults) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackSearch(category, screenName, screenType, hasResults);
            }
        }
    }

    @Override
    public void trackSessionStart() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackSessionStart();
            }
        }
    }

    /**
     * Collects the name of each kitchen on the delivery's restaurant, in the order the kitchen
     * list holds them. A null delivery or a null kitchen list gives an empty list. For two
     * kitchens named "Pizza" and "Sushi" the result is ["Pizza", "Sushi"]. Nothing is forwarded to
     * any tracker.
     */
    @Override
    public List<String> getKitchenNames(Delivery delivery) {
        List<String> names = new ArrayList<>();
        // Catches whatever the getter chain or a kitchen throws and returns the names gathered up
        // to that point. For kitchens [A, null, C], reading the null one throws, so the result is
        // just [A's name].
        try {
            // getBranch() and getRestaurant() are called without null checks. If either returns
            // null, the exception is caught below and the list comes back empty.
            if (delivery != null && delivery.getBranch().getRestaurant().getKitchens() != null) {
                for (Kitchen kitchen : delivery.getBranch().getRestaurant().getKitchens()) {
                    names.add(kitchen.getName());
                }
            }
        } catch (Exception e) {
            // incomplete delivery data yields the names collected so far
        }
        return names;
    }

    @Override
    public void trackOrderView(Order order) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOrderView(order);
            }
        }
    }

    @Override
    public void trackFlag(String label, boolean activeMenu) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackFlag(label, activeMenu);
            }
        }
    }

    @Override
    public void trackMessage(String category) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackMessage(category);
            }
        }
    }

    @Override
    public void trackPair(String key, String value) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackPair(key, value);
            }
        }
    }

    @Override
    public void trackIndexed(String category, int dimension, String value) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackIndexed(category, dimension, value);
            }
        }
    }

    @Override
    public void trackIntent(Intent intent, int dimension2Index) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackIntent(intent, dimension2Index);
            }
        }
    }

    /**
     * trackPromotionViewed also comes through here, with a fixed screen value.
     */
    @Override
    public void trackScreen(String screen) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackScreen(screen);
            }
        }
    }

    @Override
    public void onAppForeground() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onAppForeground();
            }
        }
    }

    @Override
    public void trackCheckout(String category, String action, String label) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackCheckout(category, action, label);
            }
        }
    }

    @Override
    public void trackLogin(String category, String status) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackLogin(category, status);
            }
        }
    }


    @Override
    public void trackOrderStatus(Order order, String screenName, String screenType) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOrderStatus(order, screenName, screenType);
            }
        }
    }

    @Override
    public void trackCampaigns(List<UICampaign> campaigns) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackCampaigns(campaigns);
            }
        }
    }

    @Override
    public void trackOrderUpdate(Order order, String shopType, String eventOrigin) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOrderUpdate(order, shopType, eventOrigin);
            }
        }
    }

    @Override
    public void trackCouponApplied(String screenType, String eventOrigin, Coupon coupon, String label) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackCouponApplied(screenType, eventOrigin, coupon, label);
            }
        }
    }

    @Override
    public void trackCartItems(String screenType, String screenName, Map<String, Integer> cartItems) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackCartItems(screenType, screenName, cartItems);
            }
        }
    }

    @Override
    public void trackVendorView(String category, String action, String shopType, String eventOrigin, String cancelationReason) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackVendorView(category, action, shopType, eventOrigin, cancelationReason);
            }
        }
    }

    @Override
    public void trackDeliveryView(String screenType, String screenName, String shopType, String eventOrigin, String searchTerm, Delivery delivery) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackDeliveryView(screenType, screenName, shopType, eventOrigin, searchTerm, delivery);
            }
        }
    }

    @Override
    public void trackRestaurantDetails(String category, String action, int index, String swimlaneConfiguration, String shopType, String eventOrigin, String midasServiceId, String midasTagAndName, String screenType, int subSerial) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackRestaurantDetails(category, action, index, swimlaneConfiguration, shopType, eventOrigin, midasServiceId, midasTagAndName, screenType, subSerial);
            }
        }
    }

    @Override
    public void trackTabChanged(NavigationBarTabs oldTab, NavigationBarTabs newTab) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackTabChanged(oldTab, newTab);
            }
        }
    }

    @Override
    public void trackRestaurant(Restaurant restaurant) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackRestaurant(restaurant);
            }
        }
    }

    /**
     * Only forwards the reset to the trackers. The sessionId and userId stored here stay until
     * clear or the next trackSubmit.
     */
    @Override
    public void trackReset() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackReset();
            }
        }
    }

    @Override
    public void trackNotification(String category, String cardType, String shopType) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackNotification(category, cardType, shopType);
            }
        }
    }

    /**
     * Forwards logout to the trackers. It does not touch the stored session and user ids; only
     * clear resets those.
     */
    @Override
    public void trackLogout() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackLogout();
            }
        }
    }

    @Override
    public void trackSearchQuery(String query) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackSearchQuery(query);
            }
        }
    }

    @Override
    public void trackOpen() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOpen();
            }
        }
    }

    @Override
    public void trackSelection(String referralCode) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackSelection(referralCode);
            }
        }
    }

    @Override
    public void trackCategory(String category, MenuEntry menu) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackCategory(category, menu);
            }
        }
    }

    @Override
    public void trackQuery(String query) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackQuery(query);
            }
        }
    }

    @Override
    public void trackClose() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackClose();
            }
        }
    }

    @Override
    public void trackDynamicLink(String dynamicLink) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackDynamicLink(dynamicLink);
            }
        }
    }

    @Override
    public void trackLabel(String label) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackLabel(label);
            }
        }
    }

    @Override
    public void trackRated(String category, String vendorRating, String deliveryRating) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackRated(category, vendorRating, deliveryRating);
            }
        }
    }

    /**
     * Does not forward to the trackers. It stores both values, replacing any earlier pair,
     * including with null, until the next call or clear.
     */
    @Override
    public void trackSubmit(String sessionId, String userId) {
        this.sessionId = sessionId;
        this.userId = userId;
    }

    /**
     * Forgets the session and user ids stored by trackSubmit (on leaving for login); the registered
     * trackers stay.
     */
    public void clear() {
        // The trackers map is left as it is, so forwarding goes on as before.
        sessionId = null;
        userId = null;
    }

    /**
     * Returns null before any trackSubmit and after clear. Otherwise it returns the last value
     * given to trackSubmit.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Follows the same lifecycle as getSessionId: null until trackSubmit, null again after clear.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sends nothing to the trackers itself. It goes through this class's trackMenuItem instead.
     */
    @Override
    public void trackCheckoutStep(VendorGtm vendor, String key, String action, String label, String id , boolean wasCouponRemoved) {
        // key, action, label and id fill the screenName, screenType, label and shopListType
        // positions. The AmountExtras, ReorderGtm and ShopOffer positions are null, and
        // wasCouponRemoved becomes isOrderInProgress. For example, ("menu", "add", "x", "list1",
        // true) reaches each tracker as trackMenuItem(vendor, "menu", "add", "x", "list1", null,
        // null, null, true).
        trackMenuItem(vendor, key, action, label, id, null, null, null,wasCouponRemoved);
    }

    @Override
    public void trackVendorDetails(VendorGtm vendor, String key, String action, Integer position, long reward, boolean wasCouponRemoved, PaymentMethod paymentMethod, List<String> cartItems, ApplicableCoupon couponApplied, String shopListType, String shopType, AmountExtras trackedVendor, boolean isSubscriptionOrder, boolean talteDexRewardsApplied, ReorderGtm reorderGtm, ShopOffer shopOffer, Bundle deliveryFees, boolean deliveryFeesAb, Double currentThreshold) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackVendorDetails(vendor, key, action, position, reward, wasCouponRemoved, paymentMethod, cartItems, couponApplied, shopListType, shopType, trackedVendor, isSubscriptionOrder, talteDexRewardsApplied, reorderGtm, shopOffer, deliveryFees, deliveryFeesAb, currentThreshold);
            }
        }
    }

    @Override
    public void trackVoucher(String screenType, String screenName, String shopType, String eventOrigin, Coupon coupon) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackVoucher(screenType, screenName, shopType, eventOrigin, coupon);
            }
        }
    }

    @Override
    public void trackTap(String category, String cardType, String label) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackTap(category, cardType, label);
            }
        }
    }

    @Override
    public void trackOrderAction(Order order, String action) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOrderAction(order, action);
            }
        }
    }

    @Override
    public void trackBasket(ShopDetailTrackerModel shopDetailTrackerModel) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackBasket(shopDetailTrackerModel);
            }
        }
    }

    /**
     * trackRestaurantClick also reaches this method. It passes null for type, listType, shopType,
     * premium and swimlaneConfiguration, so trackers must accept those as null.
     */
    @Override
    public void trackDeliveryDetails(Delivery delivery, int position, String shopClickOrigin, String screenName, String screenType, SwimlaneItem swimlaneItem, String type, String listType, String shopType, int swimlaneIndex, String ncrRequestToken, Vendor2.Meta.Midas.PremiumType premium, String swimlaneConfiguration) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackDeliveryDetails(delivery, position, shopClickOrigin, screenName, screenType, swimlaneItem, type, listType, shopType, swimlaneIndex, ncrRequestToken, premium, swimlaneConfiguration);
            }
        }

    }

    /** A saved address chosen on a legacy screen: its point, from the given source. */
    public void trackAddressSelected(com.velrerex.android.web.v6.io.model.SpecificAddress address, String source,
                                     String screen, String permissionStatus, String locationAccuracy) {
        // Builds the LatLng from the address's latitude and longitude, so a null address throws
        // here before any tracker is called. In the seven-argument call, permissionStatus takes
        // the city position, source takes physicalState and locationAccuracy takes
        // pickByMyMapAddressType. locationAddress, countryCode and area are null.
        trackAddressSelected(new LatLng(address.getLatitude(), address.getLongitude()), null, null, permissionStatus,
                null, source, locationAccuracy);
    }

    /**
     * A restaurant opened from a legacy list, banner or swimlane: its shop_clicked, sent through
     * trackDeliveryDetails with the click's origin, list and screen, the swimlane (if any) and the
     * request token.
     */
    public void trackRestaurantClick(Delivery delivery, int position, boolean promoted, String origin,
                                     List<com.velrerex.android.web.v6.io.model.Campaign> campaigns,
                                     String listType, String screenType, SwimlaneItem swimlaneItem,
                                     int swimlaneIndex, String requestToken, int premiumPosition) {
        // origin becomes shopClickOrigin, listType becomes screenName, screenType stays screenType
        // and requestToken becomes ncrRequestToken. position, swimlaneItem and swimlaneIndex pass
        // through unchanged, and the other positions are null.
        trackDeliveryDetails(delivery, position, origin, listType, screenType, swimlaneItem, null, null, null,
                swimlaneIndex, requestToken, null, null);
    }

    @Override
    public void trackPremiumView() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackPremiumView();
            }
        }
    }

    @Override
    public void trackCouponRedeem(String screenType, String screenName, String label, String eventOrigin, Coupon coupon) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackCouponRedeem(screenType, screenName, label, eventOrigin, coupon);
            }
        }
    }

    @Override
    public void trackDismiss() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackDismiss();
            }
        }
    }

    @Override
    public void trackPayment(String deeplink) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackPayment(deeplink);
            }
        }
    }

    @Override
    public void trackVendorPayment(VendorGtm vendor, String screenName, String screenType, String label, ReorderGtm reorderGtm) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackVendorPayment(vendor, screenName, screenType, label, reorderGtm);
            }
        }
    }

    @Override
    public void trackChoice(String category) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackChoice(category);
            }
        }
    }

    @Override
    public void trackEvent(String category, String screenName, String experimentId, boolean abTest, String timeStamp) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackEvent(category, screenName, experimentId, abTest, timeStamp);
            }
        }
    }

    /**
     * A lifecycle callback passed to every registered tracker as is. A tracker added between
     * onStart and onStop sees only the callbacks after it was added.
     */
    @Override
    public void onStart() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onStart();
            }
        }
    }

    @Override
    public void trackAction(String category, String shopType) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackAction(category, shopType);
            }
        }
    }

    @Override
    public void onStop() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onStop();
            }
        }
    }

    @Override
    public void onResume() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onResume();
            }
        }
    }

    @Override
    public void trackDeeplink(FwfVariant variant, String screenName, String url) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackDeeplink(variant, screenName, url);
            }
        }
    }

    @Override
    public void trackCart(VendorGtm vendor, String shopType, Delivery delivery, Integer discount, String screenName, String label, String shopListType, ShopOffer shopOffer, boolean voucherUsedForCurrentOrder) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackCart(vendor, shopType, delivery, discount, screenName, label, shopListType, shopOffer, voucherUsedForCurrentOrder);
            }
        }
    }

    @Override
    public void trackError(String referralCode) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackError(referralCode);
            }
        }
    }

    /**
     * Callers pass category before action, and each tracker receives category before action. Like
     * every other method here, it passes its arguments on in the order it got them.
     */
    @Override
    public void trackOrderSubmit(String screenType, String screenName, String shopType, Order order, PaymentMethod paymentMethod) {
        // The same loop as the other forwarders. Each tracker gets the screen, shop type, order
        // and payment method exactly as given.
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                // listeners receive the arguments in the order they were given
                analyticsTracker.trackOrderSubmit(screenType, screenName, shopType, order, paymentMethod);
            }
        }
    }


    @Override
    public void trackOrderPlaced(Order order, String screenName, String screenType, String label, Integer orderId) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOrderPlaced(order, screenName, screenType, label, orderId);
            }
        }
    }

    /**
     * logAnalyticsEvent reaches every tracker through here, always with enabled set to true.
     */
    @Override
    public void trackAnalyticsEvent(AnalyticsEvent event, boolean enabled) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackAnalyticsEvent(event, enabled);
            }
        }
    }


    @Override
    public void trackWarning(String warningMsg) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackWarning(warningMsg);
            }
        }
    }

    @Override
    public void trackProgress(String referralCode, int currentStep) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackProgress(referralCode, currentStep);
            }
        }
    }

    @Override
    public void trackPageView(String screenLabel, String shopType) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackPageView(screenLabel, shopType);
            }
        }
    }

    @Override
    public void trackSharing(String screenType, String screenName, String verticalType, String shopType, String share, String shopListType) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackSharing(screenType, screenName, verticalType, shopType, share, shopListType);
            }
        }
    }

    /**
     * Works like getKitchenNames, but turns each kitchen's id into a string with String.valueOf.
     * Kitchen ids 12 and 7 give ["12", "7"]. A null delivery or kitchen list gives an empty list.
     */
    @Override
    public List<String> getKitchenIds(Delivery delivery) {
        List<String> ids = new ArrayList<>();
        // As in getKitchenNames, any exception thrown while walking the chain or the kitchens ends
        // the walk. The ids gathered so far are returned instead of the exception.
        try {
            if (delivery != null && delivery.getBranch().getRestaurant().getKitchens() != null) {
                for (Kitchen kitchen : delivery.getBranch().getRestaurant().getKitchens()) {
                    ids.add(String.valueOf(kitchen.getId()));
                }
            }
        } catch (Exception e) {
            // incomplete delivery data yields the ids collected so far
        }

        return ids;
    }

    @Override
    public void trackCampaign(UICampaign campaign, List<UICampaign> campaigns) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackCampaign(campaign, campaigns);
            }
        }
    }

    @Override
    public void trackNavigation(Place2 place2) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackNavigation(place2);
            }
        }
    }

    @Override
    public void trackSignup(String category, String status) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackSignup(category, status);
            }
        }
    }

    /**
     * Only trackers already registered through addListener receive init. A tracker added later
     * does not get this call from here, so it has to be set up some other way.
     */
    @Override
    public void init() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.init();
            }
        }
    }

    @Override
    public void trackAmount(ShopDetailTrackerModel shopDetailTrackerModel, AmountExtras vendor, double amount) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackAmount(shopDetailTrackerModel, vendor, amount);
            }
        }
    }

    @Override
    public void trackLanguage(String language) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackLanguage(language);
            }
        }
    }

    @Override
    public void trackSetting(ApiException2 menu) {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackSetting(menu);
            }
        }
    }

    /**
     * Forwarded only to the trackers present at the time of the call, like init. Nothing here
     * replays it for a tracker registered afterwards.
     */
    @Override
    public void onCreate() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onCreate();
            }
        }
    }

    @Override
    public void onPause() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onPause();
            }
        }
    }

    @Override
    public void trackCount(int count) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackCount(count);
            }
        }
    }

    @Override
    public void trackRefresh() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackRefresh();
            }
        }
    }

    @Override
    public void trackRetry() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackRetry();
            }
        }
    }

    @Override
    public void trackOrderState(Order order, boolean enabled, String action, boolean metaData) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOrderState(order, enabled, action, metaData);
            }
        }
    }

    @Override
    public void trackSearchResult(UISwimlane swimlane, String category, String shopListType, String label, String screenName, String eventOrigin) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackSearchResult(swimlane, category, shopListType, label, screenName, eventOrigin);
            }
        }
    }

    @Override
    public void trackEmpty() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackEmpty();
            }
        }
    }

    @Override
    public void trackRatingValue(Integer result, ArrayList<String> reviewTags, float serviceId) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackRatingValue(result, reviewTags, serviceId);
            }
        }
    }

    /**
     * trackFilterApplied reaches this method with a null deliveryId and its screenType in the
     * subServiceId position.
     */
    @Override
    public void trackFilter(String category, String action, String label, String deliveryId, String subServiceId) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackFilter(category, action, label, deliveryId, subServiceId);
            }
        }
    }

    @Override
    public void trackAddress(String screenName, String screenType) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackAddress(screenName, screenType);
            }
        }
    }

    @Override
    public void trackLocation(String category, String couponRejectedError) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackLocation(category, couponRejectedError);
            }
        }
    }


    /**
     * The only way trackers enter the map. The map is created on the first call. A second call
     * with a key already present replaces the tracker under that key instead of adding a second
     * one, so the number of trackers called per event never exceeds the number of distinct keys.
     */
    public void addListener(TrackerType key, AnalyticsTracker listener) {
        if(listeners == null) {
            listeners = new HashMap<>();
        }
        listeners.put(key, listener);
    }

    @Override
    public void trackTiming(String category, String errorMessage, String shopType) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackTiming(category, errorMessage, shopType);
            }
        }
    }

    @Override
    public void trackRefund(Order order, String transactionType, Integer transactionId, String transactionFailReason) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackRefund(order, transactionType, transactionId, transactionFailReason);
            }
        }
    }

    @Override
    public void trackUpdate() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackUpdate();
            }
        }
    }

    @Override
    public void trackOptIn(ApiException2 settings) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOptIn(settings);
            }
        }
    }

    @Override
    public void trackOrderDelivery(String screenType, String screenName, String eventOrigin, String deliveryId, Delivery delivery) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOrderDelivery(screenType, screenName, eventOrigin, deliveryId, delivery);
            }
        }
    }

    @Override
    public void trackShare(String searchTerm, String screenType, String screenName, String deliveryId, String share, Delivery delivery) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackShare(searchTerm, screenType, screenName, deliveryId, share, delivery);
            }
        }
    }


    @Override
    public void trackOrderCancel(Order order, String shopType, String transactionFailReason, String label) {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOrderCancel(order, shopType, transactionFailReason, label);
            }
        }
    }

    @Override
    public void trackAbTest(VendorGtm vendor, String transactionId, ApiException2 exception, ReorderGtm reorderGtm) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackAbTest(vendor, transactionId, exception, reorderGtm);
            }
        }
    }

    @Override
    public void trackHeartbeat() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackHeartbeat();
            }
        }
    }

    @Override
    public void onReady() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onReady();
            }
        }
    }

    @Override
    public void trackExit() {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackExit();
            }
        }
    }

    /**
     * trackCheckoutStep also arrives here, with three of the object positions null and
     * wasCouponRemoved passed as isOrderInProgress.
     */
    @Override
    public void trackMenuItem(VendorGtm vendorGtm, String screenName, String screenType, String label, String shopListType, AmountExtras vendor, ReorderGtm reorderGtm, ShopOffer offers, boolean isOrderInProgress) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackMenuItem(vendorGtm, screenName, screenType, label, shopListType, vendor, reorderGtm, offers, isOrderInProgress);
            }
        }
    }

    @Override
    public void trackToggle(String category, String action, String label, boolean value) {
        if(listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackToggle(category, action, label, value);
            }
        }
    }

    @Override
    public void trackFlagChange(boolean flag, String category) {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackFlagChange(flag, category);
            }
        }
    }

    @Override
    public void trackUpdateShown(String applicationUpdateType) {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackUpdateShown(applicationUpdateType);
            }
        }
    }

    @Override
    public void trackUpdateAccepted(String applicationUpdateType) {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackUpdateAccepted(applicationUpdateType);
            }
        }
    }

    @Override
    public void trackFlagExposure(String screenName, String screenType, String flagKey, boolean isUserTriggered, String flagType) {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackFlagExposure(screenName, screenType, flagKey, isUserTriggered, flagType);
            }
        }
    }

    @Override
    public void onDeepLink(String deepLink) {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onDeepLink(deepLink);
            }
        }
    }

    @Override
    public void onServiceFeedback() {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.onServiceFeedback();
            }
        }
    }


    @Override
    public void trackOfferClick(ShopDetailTrackerModel shopDetailTrackerModel, AddToCartDetailTrackerModel addToCartDetailTrackerModel) {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackOfferClick(shopDetailTrackerModel, addToCartDetailTrackerModel);
            }
        }
    }

    @Override
    public void trackPromotions(List<Promotion> promotions) {
        if (listeners != null) {
            for (AnalyticsTracker analyticsTracker : listeners.values()) {
                analyticsTracker.trackPromotions(promotions);
            }
        }
    }

    /**
     * Goes through trackAnalyticsEvent with enabled fixed to true, so trackers cannot tell this
     * path from a direct trackAnalyticsEvent(event, true).
     */
    @Override
    public void logAnalyticsEvent(AnalyticsEvent event) {
        trackAnalyticsEvent(event, true);
    }

    /** The legacy restaurant list has loaded (its screen, reported with the list's type). */
    public void trackRestaurantListLoaded(String collectionId, List<Delivery> deliveries,
                                          List<com.velrerex.android.web.v6.io.model.Campaign> banners, int swimlaneIndex,
                                          int totalCount, String screenType, String listType,
                                          com.velrerex.android.web.v6.io.model.Swimlane swimlane) {
        // screenType goes in as the category, listType as the screen name and collectionId as the
        // screen type. hasResults is false for a null or empty list and true for a list with at
        // least one delivery. For example, three deliveries give trackSearch(screenType, listType,
        // collectionId, true).
        trackSearch(screenType, listType, collectionId, deliveries != null && !deliveries.isEmpty());
    }

    /** A filter of the legacy restaurant list was applied, on screenName of screenType. */
    public void trackFilterApplied(boolean sortApplied, boolean quickFilterApplied, String sortName, List<Delivery> deliveries,
                                   String quickFilter, String cuisine, String action, String label,
                                   String screenName, String screenType) {
        // screenName goes in as the category, action and label as themselves, null as the
        // deliveryId and screenType as the subServiceId. The sort, filter, cuisine and delivery
        // arguments are not passed to trackFilter.
        trackFilter(screenName, action, label, null, screenType);
    }

    /** The search bar of the legacy restaurant list was tapped. */
    public void trackSearchClicked(String screenName, String screenType, String origin, String vertical, String query) {
        // Reported as a search with hasResults always true: screenName goes in as the category,
        // screenType as the screen name and origin as the screen type.
        trackSearch(screenName, screenType, origin, true);
    }

    /** The restaurant list's promotion theater was shown. */
    public void trackPromotionViewed() {
        // Reported as an ordinary trackScreen call with a fixed screen string, so trackers see it
        // like any other screen view.
        trackScreen("promotion");
    }
}
