/*
 * Turns the app's analytics callbacks into named tracking events. Many overrides first forward the
 * call to the NoOpAnalyticsTracker parent. Each then builds an Android Bundle of string, number
 * and boolean parameters and hands it, with the context given at construction, to the EventTracker
 * singleton's sendEvent. Values come from the call arguments and from shared state read at send
 * time: the EventTracker's current delivery, order, selected city, area and address, the
 * DeliveryCache's current basket summary, and the AppPreference country config and login info. A
 * few calls also write that state, and later events read it back: trackMenuItem stores the
 * selected city, trackCampaign the selected area and trackDeliveryDetails the shop click origin.
 * Exceptions raised while building or sending are mostly caught and passed to reportError, but
 * some methods have no try and let them reach the caller.
 */
package app.analytics6;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.velrerex.android.web.v6.io.model.Branch;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.DeliveryExtensionKt;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.User;
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon;
import com.velrerex.android.web.v6.io.model.myvouchers.Coupon;
import com.velrerex.hs_core.data.constants.NavigationBarTabs;
import com.velrerex.hs_core.exceptions.EventTrackingException;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core.model.ui_model.UICampaign;
import com.velrerex.vendor.Promotion;
import com.velrerex.vendor.Restaurant;
import com.velrerex.vendor.Vendor2;

import app.analytics.ListenerBroadcaster;
import app.analytics3.EventTracker;
import app.basket5.DeliveryCache;
import app.checkout.model.BasketSummary;
import app.checkout.model.MenuBundle;
import app.checkout.model.MenuEntry;
import app.checkout.model.MenuItem2;
import app.checkout.model.PaymentMethod;
import app.checkout.model.ReorderGtm;
import app.checkout.model.ShopOffer;
import app.checkout2.ExpeditionAnalytics;
import app.fennerio.FenneRioTracker;
import app.deeplink.GtmDetailsMapper;
import app.flags.FwfVariant;
import app.model.Place2;
import app.network.api.ApiException2;
import app.orderhistory.reorder.ReorderAnalytics;
import preferences.AppPreference;
import app.swimlane.view.UISwimlane;
import app.swimlane.view.SwimlaneItem;
import app.vendor.ui.VendorHelpersKt;
import app.vendor.ui.VendorUiData;
import analytics.NoOpAnalyticsTracker;
import amount.AmountExtras;
import events.AnalyticsEvent;
import constants.CouponType;
import sponsoring.ShopSponsoringPlacement;
import tracking.ScreenType;
import app.prefs.LocationDetailsPreferences;
import errors.ErrorReporter;
import tracking.events.MealForOneTracker;
import tracking.model.AddToCartDetailTrackerModel;
import tracking.model.ShopDetailTrackerModel;
import address.SelectedAddressComponent;
import app.config5.AppUtils;
import app.config5.StringUtils2;
import app.config5.UxCamTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Fields are final and set once in the constructor. The class keeps no per-event state of its own,
 * so two calls share data only through the EventTracker and DeliveryCache singletons they read and
 * write.
 */
public class AnalyticsEventListener extends NoOpAnalyticsTracker {

    private final String[] contactRiderEvents = {"contact_rider_clicked", "contact_rider_submitted", "contact_rider_canceled"};
    /**
     * Location preferences read once at construction. Only trackAddressSelected uses them, to fill
     * locationCity when a valid shopType is given.
     */
    private final LocationDetailsPreferences cityProvider;
    /**
     * Supplies the selected Place2 that trackAddressSelected reads for coordinates, area and the
     * distance it reports.
     */
    private final SelectedAddressComponent locationProvider;
    private final Context context;
    /**
     * Receives only the experimentName map that trackDeeplink passes to logEvent; no other method
     * uses it.
     */
    private final UxCamTracker configStore;
    /**
     * Destination of every exception that reportError wraps. Methods without a try never reach it,
     * and neither do failures in code that runs before a try.
     */
    private final ErrorReporter eventSink;

    public AnalyticsEventListener(Context context,
                                  SelectedAddressComponent selectedAddressComponent,
                                  ErrorReporter eventSink,
                                  UxCamTracker configStore) {
        this.context = context;
        // The preferences object is fetched here rather than on each call, so later events keep
        // using this instance. AppPreference.getInstance is still called at send time elsewhere
        // for the country config and login info.
        this.cityProvider = AppPreference.getInstance(context).getLocationDetailsPreferences();
        this.locationProvider = selectedAddressComponent;
        this.eventSink = eventSink;
        this.configStore = configStore;
    }

    // Maps the swimlane strategy to the tracking tokens of its vendors
    private static void putShopIds(HashMap<String, String> shopIdsMap, app.swimlane.view.SwimlaneItem item) {
        // A null vendor list leaves shopIdsMap with no entry for this strategy, the same item that
        // itemStream skips.
        if (item.getVendors() != null) {
            // Vendors whose token fails hasValue are dropped before joining, so the tokens a,
            // empty and b give a,b. If every token is dropped, the value is an empty string rather
            // than a missing key.
            String shopsIds = item
                    .getVendors()
                    .stream()
                    .filter(v -> hasValue(v))
                    .map(VendorUiData::getTrackingToken)
                    .collect(Collectors.joining(","));
            // HashMap.put replaces any earlier value, so when two items share a strategy only the
            // tokens of the later one in forEach order remain. A null strategy is a legal HashMap
            // key and is kept.
            shopIdsMap.put(item.getStrategy(), shopsIds);
        }
    }

    /**
     * Sends address_error_shown, passing false as the third sendEvent argument where most calls
     * pass true. The addressError text is a fixed constant whatever the input.
     */
    @Override
    public void trackAddressSelected(LatLng location, Address address, String screenType, String screenName, String locationMethod, String locationType, String shopType) {
        super.trackAddressSelected(location, address, screenType, screenName, locationMethod, locationType, shopType);
        // The place lookup runs before the try, so an exception from locationProvider reaches the
        // caller. A null place fails only inside the try: in the valid-shopType branch it throws,
        // and the event is reported instead of sent.
        Place2 place = locationProvider.getSelectedPlace();
        try {
            Bundle data = new Bundle();
            // When shopType is not valid, the passed location and geocoded address are used.
            // Otherwise the stored selected place, city preference and country config are used.
            if (!StringUtils2.getInstance().isValid(shopType)) {
                // Coordinates become strings through plain concatenation, so latitude 30.5 gives
                // 30.5. Here the address must be non-null, or the exception is reported and
                // nothing is sent.
                data.putString("locationLat", location.latitude + "");
                data.putString("locationLon", location.longitude + "");
                data.putString("locationCity", address.getLocality());
                data.putString("locationArea", address.getAdminArea());
                data.putString("locationCountry", address.getCountryName());
                data.putString("locationAddress", address.getAddressLine(0));
            } else {
                // In this branch the location and address arguments feed nothing except the
                // distance below. locationAddress becomes the place's own coordinates, so 30.5 and
                // 31.2 give 30.5, 31.2.
                data.putString("locationLat", place.getLatitude() + "");
                data.putString("locationLon", place.getLongitude() + "");
                data.putString("locationCity", cityProvider.getCity());
                data.putString("locationArea", place.getCity().getName());
                // locationCountry carries the name of the country config's default currency, not a
                // country read from the address.
                data.putString("locationCountry", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getName());
                data.putString("locationAddress", place.getLatitude() + ", " + place.getLongitude());
            }

            data.putString("screenName", screenName);
            data.putString("locationMethod", locationMethod);
            data.putString("screenType", screenType);
            data.putString("addressError", "Out of delivery Area");
            // EventTracker.formatDistance computes the distance from the passed location and the
            // stored place in both branches, so a failure there drops the event whichever branch
            // ran.
            data.putString("addressDistance", EventTracker.getInstance().formatDistance(location, place));
            data.putString("locationType", locationType);
            data.putString("shopType", shopType);

            EventTracker.getInstance().sendEvent(context,
                    "address_error_shown",
                    data,
                    false);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends app_update_canceled with home in both screen fields. trackUpdateShown and
     * trackUpdateAccepted build the same three keys under their own event names.
     */
    @Override
    public void trackScreenBack(String applicationUpdateType) {
        super.trackScreenBack(applicationUpdateType);
        try {
            Bundle data = new Bundle();
            data.putString("screenName", "home");
            data.putString("screenType", "home");
            data.putString("updateType", applicationUpdateType);
            EventTracker.getInstance().sendEvent(context,
                    "app_update_canceled",
                    data,
                    true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * shopType is always "synetor" and shopStatus reflects isDark.
     */
    @Override
    public void trackSearch(String title, String screenName, String screenType, boolean isDark) {
        super.trackSearch(title, screenName, screenType, isDark);
        try {
            String shopType = "synetor";
            // The delivery is whatever the EventTracker currently holds. It contributes only
            // shopId.
            Delivery delivery = EventTracker.getInstance().getDelivery();
            Bundle data = new Bundle();
            // A null title is sent as an empty string rather than omitted.
            data.putString("shopListType", title == null ? "" : title);
            data.putString("shopStatus", isDark ? "open" : "closed");
            data.putString("shopType", shopType);
            data.putString("screenType", screenType);
            data.putString("screenName", screenName);

            // shopId is added only when a delivery is present. A delivery whose branch or id is
            // null throws here, and the whole event is reported and dropped.
            if (delivery != null) {
                data.putString("shopId", delivery.getBranch().getId().toString());
            }


            EventTracker.getInstance().sendEvent(
                    context,
                    "synetor_shown",
                    data,
                    true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends home_loaded. serviceAreaDelivery is always true and listingPageType is always tgo.
     */
    @Override
    public void trackFlag(String title, boolean isDark) {
        super.trackFlag(title, isDark);
        try {
            Bundle data = new Bundle();
            data.putString("screenType", "home");
            data.putString("screenName", "home");
            data.putBoolean("serviceAreaDelivery", true);
            data.putString("listingPageType", "tgo");
            data.putString("shopListType", title);
            // With isDark true, the title fills both shopListType and shopType. Otherwise shopType
            // is left out of the bundle entirely.
            if (isDark) {
                data.putString("shopType", title);
            }

            EventTracker.getInstance().sendEvent(context,
                    "home_loaded",
                    data,
                    true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Does not call super. Sends wallet_clicked with home as the origin and in both screen fields;
     * trackChoice sends the same keys as wallet_shown.
     */
    @Override
    public void trackMessage(String walletBalance) {
        try {
            Bundle data = new Bundle();
            data.putString("eventOrigin", "home");
            data.putString("screenType", "home");
            data.putString("screenName", "home");
            data.putString("walletBalance", walletBalance);

            EventTracker.getInstance().sendEvent(context,
                    "wallet_clicked",
                    data,
                    true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends add_creditcard_shown. trackLogin, trackCardAttempted, trackTap, trackNotification and
     * trackTiming repeat this same field gathering and differ only in event name and a few keys,
     * so a change to one payload is not picked up by the others.
     */
    @Override
    public void trackPair(String configType, String shopType) {
        super.trackPair(configType, shopType);
        String transactionID;
        String shopName;
        String shopID;
        String shopAddress;
        String shopPaymentMethod;
        String shopStatus;
        String deliveryProvider;
        String cartValue;

        // Both lookups read what the EventTracker holds at call time. Either may be null, and each
        // missing one leaves its fields at the empty defaults set below.
        Delivery delivery = EventTracker.getInstance().getDelivery();
        Order order = EventTracker.getInstance().getOrder();

        String minimumOrder = "";
        Double shopDeliveryFee = 0.0;
        transactionID = "";
        shopName = "";
        shopID = "";
        shopAddress = "";
        shopPaymentMethod = "";
        shopStatus = "";
        deliveryProvider = "";
        cartValue = "";

        // The minimum order comes only from the delivery, even when an order exists. An order with
        // no stored delivery therefore sends an empty shopMinimumOrderValue.
        if (delivery != null) {
            minimumOrder = delivery.getBranchMinimumOrder() + "";
        }

        // Check if we have order details
        if (order != null) {
            transactionID = order.getId() == null ? "" : order.getId() + "";
            // This extraction runs outside the try. A non-null branch with a null restaurant
            // therefore throws a NullPointerException that reaches the caller instead of
            // reportError.
            shopName = order.getBranch() == null ? "" : order.getBranch().getRestaurant().getName();
            shopID = order.getBranchId() + "";
            // shopArea is the order address as latitude, a comma and longitude, for example 30.5,
            // 31.2. It is empty when the order has no address.
            shopAddress = order.getAddress() == null ? "" :
                    order.getAddress().getLatitude() + ", " + order.getAddress().getLongitude();
            // The fee replaces the 0.0 default. putDouble later unboxes it inside the try, so a
            // null fee there would be reported and the event dropped.
            shopDeliveryFee = order.getFee();
            cartValue = order.getTotalWithoutFee() + "";
            deliveryProvider = order.getDeliveryProvider() == null ? "" : order.getDeliveryProvider();
            shopStatus = order.getBranch() == null ? "" : order.getBranch().getStatus();
            // Concatenating with an empty string turns a null type into the text null, unlike the
            // guarded fields above, which become empty.
            shopPaymentMethod = order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType() + "";
        }

        try {
            Bundle data = new Bundle();
            data.putString("transactionId", transactionID);
            data.putString("shopName", shopName);
            data.putString("shopId", shopID);
            data.putString("shopArea", shopAddress);
            data.putString("shopMinimumOrderValue", minimumOrder);
            data.putString("shopPaymentMethods", shopPaymentMethod);
            data.putString("shopStatus", shopStatus);
            data.putDouble("shopDeliveryFee", shopDeliveryFee);
            // Preorder and pickup are always false in this payload, whatever the order says.
            data.putBoolean("orderPreorder", false);
            data.putBoolean("orderPickup", false);
            data.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            data.putString("cartValue", cartValue);
            data.putString("deliveryProvider", deliveryProvider);
            // configType fills screenType, screenName and eventOrigin alike.
            data.putString("screenType", configType);
            data.putString("screenName", configType);
            data.putString("eventOrigin", configType);
            data.putString("shopType", shopType);
            EventTracker.getInstance().sendEvent(
                    context,
                    "add_creditcard_shown",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends app_opened. Parsing has its own try, so a parsing failure is reported and the event
     * still goes out with whatever fields were collected before the failure.
     */
    @Override
    public void trackIntent(Intent intent, int value) {
        super.trackIntent(intent, value);
        String source = "";
        String diliveryType = "";
        String campaignName = "";
        String campaignCode = "";
        try {
            // With no intent or no data string, every field stays empty. That yields source
            // normal, isCampaign false and no deeplink keys.
            if (intent != null) {
                if (intent.getDataString() != null) {
                    // The test is a substring match anywhere in the data string, so utm in a path
                    // or host also enters this branch. Missing parameters then come back as null
                    // from getQueryParameter.
                    if (intent.getDataString().contains("utm")) {
                        Uri uri = Uri.parse(intent.getDataString());
                        source = uri.getQueryParameter("utm_source");
                        campaignName = uri.getQueryParameter("utm_campaign");
                        // campaignCode stays "" when utm_campaign is absent, whereas campaignName
                        // becomes null in that case.
                        if (uri.getQueryParameter("utm_campaign") != null) {
                            campaignCode = uri.getQueryParameter("utm_campaign");
                        }
                    }
                    // getData is read independently of the utm branch. The host wins when
                    // non-empty, otherwise the s query parameter is used, so a URI whose host is
                    // menu gives diliveryType menu.
                    Uri data = intent.getData();
                    String query = AppUtils.getSafeQueryParam(data, "s");
                    if (!TextUtils.isEmpty(data.getHost())) {
                        diliveryType = data.getHost();
                    } else {
                        diliveryType = query;
                    }
                }
            }
        } catch (Exception e) {
            reportError(e);
        }


        try {
            Bundle data = new Bundle();
            // When utm_source is present, the source key carries the campaign name, not the source
            // value. utm_source a with utm_campaign b sends source b, and with no utm_campaign it
            // sends null.
            data.putString("source", TextUtils.isEmpty(source) ? "normal" : campaignName);
            data.putString("campaign", campaignName);
            data.putString("campaignCode", campaignCode);
            data.putString("appName", "FoodCourier");
            // isCampaign depends only on utm_source, so a link that carries only utm_campaign does
            // not count as a campaign here.
            data.putBoolean("isCampaign",
                    !TextUtils.isEmpty(source));
            data.putInt("isRooted", value);
            // diliveryType can be non-empty only when intent was non-null, so reading the data
            // string here never meets a null intent.
            if (!TextUtils.isEmpty(diliveryType)) {
                data.putString("eventOrigin", "deeplink");
                data.putString("deeplink", intent.getDataString());
            }
            EventTracker.getInstance().sendEvent(context,
                    "app_opened",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends logout_submitted with an empty bundle. The argument only reaches the parent.
     */
    @Override
    public void trackScreen(String value) {
        super.trackScreen(value);
        try {
            Bundle data = new Bundle();
            EventTracker.getInstance().sendEvent(context,
                    "logout_submitted",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * No super call and no try, so an exception from sendEvent reaches the caller instead of
     * reportError.
     */
    @Override
    public void onResume() {
        EventTracker.getInstance().sendEvent(context,
                "rating_notification_clicked",
                new Bundle(), true);
    }

    /**
     * Sends location_search_bar_clicked with screenType home and screenName map, and does not call
     * super.
     */
    @Override
    public void onAppForeground() {
        try {
            Bundle data = new Bundle();
            data.putString("screenType", "home");
            data.putString("screenName", "map");
            EventTracker.getInstance().sendEvent(context,
                    "location_search_bar_clicked",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Builds the same payload as trackPair and differs only in the event name,
     * add_creditcard_clicked.
     */
    @Override
    public void trackLogin(String configType, String shopType) {
        super.trackLogin(configType, shopType);

        String transactionID;
        String shopName;
        String shopID;
        String shopAddress;
        String shopPaymentMethod;
        String shopStatus;
        String deliveryProvider;
        String cartValue;

        // As in trackPair, the lookups and the extraction that follows run before the try, so
        // their failures reach the caller.
        Delivery delivery = EventTracker.getInstance().getDelivery();
        Order order = EventTracker.getInstance().getOrder();

        String minimumOrder = "";
        Double shopDeliveryFee = 0.0;
        transactionID = "";
        shopName = "";
        shopID = "";
        shopAddress = "";
        shopPaymentMethod = "";
        shopStatus = "";
        deliveryProvider = "";
        cartValue = "";

        if (delivery != null) {
            minimumOrder = delivery.getBranchMinimumOrder() + "";
        }

        // Check if we have order details
        if (order != null) {
            transactionID = order.getId() == null ? "" : order.getId() + "";
            shopName = order.getBranch() == null ? "" : order.getBranch().getRestaurant().getName();
            shopID = order.getBranchId() + "";
            shopAddress = order.getAddress() == null ? "" :
                    order.getAddress().getLatitude() + ", " + order.getAddress().getLongitude();
            shopDeliveryFee = order.getFee();
            cartValue = order.getTotalWithoutFee() + "";
            deliveryProvider = order.getDeliveryProvider() == null ? "" : order.getDeliveryProvider();
            shopStatus = order.getBranch() == null ? "" : order.getBranch().getStatus();
            shopPaymentMethod = order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType() + "";
        }

        try {
            Bundle data = new Bundle();
            data.putString("transactionId", transactionID);
            data.putString("shopName", shopName);
            data.putString("shopId", shopID);
            data.putString("shopArea", shopAddress);
            data.putString("shopMinimumOrderValue", minimumOrder);
            data.putString("shopPaymentMethods", shopPaymentMethod);
            data.putString("shopStatus", shopStatus);
            data.putDouble("shopDeliveryFee", shopDeliveryFee);
            data.putBoolean("orderPreorder", false);
            data.putBoolean("orderPickup", false);
            data.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            data.putString("cartValue", cartValue);
            data.putString("deliveryProvider", deliveryProvider);
            data.putString("screenType", configType);
            data.putString("screenName", configType);
            data.putString("eventOrigin", configType);
            data.putString("shopType", shopType);
            EventTracker.getInstance().sendEvent(
                    context,
                    "add_creditcard_clicked",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends screen_opened. trackPromotions sends the same event name with an offers payload.
     */
    @Override
    public void trackOrderStatus(Order order, String screenName, String screenType) {
        super.trackOrderStatus(order, screenName, screenType);
        try {
            Bundle data = new Bundle();
            data.putString("screenName", screenName);
            data.putString("screenType", screenType);
            // cartValue falls back in this order: the order's total without fee, then the current
            // basket balance, then the literal 0. With no order and a basket balance of 12.5, it
            // sends 12.5.
            data.putString("cartValue",
                    order != null ?
                            order.getTotalWithoutFee() + "" :
                            DeliveryCache.getInstance().getCurrent() != null ?
                                    DeliveryCache.getInstance().getCurrent().getBalance() + "" : "0");
            data.putString("screenName", screenName);
            // cartEmpty is always true and userTotalOrders always empty, whichever value was
            // chosen for cartValue.
            data.putBoolean("cartEmpty", true);
            data.putString("userTotalOrders", "");
            EventTracker.getInstance().sendEvent(context,
                    "screen_opened",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }


    /**
     * Sends carousel_loaded. channelIndex is whatever EventTracker.formatCampaignIds makes of the
     * list, and a failure there is reported.
     */
    @Override
    public void trackCampaigns(List<UICampaign> configType) {
        super.trackCampaigns(configType);
        try {
            Bundle data = new Bundle();
            data.putString("channelIndex", EventTracker.getInstance().formatCampaignIds(configType));
            data.putString("screenName", "home");
            data.putString("screenType", "home");
            EventTracker.getInstance().sendEvent(context,
                    "carousel_loaded",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends alert_submitted for the terms alert.
     */
    @Override
    public void onReady() {
        super.onReady();
        try {
            Bundle data = new Bundle();
            data.putString("alertType", "Terms and Conditions");
            // shopType is the selected city, which trackMenuItem sets from its shopID argument.
            // When none is stored, the key is left out.
            if (EventTracker.getInstance().getSelectedCity() != null) {
                data.putString("shopType", EventTracker.getInstance().getSelectedCity());
            }
            EventTracker.getInstance().sendEvent(context,
                    "alert_submitted",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends order_payment_completed and does not call super. order must be non-null and have a
     * branch, otherwise the NullPointerException is reported and nothing is sent.
     */
    @Override
    public void trackOrderUpdate(Order order, String shopType, String eventOrigin) {
        try {
            Bundle data = new Bundle();
            data.putString("screenType", "order_confirmation");
            data.putString("screenName", "order_details");
            data.putString("orderPaymentMethod", order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType());
            data.putString("transactionId", order.getId() + "");
            data.putInt("shopId", order.getBranch().getId());
            // A pickup name takes precedence over the restaurant name.
            data.putString("shopName", order.getPickupName() == null ? order.getBranch().getRestaurant().getName() : order.getPickupName());
            data.putString("shopType", shopType);
            data.putString("eventOrigin", eventOrigin);
            data.putString("orderStatus", order.getStateInfo() == null ? "" : order.getStateInfo().getStatus());
            // The expedition helper always receives false from this method.
            ExpeditionAnalytics.putExpeditionBundle(data, false);
            EventTracker.getInstance().sendEvent(context,
                    "order_payment_completed",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends order_coupon_failed with couponRejected true, and the deliveryType argument supplies
     * the rejection message. Does not call super.
     */
    @Override
    public void trackCouponApplied(String screenType, String eventOrigin, Coupon currentCouponUsed, String deliveryType) {
        Bundle bundle;
        String shopID;
        String shopName;
        String shopType;
        String chainID;
        String chainName;

        // The bundle and basket fields are prepared outside the try. Only the puts and the send
        // are guarded.
        bundle = new Bundle();
        BasketSummary basketSummary = DeliveryCache.getInstance().getCurrent();

        // shopType is the selected city stored by trackMenuItem, or empty when none is stored.
        // There is no shopType argument here.
        shopType = EventTracker.getInstance().getSelectedCity() == null ? "" : EventTracker.getInstance().getSelectedCity();
        shopID = "";
        shopName = "";
        chainID = "";
        chainName = "";

        // Without a basket, every shop and chain field is empty. With one, shopName and chainName
        // both take getCurrency, chainId takes getTotalItems and shopId takes the cart's branch
        // id, so branch 77 gives 77.
        if (basketSummary != null) {
            shopID = basketSummary.getCart() == null ? "" : basketSummary.getCart().getBranchId() + "";
            shopName = basketSummary.getCurrency();

            chainID = basketSummary.getTotalItems() + "";
            chainName = basketSummary.getCurrency();
        }

        try {
            bundle.putString("shopId", shopID);
            bundle.putString("shopName", shopName);
            bundle.putString("chainId", chainID);
            bundle.putString("chainName", chainName);

            bundle.putString("screenType", screenType);
            // screenName is fixed to the voucher wallet screen value. The screenType argument is
            // still passed through.
            bundle.putString("screenName", ScreenType.VOUCHER_WALLET.getValue());
            bundle.putString("shopType", shopType);
            // A null coupon throws here, and the event is reported and dropped.
            bundle.putString("coupon", currentCouponUsed.getCode());
            bundle.putString("couponValue", TextUtils.isEmpty(currentCouponUsed.getDiscount()) ? "" : currentCouponUsed.getDiscount());
            bundle.putString("couponType", TextUtils.isEmpty(currentCouponUsed.getCouponType()) ? "" : currentCouponUsed.getCouponType());
            bundle.putString("eventOrigin", eventOrigin);

            // Error States
            bundle.putBoolean("couponRejected", true);
            // Newlines become spaces, so Expired, a newline and Retry give Expired Retry. A null
            // deliveryType throws and drops the event.
            bundle.putString("couponRejectedError", deliveryType.replaceAll("\n", " "));

            EventTracker.getInstance().sendEvent(context,
                    "order_coupon_failed",
                    bundle, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends voucher_wallet_loaded only for a non-empty map. An empty map sends nothing, and a null
     * map throws into reportError. No super call.
     */
    @Override
    public void trackCartItems(String screenType, String screenName, Map<String, Integer> currentCouponUsed) {
        try {
            if (currentCouponUsed.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("screenType", screenType);
                bundle.putString("screenName", screenName);
                StringBuilder builder = new StringBuilder();
                // Each entry becomes its count, a colon and its key, followed by the separator, in
                // the map's own iteration order. cashback mapped to 2 gives 2:cashback, and a null
                // count is written as null.
                for (String d : currentCouponUsed.keySet()) {
                    builder.append(currentCouponUsed.get(d)).append(":");
                    builder.append(d);
                    builder.append(" ; ");
                }
                // With cashback 2 and discount 1, the trimmed result is 2:cashback ; 1:discount,
                // in whichever order the map iterates.
                String couponTypes = builder.toString();
                // Drops the trailing " ; " separator
                bundle.putString("couponType", !TextUtils.isEmpty(couponTypes) ?
                        couponTypes.substring(0, couponTypes.length() - 3) : couponTypes);
                // Expedition data is always added with false here.
                ExpeditionAnalytics.putExpeditionBundle(bundle, false);
                EventTracker.getInstance().sendEvent(context,
                        "voucher_wallet_loaded",
                        bundle, true);
            }

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * The order fields come from the tracker's current order and stay "" without one. This method
     * does not call super.
     */
    @Override
    public void trackVendorView(String screenType, String screenName, String shopType, String eventOrigin, String cancelationReason) {
        try {
            String transactionID = "";
            String shopID = "";
            String shopName = "";
            String chainID = "";
            String chainName = "";
            Order order = EventTracker.getInstance().getOrder();
            if (order != null) {
                // An order with no branch gives shopId 0 while the name and chain fields stay
                // empty. chainId is the restaurant code, not an id.
                shopID = order.getBranch() != null ? order.getBranch().getId() + "" : "0";
                shopName = order.getBranch() != null ? order.getBranch().getRestaurant().getName() : "";
                transactionID = order.getId() + "";
                chainID = order.getBranch() != null ? order.getBranch().getRestaurant().getCode() + "" : "";
                chainName = order.getBranch() != null ? order.getBranch().getRestaurant().getName() : "";
            }

            Bundle bundle = new Bundle();
            bundle.putString("screenType", screenType);
            bundle.putString("screenName", screenName);
            bundle.putString("shopName", shopName);
            bundle.putString("shopId", shopID);
            bundle.putString("chainId", chainID);
            bundle.putString("chainName", chainName);
            bundle.putString("shopType", shopType);
            bundle.putString("eventOrigin", eventOrigin);
            // The cancellation reason is passed through as given, null included.
            bundle.putString("cancelationReason", cancelationReason);
            bundle.putString("transactionId", transactionID);
            EventTracker.getInstance().sendEvent(context,
                    "cancel_order_clicked",
                    bundle, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * errorMessage is always "no results found". Shop fields are added only for a non-null
     * delivery.
     */
    @Override
    public void trackDeliveryView(String screenType, String screenName, String shopType, String eventOrigin, String searchTerm, Delivery delivery) {
        super.trackDeliveryView(screenType, screenName, shopType, eventOrigin, searchTerm, delivery);
        try {
            Bundle data = new Bundle();
            data.putString("screenType", screenType);
            data.putString("screenName", screenName);
            data.putString("shopType", shopType);
            data.putString("eventOrigin", eventOrigin);
            data.putString("errorMessage", "no results found");
            data.putString("searchTerm", searchTerm);

            // Shop fields come from the passed delivery. shopName and chainName both carry the
            // restaurant name, and chainId is put as an int while shopId is a string.
            if (delivery != null) {
                data.putString("shopName", delivery.getBranch().getRestaurant().getName());
                data.putString("shopId", delivery.getBranchId() + "");
                data.putInt("chainId", delivery.getBranch().getRestaurantId());
                data.putString("chainName", delivery.getBranch().getRestaurant().getName());
            }
            EventTracker.getInstance().sendEvent(context,
                    "search_results_loaded",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends swimlane_swiped. Title, strategy and configuration come straight from the arguments.
     */
    @Override
    public void trackRestaurantDetails(String title,
                                       String strategy,
                                       int configLength,
                                       String swimlaneConfiguration,
                                       String shopType,
                                       String eventOrigin,
                                       String shopListType,
                                       String screenName,
                                       String screenType, int position) {
        super.trackRestaurantDetails(title, strategy, configLength, swimlaneConfiguration, shopType, eventOrigin, shopListType, screenName, screenType, position);
        try {
            Bundle data = new Bundle();
            data.putString("swimlaneConfiguration", swimlaneConfiguration);
            // shopType and shopListType are omitted when null. The other keys are always present,
            // possibly with null values.
            if (shopType != null) {
                data.putString("shopType", shopType);
            }
            if (shopListType != null) {
                data.putString("shopListType", shopListType);
            }
            data.putString("eventOrigin", eventOrigin);
            data.putString("screenName", screenName);
            data.putString("screenType", screenType);
            data.putString("swimlaneTitle", title);
            data.putString("swimlaneStrategy", strategy);
            // Length and position are sent as strings. position arrives zero-based and is sent
            // one-based, so 0 becomes 1.
            data.putString("swimlaneLength", String.valueOf(configLength));
            data.putString("swimlanePosition", String.valueOf((position + 1)));

            EventTracker.getInstance().sendEvent(context,
                    "swimlane_swiped",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * No try here, so a null tab or a failing sendEvent reaches the caller. Screen type and name
     * come from the first and second elements of tabStack's screen pair, and eventOrigin comes
     * from name's value.
     */
    @Override
    public void trackTabChanged(NavigationBarTabs name, NavigationBarTabs tabStack) {
        super.trackTabChanged(name, tabStack);
        Bundle data = new Bundle();
        data.putString("screenType", tabStack.getScreenTypeName().getFirst());
        data.putString("screenName", tabStack.getScreenTypeName().getSecond());
        data.putString("eventOrigin", name.getValue());
        EventTracker.getInstance().sendEvent(context, "navigation_option_clicked",
                data, true);
    }

    /**
     * Sends offers_clicked. The restaurant id fills both shopId and chainId, its English name
     * fills both shopName and chainName, and shopStatus is always open.
     */
    @Override
    public void trackRestaurant(Restaurant restaurant) {
        super.trackRestaurant(restaurant);
        try {
            Bundle data = new Bundle();
            String name = "offers";
            data.putString("screenType", name);
            data.putString("screenName", name);
            data.putInt("shopId", restaurant.getId());
            data.putString("chainName", restaurant.getNameEn());
            data.putString("shopName", restaurant.getNameEn());
            data.putInt("chainId", restaurant.getId());
            data.putString("shopType", restaurant.getVertical());
            data.putString("shopStatus", "open");

            EventTracker.getInstance().sendEvent(context,
                    "offers_clicked",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends mobile_verification_verify_failed with an empty bundle.
     */
    @Override
    public void trackReset() {
        super.trackReset();
        try {
            Bundle locationData = new Bundle();

            EventTracker.getInstance().sendEvent(context,
                    "mobile_verification_verify_failed",
                    locationData, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * This is the same payload as trackPair, plus cardType, sent as add_creditcard_failed. The
     * eventOrigin parameter fills all three screen fields.
     */
    @Override
    public void trackNotification(String eventOrigin, String cardType, String shopType) {
        super.trackNotification(eventOrigin, cardType, shopType);
        Delivery delivery = EventTracker.getInstance().getDelivery();
        Order order = EventTracker.getInstance().getOrder();
        String transactionID = "";
        String shopName = "";
        String shopID = "";
        String shopAddress = "";
        String shopPaymentMethod = "";
        String shopStatus = "";
        String deliveryProvider = "";
        Double shopDeliveryFee = 0.0;
        String cartValue = "";
        String minimumOrder = "";
        // As in trackPair, only the delivery supplies the minimum order, and all extraction
        // happens before the try.
        if (delivery != null) {
            minimumOrder = delivery.getBranchMinimumOrder() + "";
        }
        // Check if we have order details
        if (order != null) {
            transactionID = order.getId() == null ? "" : order.getId() + "";
            shopName = order.getBranch() == null ? "" : order.getBranch().getRestaurant().getName();
            shopID = order.getBranchId() + "";
            shopAddress = order.getAddress() == null ? "" :
                    order.getAddress().getLatitude() + ", " + order.getAddress().getLongitude();
            shopDeliveryFee = order.getFee();
            cartValue = order.getTotalWithoutFee() + "";
            deliveryProvider = order.getDeliveryProvider() == null ? "" : order.getDeliveryProvider();
            shopStatus = order.getBranch() == null ? "" : order.getBranch().getStatus();
            shopPaymentMethod =
                    order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType() + "";
        }
        try {
            Bundle data = new Bundle();
            data.putString("transactionId", transactionID);
            data.putString("shopName", shopName);
            data.putString("shopId", shopID);
            data.putString("shopArea", shopAddress);
            data.putString("shopMinimumOrderValue", minimumOrder);
            data.putString("shopPaymentMethods", shopPaymentMethod);
            data.putString("shopStatus", shopStatus);
            data.putDouble("shopDeliveryFee", shopDeliveryFee);
            data.putBoolean("orderPreorder", false);
            data.putBoolean("orderPickup", false);
            data.putString("currencyCode",
                    AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            data.putString("cartValue", cartValue);
            data.putString("deliveryProvider", deliveryProvider);
            data.putString("screenType", eventOrigin);
            data.putString("screenName", eventOrigin);
            // cardType is the only key this event adds to the trackPair payload.
            data.putString("cardType", cardType);
            data.putString("eventOrigin", eventOrigin);
            data.putString("shopType", shopType);
            EventTracker.getInstance().sendEvent(
                    context,
                    "add_creditcard_failed",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends alert_submitted with the caller's alertType and no shopType. onReady sends the same
     * event for the terms alert.
     */
    @Override
    public void trackSearchQuery(String alertType) {
        super.trackSearchQuery(alertType);
        try {
            Bundle data = new Bundle();
            data.putString("alertType", alertType);

            EventTracker.getInstance().sendEvent(context,
                    "alert_submitted",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * This is the same payload as trackPair, plus cardType, sent as
     * add_creditcard_succeeded. screenType fills screenType, screenName and eventOrigin.
     */
    @Override
    public void trackTap(String screenType, String cardType, String shopType) {
        super.trackTap(screenType, cardType, shopType);
        String transactionID;
        String shopName;
        String shopID;
        String shopAddress;
        String shopPaymentMethod;
        String shopStatus;
        String deliveryProvider;
        String cartValue;

        // Lookups and extraction mirror trackPair and also run outside the try.
        Delivery delivery = EventTracker.getInstance().getDelivery();
        Order order = EventTracker.getInstance().getOrder();

        String minimumOrder = "";
        Double shopDeliveryFee = 0.0;
        transactionID = "";
        shopName = "";
        shopID = "";
        shopAddress = "";
        shopPaymentMethod = "";
        shopStatus = "";
        deliveryProvider = "";
        cartValue = "";

        if (delivery != null) {
            minimumOrder = delivery.getBranchMinimumOrder() + "";
        }

        // Check if we have order details
        if (order != null) {
            transactionID = order.getId() == null ? "" : order.getId() + "";
            shopName = order.getBranch() == null ? "" : order.getBranch().getRestaurant().getName();
            shopID = order.getBranchId() + "";
            shopAddress = order.getAddress() == null ? "" :
                    order.getAddress().getLatitude() + ", " + order.getAddress().getLongitude();
            shopDeliveryFee = order.getFee();
            cartValue = order.getTotalWithoutFee() + "";
            deliveryProvider = order.getDeliveryProvider() == null ? "" : order.getDeliveryProvider();
            shopStatus = order.getBranch() == null ? "" : order.getBranch().getStatus();
            shopPaymentMethod = order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType() + "";
        }

        try {
            Bundle data = new Bundle();
            data.putString("transactionId", transactionID);
            data.putString("shopName", shopName);
            data.putString("shopId", shopID);
            data.putString("shopArea", shopAddress);
            data.putString("shopMinimumOrderValue", minimumOrder);
            data.putString("shopPaymentMethods", shopPaymentMethod);
            data.putString("shopStatus", shopStatus);
            data.putDouble("shopDeliveryFee", shopDeliveryFee);
            data.putBoolean("orderPreorder", false);
            data.putBoolean("orderPickup", false);
            data.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            data.putString("cartValue", cartValue);
            data.putString("deliveryProvider", deliveryProvider);
            data.putString("screenType", screenType);
            data.putString("screenName", screenType);
            data.putString("cardType", cardType);
            data.putString("eventOrigin", screenType);
            data.putString("shopType", shopType);
            EventTracker.getInstance().sendEvent(
                    context,
                    "add_creditcard_succeeded",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends contact_button_clicked with an empty bundle.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            Bundle locationData = new Bundle();

            EventTracker.getInstance().sendEvent(context,
                    "contact_button_clicked",
                    locationData, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends mobile_verification_shown with an empty bundle.
     */
    @Override
    public void trackOpen() {
        super.trackOpen();
        try {
            Bundle locationData = new Bundle();

            EventTracker.getInstance().sendEvent(context,
                    "mobile_verification_shown",
                    locationData, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends referral_code_clicked carrying only the referral code. trackError sends the same shape
     * as referral_code_copied.
     */
    @Override
    public void trackSelection(String referralCode) {
        super.trackSelection(referralCode);
        try {
            Bundle code = new Bundle();
            code.putString("referralCode", referralCode);
            EventTracker.getInstance().sendEvent(context,
                    "referral_code_clicked",
                    code, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends item_unavailable_clicked with capitalised keys, unlike the other events. No super
     * call, and a missing basket or cart throws into reportError so nothing is sent.
     */
    @Override
    public void trackItemUnavailable(String screenName, MenuEntry menuEntry) {
        try {
            Bundle data = new Bundle();
            data.putString("CartValue", DeliveryCache.getInstance().getCurrent().getBalance() + "");
            data.putString("CurrencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            // For the price, an entry that is neither a menu item nor a MenuBundle fails the cast,
            // and a bundle with no items fails on get(0). Both are reported and drop the event.
            data.putString("ProductName", menuEntry.getName());
            // Bundles report the price of their first item
            data.putString("ProductUnitPrice", (menuEntry.isMenuItem() ?
                    (MenuItem2) menuEntry :
                    (MenuItem2) ((MenuBundle) menuEntry).getItems().get(0)).getPrice());
            // Only a MenuItem2 has a SKU. Any other entry makes the null reference concatenate to
            // the four-letter text null.
            data.putString("ProductSKU", (menuEntry instanceof MenuItem2 ? ((MenuItem2) menuEntry).getSku() : null) + "");
            data.putString("ScreenName", screenName);
            // The screen type is picked by substring: a screenName containing MenuGroup, such as
            // MenuGroupScreen, gives shop_details, and anything else gives product_details. A null
            // screenName throws.
            data.putString("ScreenType", screenName.contains("MenuGroup") ? "shop_details" : "product_details");
            // ShopId is the cart's branch id, and ShopName is the basket's getCurrency value.
            data.putString("ShopId", DeliveryCache.getInstance().getCurrent().getCart().getBranchId() + "");
            data.putString("ShopName", DeliveryCache.getInstance().getCurrent().getCurrency());

            EventTracker.getInstance().sendEvent(context,
                    "item_unavailable_clicked",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends app_update_accepted with the same three keys as trackScreenBack.
     */
    @Override
    public void trackUpdateAccepted(String applicationUpdateType) {
        super.trackUpdateAccepted(applicationUpdateType);
        try {
            Bundle data = new Bundle();
            data.putString("screenName", "home");
            data.putString("screenType", "home");
            data.putString("updateType", applicationUpdateType);
            EventTracker.getInstance().sendEvent(context,
                    "app_update_accepted",
                    data,
                    true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * All nine keys are put with null values. Bundle still records each key, so the event carries
     * the keys without values. No super call.
     */
    @Override
    public void trackInAppMessageClicked() {
        try {
            Bundle data = new Bundle();
            data.putString("intern_source", null);
            data.putString("intern_medium", null);
            data.putString("intern_campaign", null);
            data.putString("intern_term", null);
            data.putString("intern_content", null);
            data.putString("intern_id", null);
            data.putString("messageType", null);
            data.putString("action", null);
            data.putString("buttonText", null);

            EventTracker.getInstance().sendEvent(context,
                    "inapp_message_clicked",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends app_update_shown with the same three keys as the other update events.
     */
    @Override
    public void trackUpdateShown(String applicationUpdateType) {
        super.trackUpdateShown(applicationUpdateType);
        try {
            Bundle data = new Bundle();
            data.putString("screenName", "home");
            data.putString("screenType", "home");
            data.putString("updateType", applicationUpdateType);
            EventTracker.getInstance().sendEvent(context,
                    "app_update_shown",
                    data,
                    true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends product_choice_opened, whose keys all come from BundleExtensions.putShopDetailTracker.
     * No super call.
     */
    @Override
    public void trackBasket(ShopDetailTrackerModel shopDetailTrackerModel) {
        try {
            Bundle bundle = new Bundle();

            BundleExtensions.putShopDetailTracker(bundle, shopDetailTrackerModel);

            EventTracker.getInstance().sendEvent(context,
                    "product_choice_opened",
                    bundle,
                    true);
        } catch (Exception e) {
            reportError(e);
        }
    }

    /**
     * Sends contact_notification_clicked with screenType other and nothing else.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Bundle dataBunlde = new Bundle();
            String name = "other";
            dataBunlde.putString("screenType", name);

            EventTracker.getInstance().sendEvent(context,
                    "contact_notification_clicked",
                    dataBunlde, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends shop_clicked for a tapped shop. A null delivery, branch or restaurant throws inside
     * the try and is reported.
     */
    @Override
    public void trackDeliveryDetails(Delivery delivery,
                                     int value,
                                     String shopClickOrigin,
                                     String screenName,
                                     String screenType,
                                     SwimlaneItem swimlaneItem,
                                     String swimlaneTitle,
                                     String strategy,
                                     String shopType,
                                     int radio,
                                     String ncrRequestToken,
                                     Vendor2.Meta.Midas.PremiumType type,
                                     String swimlaneConfiguration) {
        super.trackDeliveryDetails(delivery,
                value,
                shopClickOrigin,
                screenName,
                screenType,
                swimlaneItem,
                swimlaneTitle,
                strategy,
                shopType,
                radio,
                ncrRequestToken,
                type,
                swimlaneConfiguration);
        try {
            EventTracker eventTracker = EventTracker.getInstance();
            // The click origin is stored on the shared tracker before the bundle is built. It
            // therefore stays set even if a later step throws and the event is dropped.
            eventTracker.setShopClickOrigin(shopClickOrigin);
            // Shop status comes from GtmDetailsMapper, and cuisine is the toString of what
            // ListenerBroadcaster.getKitchenNames returns.
            String shopStatus = GtmDetailsMapper.INSTANCE.getBranchStatus(delivery);
            String cuisine = ListenerBroadcaster.getInstance().getKitchenNames(delivery).toString();

            Bundle bundle = new Bundle();
            bundle.putString("screenName", screenName);
            bundle.putString("screenType", screenType);
            // shopCode is the restaurant code and shopId the branch id, both as strings.
            bundle.putString("shopCode", delivery.getBranch().getRestaurant().getCode() + "");
            bundle.putString("shopId", delivery.getBranch().getId() + "");
            bundle.putString("shopName", delivery.getBranch().getRestaurant().getName());
            bundle.putString("expeditionType", "delivery");
            bundle.putString("shopStatus", shopStatus);

            bundle.putString("shopCuisine", cuisine);
            // Delivery time, minimum order and fee are sent as numbers here, whereas several other
            // events send them as strings.
            bundle.putLong("shopDeliveryTime", delivery.getDeliveryEstimationTime());
            bundle.putDouble("shopMinimumOrderValue", delivery.getMinimumOrder());
            bundle.putDouble("shopDeliveryFee", delivery.getDeliveryFee());

            bundle.putString("shopClickOrigin", shopClickOrigin);

            bundle.putString("shopRatingQuantity", delivery.getBranch().getRestaurant().getRateCount() + "");
            bundle.putString("shopRatingQuality", delivery.getBranch().getRestaurant().getRateAverage() + "");
            bundle.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            // shopCategoryQuantity counts the restaurant's kitchens, and a null kitchen list
            // throws.
            bundle.putInt("shopCategoryQuantity", delivery.getBranch().getRestaurant().getKitchens().size());
            // value is a zero-based position sent one-based as a string, so 0 becomes 1.
            bundle.putString("shopPosition", (value + 1) + "");
            bundle.putBoolean("isHpro", delivery.isHsPlus());

            // shopOpen is set only when a strategy is given. It is true only when the strategy
            // equals open ignoring case, so OPEN gives true and closed gives false.
            if (strategy != null) {
                bundle.putBoolean("shopOpen", strategy.toLowerCase().equals("open"));
            }

            // chainId is the restaurant id as an int, and chainName repeats the restaurant name.
            bundle.putInt("chainId", delivery.getBranch().getRestaurantId());
            bundle.putString("chainName", delivery.getBranch().getRestaurant().getName());
            bundle.putString("swimlaneConfiguration", swimlaneConfiguration);
            // The swimlane keys appear only with a swimlaneItem. swimlaneLength carries the
            // swimlaneTitle argument, and radio is the zero-based swimlane position sent
            // one-based.
            if (swimlaneItem != null) {
                bundle.putString("swimlaneTitle", swimlaneItem.getHeadline());
                bundle.putString("swimlaneStrategy", swimlaneItem.getStrategy());
                bundle.putString("swimlaneLength", swimlaneTitle);
                bundle.putString("swimlanePosition", String.valueOf((radio + 1)));
            }
            // The channel sent is the area last stored by trackCampaign, or null when no campaign was
            // chosen.
            bundle.putString("channel", eventTracker.getSelectedArea());
            bundle.putString("shopType", shopType);
            // shopWithOffer is the string true or false, depending on whether a deducted delivery
            // fee is present.
            bundle.putString("shopWithOffer", (delivery.getDeductedDeliveryFee() != null) + "");
            // A null fee indicator throws here and drops the event.
            bundle.putString("dpsStatus", delivery.getFeeIndicator().toLowerCase());

            // Only CPP and CPC premium types count as sponsored. For example, shopClickOrigin "home"
            // with CPC gives "True: home__cpc". A null or other type gives "false".
            if (type instanceof Vendor2.Meta.Midas.PremiumType.CPP || type instanceof Vendor2.Meta.Midas.PremiumType.CPC) {
                bundle.putString("shopSponsoring", String.format("True: %s__%s", shopClickOrigin, type instanceof Vendor2.Meta.Midas.PremiumType.CPC ? "cpc" : "cpp"));
            } else {
                bundle.putString("shopSponsoring", "false");
            }

            // The NCR token and the home-swimlane placement are sent only for a non-empty
            // ncrRequestToken. Otherwise both keys are absent.
            if (ncrRequestToken != null && !ncrRequestToken.isEmpty()) {
                bundle.putString("ncrRequestToken", ncrRequestToken);
                bundle.putString("shopSponsoringPlacement", ShopSponsoringPlacement.HOME_SWIMLANE.getTrackingValue());
            }

            EventTracker.getInstance().sendEvent(
                    context,
                    "shop_clicked",
                    bundle, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends helpcenter_support_clicked with support in all three screen fields. No super call.
     */
    @Override
    public void trackPremiumView() {
        try {
            Bundle data = new Bundle();
            data.putString("eventOrigin", "support");
            data.putString("screenType", "support");
            data.putString("screenName", "support");

            EventTracker.getInstance().sendEvent(context,
                    "helpcenter_support_clicked",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends order_coupon_removed and does not call super. Basket fields are built as in
     * trackCouponApplied, but shopType comes from the argument and couponType is normalised.
     */
    @Override
    public void trackCouponRedeem(String screenType, String screenName, String shopType,
                                  String eventOrigin,
                                  Coupon currentCouponUsed) {
        Bundle bundle;
        String shopID;
        String shopName;
        String chainID;
        String chainName;

        bundle = new Bundle();
        BasketSummary basketSummary = DeliveryCache.getInstance().getCurrent();

        shopID = "";
        shopName = "";
        chainID = "";
        chainName = "";

        if (basketSummary != null) {
            shopID = basketSummary.getCart() == null ? "" : basketSummary.getCart().getBranchId() + "";
            shopName = basketSummary.getCurrency();

            chainID = basketSummary.getTotalItems() + "";
            chainName = basketSummary.getCurrency();
        }

        try {
            // Normalisation happens first, so a null coupon throws before any key is put, and the
            // failure is reported instead.
            String normalizedValue = AppUtils.getInstance().normalizeType(currentCouponUsed.getCouponType());
            bundle.putString("screenType", screenType);
            bundle.putString("screenName", screenName);
            bundle.putString("shopType", shopType);
            bundle.putString("shopId", shopID);
            bundle.putString("shopName", shopName);
            bundle.putString("chainId", chainID);
            bundle.putString("chainName", chainName);
            bundle.putString("coupon", currentCouponUsed.getCode());
            bundle.putString("couponValue", TextUtils.isEmpty(currentCouponUsed.getDiscount()) ?
                    "" : currentCouponUsed.getDiscount());
            bundle.putString("couponType", normalizedValue);
            bundle.putString("eventOrigin", eventOrigin);
            EventTracker.getInstance().sendEvent(context,
                    "order_coupon_removed",
                    bundle, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Builds the purchase payload and sends it twice, as ecommerce_purchase and then purchase. It
     * needs a current basket with a cart and a non-null vendorGtm. A failure before the first send
     * leaves both events unsent.
     */
    @Override
    public void trackVendorDetails(VendorGtm vendorGtm,
                                   String type,
                                   String source,
                                   Integer orderSize,
                                   long shopDeliveryTime,
                                   boolean isDark,
                                   PaymentMethod paymentMethod,
                                   List<String> vendorGtms,
                                   ApplicableCoupon coupon,
                                   String shopListType,
                                   String shopType,
                                   AmountExtras amountExtras,
                                   boolean isSubscriptionOrder, boolean appendTipping,
                                   ReorderGtm reorderGtm,
                                   ShopOffer offer,
                                   Bundle isHpro,
                                   boolean isExpedition,
                                   Double serviceFees) {
        super.trackVendorDetails(vendorGtm,
                type,
                source,
                orderSize,
                shopDeliveryTime,
                isDark,
                paymentMethod,
                vendorGtms,
                coupon,
                shopListType,
                shopType,
                amountExtras,
                isSubscriptionOrder,
                appendTipping,
                reorderGtm,
                offer,
                isHpro,
                isExpedition,
                serviceFees);
        try {
            // The GTM value for this vendor becomes the shopSponsoring key.
            String url = EventTracker.getInstance().getGtmValue(vendorGtm);
            BasketSummary basketSummary = DeliveryCache.getInstance().getCurrent();
            Bundle data = new Bundle();

            String orderAmount;
            String paymentValue = "";

            Delivery delivery = EventTracker.getInstance().getDelivery();

            // The selected address feeds shopClickOrigin, which falls back to home when the
            // address is not valid.
            String currentSelectedAddress = EventTracker.getInstance().getSelectedAddress();

            String minimumOrder = "";
            String shopDeliveryFee = "";
            // Delivery fee and minimum order are strings, and they stay empty without a stored
            // delivery.
            if (delivery != null) {
                shopDeliveryFee = delivery.getDeliveryFee() + "";
                minimumOrder = delivery.getBranchMinimumOrder() + "";
            }

            // value is the basket balance and shipping the subtotal. A null basket throws here,
            // before any send.
            data.putDouble("value", basketSummary.getBalance());
            data.putDouble("shipping", basketSummary.getSubtotal());
            data.putString("currency", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());


            // The cart coupon is a first value only. When an applicable coupon is passed, its code
            // replaces this value, since a Bundle keeps one value per key.
            data.putString("coupon", StringUtils2.getInstance().isValid(basketSummary.getCart().getCoupon()) ? basketSummary.getCart().getCoupon() : "");
            // Cart details
            BundleExtensions.putPaymentMethod(data, basketSummary.getCart().getPaymentMethod());
            data.putString("shopPaymentMethods", EventTracker.getInstance().describePaymentMethods(basketSummary));
            data.putString("shopDeliveryTime", shopDeliveryTime + "");

            data.putString("shopName", basketSummary.getCurrency());

            // Check Order Count
            User user = AppPreference.getInstance(context).getLoginInfo() != null && AppPreference.getInstance(context).getLoginInfo().getUser() != null ?
                    AppPreference.getInstance(context).getLoginInfo().getUser() : null;

            // Send transaction type
            if (user != null && user.getOrdersCount() != null && user.getOrdersCount().equals(0)) {

                data.putString("transactionType", "acquisition");
            } else {
                data.putString("transactionType", "reorder");
            }

            // Send campaign info
            if (coupon != null) {
                data.putString("coupon", coupon.getCode());
                orderAmount = "";
                String couponType = coupon.getCouponType();
                // couponValue depends on the coupon type, matched against enum names ignoring
                // case. DISCOUNT takes the basket tip, CASH_BACK or CUTBACK take the coupon
                // discount, and any other type leaves it empty.
                if (CouponType.DISCOUNT.name().equalsIgnoreCase(couponType)) {
                    orderAmount = basketSummary.getTip() + "";
                } else if (CouponType.CASH_BACK.name().equalsIgnoreCase(couponType) || CouponType.CUTBACK.name().equalsIgnoreCase(couponType)) {
                    orderAmount = coupon.getDiscount();
                }
                data.putString("couponValue", orderAmount);
                // Underscores are removed, so CASH_BACK becomes CASHBACK. A null coupon type
                // throws here and drops both events.
                data.putString("couponType", coupon.getCouponType().replace("_", ""));
            }
            // Payments details
            data.putBoolean("shopPreorder", false);
            data.putString("currencyCode",
                    AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            // orderSize fills both transactionId and transaction_id, and a null orderSize is sent
            // as the text null.
            data.putString("transactionId", orderSize + "");
            data.putString("transaction_id", orderSize + "");
            data.putString("screenName", type);
            data.putString("screenType", source);
            // shopId is an int here, taken from the cart's branch id.
            data.putInt("shopId", basketSummary.getCart().getBranchId());

            // Others
            data.putString("onPaymentMethodSelected", EventTracker.getInstance().getCurrentVendorName());
            data.putBoolean("orderPickup", false);
            data.putString("cartValue", basketSummary.getBalance() + "");
            data.putString("cartId", basketSummary.getCouponCode());
            data.putString("cartExpirationDuration", basketSummary.getQuantityLabel());
            data.putString("userOnlinePaymentMethods",
                    basketSummary.getCart().getPaymentMethod() != null ?
                            basketSummary.getCart().getPaymentMethod().getType() : "");
            // isDark gives contactless when true and regular otherwise.
            data.putString("contactlessDelivery", isDark ? "contactless" : "regular");
            // This is replaced by shopListType when that is non-null. shopMainCuisine
            // carries the same warnings string.
            data.putString("shopListType", basketSummary.getWarnings().toString());
            // A cancelled shipment flag gives fast_delivery, otherwise shop_delivery.
            data.putString("deliveryProvider", basketSummary.isShipmentCancelled() ? "fast_delivery" : "shop_delivery");
            data.putBoolean("shopWithImages", true);
            data.putString("shopMainCuisine", basketSummary.getWarnings().toString());
            // chainId takes getTotalItems, and chainName and shopName take getCurrency, as in the
            // other basket-based events.
            data.putInt("chainId", basketSummary.getTotalItems());
            data.putString("chainName", basketSummary.getCurrency());
            data.putString("shopStatus", basketSummary.getState());
            // shopWithOffer is true whenever the basket tip is non-null.
            data.putBoolean("shopWithOffer", basketSummary.getTip() != null);
            data.putString("shopClickOrigin", StringUtils2.getInstance().isValid(currentSelectedAddress) ?
                    currentSelectedAddress : "home");
            data.putString("shopType", shopType);
            data.putString("shopSponsoring", url);
            // productSKU is the list's toString, so a standard list of a and b gives [a, b]. A
            // null list throws.
            data.putString("productSKU", vendorGtms.toString());
            // The default payment method is the passed method's type, or empty when no method is
            // passed.
            data.putString("orderPaymentMethodDefault",
                    paymentMethod != null ? paymentMethod.getType() : paymentValue);

            if (shopListType != null) {
                data.putString("shopListType", shopListType);
            }

            data.putString("shopDeliveryFee", shopDeliveryFee);
            data.putString("shopMinimumOrderValue", minimumOrder);
            // vendorGtm is dereferenced here without a null check, so a null one drops both
            // events.
            data.putBoolean("isHpro", vendorGtm.isHpro());
            data.putBoolean("inStorePriceFlag", vendorGtm.getInStorePriceFlag());
            data.putBoolean("isSubscriptionOrder", isSubscriptionOrder);
            if (reorderGtm != null) {
                ReorderAnalytics.putReorderParams(data, reorderGtm);
            }
            // FenneRio and expedition data are added after the core keys, with isExpedition passed
            // through.
            FenneRioTracker.putFenneRio(data, getOrderCode(basketSummary));
            ExpeditionAnalytics.putExpeditionBundle(data, isExpedition);

            // These helpers run after the keys above, so any key they write under an existing name
            // replaces the earlier value.
            BundleExtensions.putVendorGtm(data, vendorGtm);
            BundleExtensions.putBasketItemTipping(data, basketSummary, appendTipping);
            BundleExtensions.putShopOfferGtm(data, offer);

            // amountExtras, when given, adds its amount computed from the basket balance.
            if (amountExtras != null) {
                amountExtras.addAmount(data, basketSummary.getBalance());
            }

            // isHpro is a Bundle merged with putAll near the end, so its keys override any set
            // above.
            if (isHpro != null) {
                data.putAll(isHpro);
            }
            // serviceFees is added only when non-null.
            if (serviceFees != null) {
                data.putDouble("serviceFees", serviceFees);
            }

            // The same Bundle instance goes to both sends. If the first send throws, purchase is
            // not sent.
            EventTracker.getInstance().sendEvent(context, "ecommerce_purchase", data, true);
            EventTracker.getInstance().sendEvent(context, "purchase", data, true);

        } catch (Exception ex) {
            reportError(ex);
        }

    }

    /**
     * Sends order_coupon_submitted with the same fields as trackCouponRedeem. No super call.
     * trackEmpty sends the same event name with a basket-based payload.
     */
    @Override
    public void trackVoucher(String screenType,
                             String screenName,
                             String shopType,
                             String eventOrigin,
                             Coupon currentCouponUsed) {
        Bundle bundle;
        String shopID;
        String shopName;
        String chainID;
        String chainName;

        BasketSummary basketSummary = DeliveryCache.getInstance().getCurrent();

        shopID = "";
        shopName = "";
        chainID = "";
        chainName = "";

        if (basketSummary != null) {
            shopID = basketSummary.getCart() == null ? "" : basketSummary.getCart().getBranchId() + "";
            shopName = basketSummary.getCurrency();

            chainID = basketSummary.getTotalItems() + "";
            chainName = basketSummary.getCurrency();
        }

        try {
            String normalized = AppUtils.getInstance().normalizeType(currentCouponUsed.getCouponType());
            // The bundle is created inside the try, after normalisation, so a null coupon fails
            // before anything is put.
            bundle = new Bundle();
            bundle.putString("screenType", screenType);
            bundle.putString("screenName", screenName);
            bundle.putString("shopType", shopType);
            bundle.putString("shopId", shopID);
            bundle.putString("shopName", shopName);
            bundle.putString("chainId", chainID);
            bundle.putString("chainName", chainName);
            bundle.putString("coupon", currentCouponUsed.getCode());
            bundle.putString("couponValue", TextUtils.isEmpty(currentCouponUsed.getDiscount())
                    ?
                    "" :
                    currentCouponUsed.getDiscount());
            bundle.putString("couponType", normalized);
            bundle.putString("eventOrigin", eventOrigin);

            EventTracker.getInstance().sendEvent(context,
                    "order_coupon_submitted",
                    bundle, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends two events from the current basket, checkout_clicked and then begin_checkout.
     * trackCheckoutStep forwards here with nulls for the extras.
     */
    @Override
    public void trackMenuItem(VendorGtm vendorGtm,
                              String screenName,
                              String screenType,
                              String shopID,
                              String shopListType,
                              AmountExtras amountExtras,
                              ReorderGtm orderGtm,
                              ShopOffer offer,
                              boolean isExpedition) {
        // Calls the parent's trackCheckoutStep rather than its trackMenuItem. Because it goes
        // through super, it does not re-enter this class's trackCheckoutStep, which would call
        // back into this method.
        super.trackCheckoutStep(vendorGtm, screenName, screenType, shopID, shopListType, isExpedition);
        BasketSummary basketSummary = DeliveryCache.getInstance().getCurrent();
        // Stores shopID as the selected city before any try. onReady, trackExit, trackHeartbeat,
        // trackCouponApplied and trackValue later read it as shopType.
        EventTracker.getInstance().setSelectedCity(shopID);

        Delivery delivery = EventTracker.getInstance().getDelivery();

        // Check if we have Delivery Details
        String minimumOrder = "";
        String shopDeliveryFee = "";
        // Without a stored delivery, fee and minimum order stay empty strings.
        if (delivery != null) {
            shopDeliveryFee = delivery.getDeliveryFee() + "";
            minimumOrder = delivery.getBranchMinimumOrder() + "";
        }

        // First event. A failure here only prints the stack trace instead of reporting, and the
        // second block still runs.
        try {
            Bundle data = new Bundle();
            data.putString("screenName", screenName);
            data.putString("screenType", screenType);
            // The shopID argument is sent as shopType in both events.
            data.putString("shopType", shopID);
            data.putInt("shopId", basketSummary.getCart().getBranchId());
            data.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            data.putString("cartValue", basketSummary.getBalance() + "");
            ExpeditionAnalytics.putExpeditionBundle(data, isExpedition);

            EventTracker.getInstance().sendEvent(context,
                    "checkout_clicked",
                    data,
                    true);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Second event. It needs a basket with a cart, a last known location and a vendorGtm, and
        // any failure is reported.
        try {
            Bundle data = new Bundle();
            data.putString("screenName", screenName);
            data.putString("screenType", screenType);
            // deviceLocation is the JSON of the last known location. A null location throws and
            // drops begin_checkout.
            data.putString("deviceLocation", AppPreference.getInstance(context).lastLocation().getLastKnownLocation().asJson());
            data.putInt("shopId", basketSummary.getCart().getBranchId());
            data.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            // cartValue is a double here but a string in checkout_clicked.
            data.putDouble("cartValue", basketSummary.getBalance());
            data.putString("cartId", basketSummary.getCouponCode());
            data.putString("cartExpirationDuration", basketSummary.getQuantityLabel());

            data.putString("shopPaymentMethods",
                    EventTracker.getInstance().describePaymentMethods(basketSummary));

            // The cart's payment type fills orderPaymentMethod, orderPaymentMethodDefault and
            // userOnlinePaymentMethods alike, and each is empty without a method.
            data.putString("orderPaymentMethod",
                    basketSummary.getCart().getPaymentMethod() != null ?
                            basketSummary.getCart().getPaymentMethod().getType() : "");

            data.putString("orderPaymentMethodDefault",
                    basketSummary.getCart().getPaymentMethod() != null ?
                            basketSummary.getCart().getPaymentMethod().getType() : "");

            data.putString("onPaymentMethodSelected", EventTracker.getInstance().getCurrentVendorName());

            data.putString("userOnlinePaymentMethods",
                    basketSummary.getCart().getPaymentMethod() != null ?
                            basketSummary.getCart().getPaymentMethod().getType() : "");

            // chainId takes the basket's total items, chainName and shopName both take
            // getCurrency, and chainShops is always 1.
            data.putInt("chainId", basketSummary.getTotalItems());
            data.putString("chainShops", "1");
            data.putBoolean("shopWithImages", true);
            data.putString("chainName", basketSummary.getCurrency());
            data.putString("shopName", basketSummary.getCurrency());
            data.putString("shopStatus", basketSummary.getState());
            data.putBoolean("shopWithOffer", basketSummary.getTip() != null);
            data.putString("shopListType", basketSummary.getWarnings().toString());
            data.putString("shopMainCuisine", basketSummary.getWarnings().toString());
            // productQuantity is the number of entries in the cart's order item list.
            data.putString("productQuantity", basketSummary.getCart().getOrderitems().size() + "");
            data.putString("deliveryProvider", basketSummary.isShipmentCancelled() ? "fast_delivery" : "shop_delivery");
            // shopClickOrigin is the selected address as it is, without the home fallback that
            // trackVendorDetails uses.
            data.putString("shopClickOrigin", EventTracker.getInstance().getSelectedAddress());
            data.putString("shopType", shopID);
            // This replaces the shopListType value set above from the basket warnings. Bundle
            // keeps one value per key, so the warnings string only remains when shopListType is null.
            if (shopListType != null) {
                data.putString("shopListType", shopListType);
            }
            // shopDeliveryTime is the basket's timestamp.
            data.putLong("shopDeliveryTime", basketSummary.getTimestamp());
            data.putString("shopDeliveryFee", shopDeliveryFee);
            data.putString("shopMinimumOrderValue", minimumOrder);
            // vendorGtm is required here. A null one throws after checkout_clicked has already
            // been sent.
            data.putBoolean("isHpro", vendorGtm.isHpro());
            if (orderGtm != null) {
                ReorderAnalytics.putReorderParams(data, orderGtm);
            }
            ExpeditionAnalytics.putExpeditionBundle(data, isExpedition);
            BundleExtensions.putVendorGtm(data, vendorGtm);
            BundleExtensions.putShopOfferGtm(data, offer);
            if (amountExtras != null) {
                amountExtras.addAmount(data, basketSummary.getBalance());
            }
            EventTracker.getInstance().sendEvent(context,
                    "begin_checkout",
                    data, true);
        } catch (Exception e) {
            reportError(e);
        }
    }

    /**
     * Sends alert_shown with a fixed address verification alertType.
     */
    @Override
    public void trackDismiss() {
        super.trackDismiss();
        try {
            Bundle locationData = new Bundle();
            locationData.putString("alertType", "address_verification_new");

            EventTracker.getInstance().sendEvent(context,
                    "alert_shown",
                    locationData, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends deeplink_opened carrying only the deeplink string.
     */
    @Override
    public void trackPayment(String deeplink) {
        super.trackPayment(deeplink);
        try {
            Bundle data = new Bundle();
            data.putString("deeplink", deeplink);

            EventTracker.getInstance().sendEvent(context,
                    "deeplink_opened",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Delegates to trackMenuItem, mapping configType to screenName, shopType to screenType, shopID
     * to shopID and shopName to shopListType, with no amount, reorder or offer data. It does not
     * call super itself, because trackMenuItem already calls the parent's trackCheckoutStep.
     */
    @Override
    public void trackCheckoutStep(VendorGtm vendorGtm,
                                  String configType,
                                  String shopType,
                                  String shopID,
                                  String shopName,
                                  boolean isExpedition) {
        trackMenuItem(vendorGtm,
                configType,
                shopType,
                shopID,
                shopName,
                null,
                null,
                null,
                isExpedition);
    }

    /**
     * Sends transaction_clicked outside any try, so exceptions reach the caller. isHpro is added
     * only with a vendorGtm, and reorder parameters only with a reorderGtm.
     */
    @Override
    public void trackVendorPayment(VendorGtm vendorGtm,
                                   String screenName,
                                   String screenType,
                                   String shopType,
                                   ReorderGtm reorderGtm) {
        super.trackVendorPayment(vendorGtm,
                screenName,
                screenType,
                shopType,
                reorderGtm);
        Bundle bundle = new Bundle();

        bundle.putString("screenType", screenType);
        bundle.putString("screenName", screenName);
        bundle.putString("shopType", shopType);
        if (vendorGtm != null) {
            bundle.putBoolean("isHpro", vendorGtm.isHpro());
        }
        if (reorderGtm != null) {
            ReorderAnalytics.putReorderParams(bundle, reorderGtm);
        }

        EventTracker.getInstance().sendEvent(context,
                "transaction_clicked",
                bundle, true);
    }

    /**
     * Sends wallet_shown with the same keys as trackMessage. No super call.
     */
    @Override
    public void trackChoice(String walletBalance) {
        try {
            Bundle data = new Bundle();
            data.putString("eventOrigin", "home");
            data.putString("screenType", "home");
            data.putString("screenName", "home");
            data.putString("walletBalance", walletBalance);

            EventTracker.getInstance().sendEvent(context,
                    "wallet_shown",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends feature_flag_participated. The url argument is sent as screenType and status as
     * flagType.
     */
    @Override
    public void trackEvent(String url, String screenName, String experimentId, boolean abTest, String status) {
        super.trackEvent(url, screenName, experimentId, abTest, status);
        try {
            Bundle map = new Bundle();
            map.putString("screenName", screenName);
            map.putString("screenType", url);
            map.putString("experimentId", experimentId);
            map.putBoolean("abTest", abTest);
            map.putString("flagType", status);

            EventTracker.getInstance().sendEvent(context,
                    "feature_flag_participated",
                    map, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends referral_code_applied with the transactionId and transactionStatus keys present but
     * null.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            Bundle code = new Bundle();
            code.putParcelable("transactionId", null);
            code.putString("transactionStatus", null);

            EventTracker.getInstance().sendEvent(context,
                    "referral_code_applied",
                    code, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends inapp_message_received with six intern keys set to null, the first six of those in
     * trackInAppMessageClicked. No super call.
     */
    @Override
    public void onPause() {
        try {
            Bundle data = new Bundle();
            data.putString("intern_source", null);
            data.putString("intern_medium", null);
            data.putString("intern_campaign", null);
            data.putString("intern_term", null);
            data.putString("intern_content", null);
            data.putString("intern_id", null);

            EventTracker.getInstance().sendEvent(context,
                    "inapp_message_received",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends delete_creditcard_completed. cardType is the current order's payment type, or empty
     * with no order or no method. trackPageView sends the same keys as delete_creditcard_clicked.
     */
    @Override
    public void trackAction(String configType, String shopType) {
        super.trackAction(configType, shopType);
        String cardType = "";
        Order order = EventTracker.getInstance().getOrder();
        // A payment method whose type is null sends a null cardType rather than an empty one.
        if (order != null) {
            cardType = order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType();
        }
        try {
            Bundle data = new Bundle();
            data.putString("screenType", configType);
            data.putString("screenName", configType);
            data.putString("cardType", cardType);
            data.putString("shopType", shopType);

            EventTracker.getInstance().sendEvent(context,
                    "delete_creditcard_completed",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    @Override
    public void trackDeeplink(FwfVariant fwfVariant, String screenName, String screenType) {
        super.trackDeeplink(fwfVariant, screenName, screenType);
        try {
            HashMap<String, Object> sink = new HashMap<>();
            Bundle bundle = new Bundle();
            // experimentName joins key and variation with a dot, so key checkout and variation B
            // give checkout.B. A null variant throws and is reported.
            sink.put("experimentName", String.format("%s.%s", fwfVariant.getKey().getKey(), fwfVariant.getVariation().getVariationName()));
            bundle.putString("screenType", screenType);
            bundle.putString("screenName", screenName);
            bundle.putString("experimentVariation", fwfVariant.getVariation().getVariationName());
            bundle.putString("experimentId", fwfVariant.getKey().getKey());
            // configStore is logged first and receives only experimentName. If it throws,
            // ab_test_participated is not sent. Its event name is the same string as the one
            // passed to EventTracker.
            configStore.logEvent("ab_test_participated", sink);
            EventTracker.getInstance().sendEvent(context,
                    "ab_test_participated",
                    bundle,
                    true);
        } catch (Exception e) {
            reportError(e);
        }
    }

    /**
     * Sends shop_details_loaded for the opened shop. position is a Delivery and must be non-null
     * with a branch and restaurant, while vendorGtm may be null.
     */
    @Override
    public void trackCart(VendorGtm vendorGtm,
                          String shopType,
                          Delivery position,
                          Integer deliveryType,
                          String screenName,
                          String shopID,
                          String shopListType,
                          ShopOffer offer, boolean isExpedition) {
        super.trackCart(vendorGtm,
                shopType,
                position,
                deliveryType,
                screenName,
                shopID,
                shopListType,
                offer, isExpedition);
        try {
            // isHpro prefers vendorGtm and falls back to the delivery's flag. shopClickOrigin and
            // eventOrigin are empty without vendorGtm.
            boolean isHpro = vendorGtm != null ?
                    vendorGtm.isHpro() : position.isHsPlus();

            String shopClickOrigin = vendorGtm != null ? vendorGtm.getShopClickOrigin() : "";

            String source = vendorGtm != null ? vendorGtm.getEventOrigin() : "";
            Bundle bundle = new Bundle();
            bundle.putString("screenName", screenName);
            bundle.putString("screenType", shopID);

            bundle.putString("chainName", position.getBranch().getRestaurant().getName());
            bundle.putInt("chainId", position.getBranch().getRestaurantId());
            bundle.putString("chainShops", "1");
            bundle.putString("shopType", shopType);
            bundle.putString("shopName", position.getBranch().getRestaurant().getName());
            bundle.putString("shopId", position.getBranchId() + "");

            // A sponsored restaurant gives True: followed by the click origin and __internal, so
            // origin search gives True: search__internal. Otherwise the value is False with a
            // capital F.
            bundle.putString("shopSponsoring", position.getBranch().getRestaurant().getSponsorship()
                    != null ? String.format("True: %s__internal", shopClickOrigin) : "False");
            // This currency, taken from the restaurant's country, is replaced further down by the
            // default currency.
            bundle.putString("currencyCode",
                    AppPreference.getInstance(context).getCountryConfig().getCurrency(position.getBranch().getRestaurant().getCountryId()).getCode());
            bundle.putString("shopClickOrigin", shopClickOrigin);
            bundle.putString("eventOrigin", source);

            bundle.putInt("shopCategoryQuantity", position.getBranch().getRestaurant().getKitchens().size());
            // The numeric rating values put here are replaced further down by string versions
            // under the same keys.
            bundle.putDouble("shopRatingQuality", position.getBranch().getRestaurant().getRateAverage() + 1.0);
            bundle.putInt("shopRatingQuantity", position.getBranch().getRestaurant().getRateCount());
            bundle.putBoolean("shopOpen", DeliveryExtensionKt.isBranchOpen(position));
            bundle.putDouble("shopMinimumOrderValue", position.getBranchMinimumOrder());
            // shopPosition is the deliveryType argument, or 0 when null. A null estimation time
            // gives 0.
            bundle.putInt("shopPosition", deliveryType == null ? 0 : deliveryType);
            bundle.putLong("shopDeliveryTime", position.getDeliveryEstimationTime() == null ? 0
                    : position.getDeliveryEstimationTime());
            bundle.putDouble("shopDeliveryFee", position.getDeliveryFee());
            bundle.putBoolean("isHpro", isHpro);

            // From here several keys are put again, and a Bundle keeps the last value. The event
            // therefore carries screenType shop_details in place of shopID, the default currency
            // code, and the ratings as strings.
            bundle.putString("screenType", "shop_details");
            bundle.putString("channelIndex", "");

            bundle.putString("shopRatingQuantity", position.getBranch().getRestaurant().getRateCount() + "");
            bundle.putString("shopRatingQuality", position.getBranch().getRestaurant().getRateAverage() + "");
            bundle.putString("currencyCode", AppPreference.getInstance(this.context).getCountryConfig().getDefaultCurrency().getCode());
            bundle.putInt("shopCategoryQuantity", position.getBranch().getRestaurant().getKitchens().size());
            bundle.putBoolean("shopOpen", DeliveryExtensionKt.isBranchOpen(position));
            bundle.putInt("chainId", position.getBranch().getRestaurantId());
            bundle.putString("chainName", position.getBranch().getRestaurant().getName());
            // channel is the area stored by trackCampaign, or null if none was stored.
            bundle.putString("channel", EventTracker.getInstance().getSelectedArea());
            ExpeditionAnalytics.putExpeditionBundle(bundle, isExpedition);

            // shopListType is added only when non-null.
            if (shopListType != null) {
                bundle.putString("shopListType", shopListType);
            }
            BundleExtensions.putVendorGtm(bundle, vendorGtm);
            BundleExtensions.putShopOfferGtm(bundle, offer);

            EventTracker.getInstance().sendEvent(context,
                    "shop_details_loaded",
                    bundle, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends referral_code_copied with only the referral code.
     */
    @Override
    public void trackError(String referralCode) {
        super.trackError(referralCode);
        try {
            Bundle code = new Bundle();
            code.putString("referralCode", referralCode);
            EventTracker.getInstance().sendEvent(context,
                    "referral_code_copied",
                    code, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends order_payment_method_chosen. In this payload transactionId is always 0 and
     * shopDeliveryFee always 0.0.
     */
    @Override
    public void trackOrderSubmit(String screenType,
                                 String screenName,
                                 String shopType,
                                 Order order,
                                 PaymentMethod paymentMethod) {
        // A null paymentMethod throws at cardType and the event is dropped.
        super.trackOrderSubmit(screenType, screenName, shopType, order, paymentMethod);
        try {
            String shopName = "";
            int shopId = 0;
            double cartValue = 0.0;
            String deliveryProvider = "";
            String orderPaymentMethod = "";
            // Without an order, the name, method and provider stay empty and shopId and cartValue
            // stay 0. A missing total becomes 0.0.
            if (order != null) {
                shopName = order.getBranch() == null ? "" : order.getBranch().getRestaurant().getName();
                shopId = order.getBranch() == null ? 0 : order.getBranch().getId();
                orderPaymentMethod = order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType();
                cartValue = order.getTotalWithoutFee() == null ? 0.0 : order.getTotalWithoutFee();
                deliveryProvider = order.getDeliveryProvider() == null ? "" : order.getDeliveryProvider();
                orderPaymentMethod = order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("transactionId", 0);
            bundle.putString("shopName", shopName);
            bundle.putInt("shopId", shopId);
            // The order's own method type fills shopPaymentMethods and orderPaymentMethodDefault,
            // while the paymentMethod argument fills cardType and orderPaymentMethod.
            bundle.putString("shopPaymentMethods", orderPaymentMethod);
            bundle.putDouble("shopDeliveryFee", 0.0);
            bundle.putString("currencyCode",
                    AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            bundle.putDouble("cartValue", cartValue);
            bundle.putString("deliveryProvider", deliveryProvider);
            bundle.putString("screenType", screenType);
            bundle.putString("screenName", screenName);
            // eventOrigin repeats screenName.
            bundle.putString("eventOrigin", screenName);
            bundle.putString("shopType", shopType);
            bundle.putString("cardType", paymentMethod.getType());
            bundle.putString("orderPaymentMethodDefault", orderPaymentMethod);
            bundle.putString("orderPaymentMethod", paymentMethod.getType());
            ExpeditionAnalytics.putExpeditionBundle(bundle, false);
            EventTracker.getInstance().sendEvent(context,
                    "order_payment_method_chosen",
                    bundle, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends checkout_payment_loaded. A null order or branch throws inside the try and is reported.
     */
    @Override
    public void trackOrderPlaced(Order order,
                                 String screenName,
                                 String screenType,
                                 String transactionType,
                                 Integer transactionId) {
        super.trackOrderPlaced(order, screenName, screenType, transactionType, transactionId);
        try {
            Bundle bundle = new Bundle();

            // A null transactionId throws on unboxing and drops the event.
            bundle.putString("screenType", screenType);
            bundle.putString("screenName", screenName);
            bundle.putString("cartValue", String.valueOf(order.getTotalWithoutFee()));
            bundle.putString("shopName", order.getBranch().getRestaurant().getName());
            bundle.putInt("shopId", order.getBranch().getId());
            bundle.putString("transactionType", transactionType);
            bundle.putInt("transactionId", transactionId);
            ExpeditionAnalytics.putExpeditionBundle(bundle, false);

            EventTracker.getInstance().sendEvent(context,
                    "checkout_payment_loaded",
                    bundle,
                    true);
        } catch (Exception e) {
            reportError(e);
        }
    }

    /**
     * Forwards an AnalyticsEvent's own name and params. This is the one sendEvent call whose third
     * argument comes from the caller.
     */
    @Override
    public void trackEntry(AnalyticsEvent analyticsEvent, boolean optional) {
        super.trackEntry(analyticsEvent, optional);
        try {
            EventTracker.getInstance().sendEvent(
                    context,
                    analyticsEvent.getName(),
                    analyticsEvent.getParams(),
                    optional);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * transactionId is concatenated, so a null id is sent as the text null.
     */
    @Override
    public void trackRateShown(String transactionId) {
        super.trackRateShown(transactionId);
        try {
            Bundle data = new Bundle();
            data.putString("transactionId", "" + transactionId);
            data.putString("screenName", "rating");

            EventTracker.getInstance().sendEvent(context,
                    "order_rate_shown",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    @Override
    public void trackProgress(String referralCode, int value) {
        super.trackProgress(referralCode, value);
        String referralCodeSocial = null;
        // 1- whatsapp, 2- sms, 3- mail, 4- native, 5- gmail
        if (value == 1) {
            referralCodeSocial = "whatsapp";
        } else if (value == 2) {
            referralCodeSocial = "sms";
        } else if (value == 3) {
            referralCodeSocial = "mail";
        } else if (value == 4) {
            referralCodeSocial = "native";
        } else if (value == 5) {
            referralCodeSocial = "gmail";
        }
        // Any value outside 1 to 5 leaves referralCodeSocial null, and the key is still put with a
        // null value, so 6 sends null.
        try {
            Bundle code = new Bundle();
            code.putString("referralCode", referralCode);
            code.putString("referralCodeSocial", referralCodeSocial);
            EventTracker.getInstance().sendEvent(context,
                    "referral_code_shared",
                    code, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends adjust_attribution_changed with an empty bundle. No super call.
     */
    @Override
    public void trackRefresh() {
        try {
            Bundle locationData = new Bundle();

            EventTracker.getInstance().sendEvent(context,
                    "adjust_attribution_changed",
                    locationData, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends delete_creditcard_clicked with the same keys as trackAction.
     */
    @Override
    public void trackPageView(String configType, String shopType) {
        super.trackPageView(configType, shopType);
        String cardType = "";
        Order order = EventTracker.getInstance().getOrder();
        if (order != null) {
            cardType = order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType();
        }
        try {
            Bundle data = new Bundle();
            data.putString("screenType", configType);
            data.putString("screenName", configType);
            data.putString("cardType", cardType);
            data.putString("shopType", shopType);

            EventTracker.getInstance().sendEvent(context,
                    "delete_creditcard_clicked",
                    data,
                    true);
        } catch (Exception e) {
            reportError(e);
        }
    }

    /**
     * Sends mobile_verification_update_successful with an empty bundle.
     */
    @Override
    public void trackRetry() {
        super.trackRetry();
        try {
            Bundle locationData = new Bundle();

            EventTracker.getInstance().sendEvent(context,
                    "mobile_verification_update_successful",
                    locationData, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends vertical_clicked. The width argument fills shopStatus.
     */
    @Override
    public void trackSharing(String screenType, String screenName, String verticalType, String shopType, String width, String shopListType) {
        super.trackSharing(screenType, screenName, verticalType, shopType, width, shopListType);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("screenType", screenType);
            bundle.putString("screenName", screenName);
            if (shopType != null) {
                bundle.putString("shopType", shopType);
            }
            if (shopListType != null) {
                bundle.putString("shopListType", shopListType);
            }
            if (verticalType != null) {
                // Each optional field is added only when non-null. shopStatus is always sent,
                // even when null.
                bundle.putString("verticalType", verticalType);
            }
            bundle.putString("shopStatus", width);

            EventTracker.getInstance().sendEvent(context,
                    "vertical_clicked",
                    bundle, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends add_creditcard_attempted with the same gathering and payload as trackPair.
     */
    @Override
    public void trackCardAttempted(String configType, String shopType) {
        super.trackCardAttempted(configType, shopType);
        String transactionID;
        String shopName;
        String shopID;
        String shopAddress;
        String shopPaymentMethod;
        String shopStatus;
        String deliveryProvider;
        String cartValue;

        // The delivery and order are read outside the try, as in trackPair.
        Delivery delivery = EventTracker.getInstance().getDelivery();
        Order order = EventTracker.getInstance().getOrder();

        String minimumOrder = "";
        Double shopDeliveryFee = 0.0;
        transactionID = "";
        shopName = "";
        shopID = "";
        shopAddress = "";
        shopPaymentMethod = "";
        shopStatus = "";
        deliveryProvider = "";
        cartValue = "";

        if (delivery != null) {
            minimumOrder = delivery.getBranchMinimumOrder() + "";
        }

        // Check if we have order details
        if (order != null) {
            transactionID = order.getId() == null ? "" : order.getId() + "";
            shopName = order.getBranch() == null ? "" : order.getBranch().getRestaurant().getName();
            shopID = order.getBranchId() + "";
            shopAddress = order.getAddress() == null ? "" :
                    order.getAddress().getLatitude() + ", " + order.getAddress().getLongitude();
            shopDeliveryFee = order.getFee();
            cartValue = order.getTotalWithoutFee() + "";
            deliveryProvider = order.getDeliveryProvider() == null ? "" : order.getDeliveryProvider();
            shopStatus = order.getBranch() == null ? "" : order.getBranch().getStatus();
            shopPaymentMethod = order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType() + "";
        }

        try {
            Bundle data = new Bundle();
            data.putString("transactionId", transactionID);
            data.putString("shopName", shopName);
            data.putString("shopId", shopID);
            data.putString("shopArea", shopAddress);
            data.putString("shopMinimumOrderValue", minimumOrder);
            data.putString("shopPaymentMethods", shopPaymentMethod);
            data.putString("shopStatus", shopStatus);
            data.putDouble("shopDeliveryFee", shopDeliveryFee);
            data.putBoolean("orderPreorder", false);
            data.putBoolean("orderPickup", false);
            data.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            data.putString("cartValue", cartValue);
            data.putString("deliveryProvider", deliveryProvider);
            data.putString("screenType", configType);
            data.putString("screenName", configType);
            data.putString("eventOrigin", configType);
            data.putString("shopType", shopType);
            EventTracker.getInstance().sendEvent(
                    context,
                    "add_creditcard_attempted",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends remove_from_cart. Shop detail keys go in first, then item_id, quantity, item_name,
     * price and currency from the same model, then the amount when amountExtras is given.
     */
    @Override
    public void trackRemoveFromCart(ShopDetailTrackerModel shopDetailTrackerModel, AmountExtras amountExtras, double amount) {
        super.trackRemoveFromCart(shopDetailTrackerModel, amountExtras, amount);
        try {
            Bundle bundle = new Bundle();
            BundleExtensions.putShopDetailTracker(bundle, shopDetailTrackerModel);
            bundle.putString("item_id", shopDetailTrackerModel.getProductSKU());
            bundle.putInt("quantity", shopDetailTrackerModel.getProductQuantity());
            bundle.putString("item_name", shopDetailTrackerModel.getProductName());
            bundle.putString("price", shopDetailTrackerModel.getProductUnitPrice());
            bundle.putString("currency", shopDetailTrackerModel.getCurrency());
            if (amountExtras != null) {
                amountExtras.addAmount(bundle, amount);
            }

            EventTracker.getInstance().sendEvent(context,
                    "remove_from_cart",
                    bundle,
                    true);
        } catch (Exception e) {
            reportError(e);
        }
    }

    /**
     * Sends transaction_cross_sell from the current basket. No super call. A missing basket or
     * cart throws and is reported.
     */
    @Override
    public void trackValue(Integer termsAndConditions, ArrayList<String> lineSegments, float crossSellCartValue) {
        try {
            // shopId is the cart's branch id. shopName takes getCurrency, while chainName takes
            // getShopName and chainId takes getTotalItems.
            String shopID = DeliveryCache.getInstance().getCurrent().getCart().getBranchId() + "";


            String shopName = DeliveryCache.getInstance().getCurrent().getCurrency();

            // Shop type
            String shopType = EventTracker.getInstance().getSelectedCity();

            String chainId = DeliveryCache.getInstance().getCurrent().getTotalItems() + "";

            String chainName = DeliveryCache.getInstance().getCurrent().getShopName();


            // Get basket value
            String cartValue = DeliveryCache.getInstance().getCurrent().getBalance() + "";
            // The delivery fee is the basket subtotal and the delivery time its timestamp, both as
            // strings.
            String shopDeliveryFee = DeliveryCache.getInstance().getCurrent().getSubtotal() + "";
            String shopDeliveryTime = DeliveryCache.getInstance().getCurrent().getTimestamp() + "";

            Bundle bundle = new Bundle();
            bundle.putString("screenType", "checkout");
            bundle.putString("screenName", "checkout");
            // shopType is the selected city from trackMenuItem and may be null.
            bundle.putString("shopType", shopType);
            bundle.putString("eventOrigin", "cross_sell");

            bundle.putString("shopName", shopName);
            bundle.putString("shopId", shopID);
            bundle.putString("chainName", chainName);
            bundle.putString("chainId", chainId);
            bundle.putString("cartValue", cartValue);
            bundle.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            bundle.putString("shopDeliveryFee", shopDeliveryFee);
            bundle.putString("shopDeliveryTime", shopDeliveryTime);
            bundle.putString("discoRequestId", "");

            // productSKU is the list's toString, and transactionId is the termsAndConditions
            // argument as text, so null gives null.
            bundle.putString("productSKU", lineSegments.toString());
            bundle.putFloat("crossSellCartValue", crossSellCartValue);
            bundle.putString("transactionId", termsAndConditions + "");

            EventTracker.getInstance().sendEvent(context,
                    "transaction_cross_sell",
                    bundle, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * This has the same shape as trackVendorView, sent as cancel_order_confirmed.
     */
    @Override
    public void trackFilter(String screenType,
                            String screenName,
                            String shopType,
                            String eventOrigin,
                            String cancelationReason) {
        try {
            String shopName = "";
            String shopID = "";
            String chainID = "";
            String chainName = "";
            String transactionID = "";
            Order order = EventTracker.getInstance().getOrder();
            if (order != null) {
                // As in trackVendorView, an order with no branch gives shopId 0 and empty names.
                shopID = order.getBranch() != null ? order.getBranch().getId() + "" : "0";
                shopName = order.getBranch() != null ? order.getBranch().getRestaurant().getName() : "";
                transactionID = order.getId() + "";
                chainID = order.getBranch() != null ? order.getBranch().getRestaurant().getCode() + "" : "";
                chainName = order.getBranch() != null ? order.getBranch().getRestaurant().getName() : "";
            }

            Bundle bundle = new Bundle();
            bundle.putString("screenType", screenType);
            bundle.putString("screenName", screenName);
            bundle.putString("shopName", shopName);
            bundle.putString("shopId", shopID);
            bundle.putString("chainId", chainID);
            bundle.putString("chainName", chainName);
            bundle.putString("shopType", shopType);
            bundle.putString("eventOrigin", eventOrigin);
            bundle.putString("cancelationReason", cancelationReason);
            bundle.putString("transactionId", transactionID);
            EventTracker.getInstance().sendEvent(context,
                    "cancel_order_confirmed",
                    bundle, true);

        } catch (Exception ex) {
            reportError(ex);
        }

    }

    /**
     * Sends channel_clicked and records the chosen campaign.
     */
    @Override
    public void trackCampaign(UICampaign campaign, List<UICampaign> campaigns) {
        super.trackCampaign(campaign, campaigns);
        try {
            Bundle bundle = new Bundle();

            // The channel is the campaign id as text, and a null campaign clears it to null. A
            // null id throws before the tracker is updated, which leaves the previous area in
            // place.
            String channel = campaign == null ? null : campaign.getId().toString();
            // Stored on the shared tracker, so trackDeliveryDetails and trackCart send it as
            // channel later.
            EventTracker.getInstance().setSelectedArea(channel);
            bundle.putString("channel", channel);

            bundle.putString("channelIndex", EventTracker.getInstance().formatCampaignIds(campaigns));

            bundle.putString("screenName", "home");
            bundle.putString("screenType", "home");

            EventTracker.getInstance().sendEvent(context,
                    "channel_clicked",
                    bundle, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * There is no try here, so any exception, such as a null swimlane, reaches the caller instead
     * of reportError. An item with no vendor list adds no shop ids.
     */
    @Override
    public void trackSearchResult(UISwimlane swimlane,
                                  String screenType,
                                  String shopListType,
                                  String longitude,
                                  String screenName,
                                  String eventOrigin) {
        Bundle bundle = new Bundle();

        bundle.putString("eventOrigin", eventOrigin);
        // shopType holds GtmDetailsMapper's joined vendor ids for the swimlane.
        bundle.putString("shopType", GtmDetailsMapper.INSTANCE.joinSwimlaneVendorIds(swimlane));
        bundle.putString("shopListType", shopListType);
        // Get shop ids
        String shopsIds = swimlane.getItems().stream().flatMap(f -> itemStream(f)).map(h -> idString(h)).collect(Collectors.joining(","));

        // shopsIds flattens every item's vendors into one comma-separated list of ids, so vendors
        // 11 and 12 in one item and 30 in another give 11,12,30. This map instead groups tracking
        // tokens by strategy.
        HashMap<String, String> shopIdsMap = new HashMap<>();
        swimlane.getItems().stream().forEach(f -> putShopIds(shopIdsMap, f));
        // VendorHelpersKt.encodeNonEmpty encodes the strategy map into ncrRequestToken.
        bundle.putString("ncrRequestToken", VendorHelpersKt.encodeNonEmpty(shopIdsMap));
        bundle.putString("shopsIds", shopsIds);

        bundle.putString("screenName", screenName);
        // The longitude argument fills screenType.
        bundle.putString("screenType", longitude);
        bundle.putString("swimlaneRequestId", swimlane.getRequestId());
        // Strategies and titles are joined with commas in item order, and a null one appears as
        // the text null.
        bundle.putString("swimlaneStrategyList", swimlane.getItems().stream().map(f -> strategyName(f)).collect(Collectors.joining(",")));
        bundle.putString("swimlaneTitleList", swimlane.getItems().stream().map(f -> titleName(f)).collect(Collectors.joining(",")));

        // Get Swimlane length
        int swimlaneLength = swimlane.getItems().size();
        // swimlaneTotal counts items, not vendors.
        bundle.putString("swimlaneTotal", String.valueOf((swimlaneLength)));

        EventTracker.getInstance().sendEvent(context,
                "swimlane_loaded",
                bundle, true);

    }

    /**
     * Sends order_coupon_submitted from the current basket, with vendorId from getTotalItems, the
     * cart coupon, and the tip as couponValue. A missing basket or cart throws and is reported.
     */
    @Override
    public void trackEmpty() {
        super.trackEmpty();
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("vendorId", DeliveryCache.getInstance().getCurrent().getTotalItems());
            bundle.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            bundle.putString("cartValue", DeliveryCache.getInstance().getCurrent().getBalance() + "");
            bundle.putString("coupon", DeliveryCache.getInstance().getCurrent().getCart().getCoupon());
            bundle.putString("couponValue", DeliveryCache.getInstance().getCurrent().getTip() + "");

            EventTracker.getInstance().sendEvent(context,
                    "order_coupon_submitted",
                    bundle, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends geolocation_dialogue_accepted with locationDialogueAccepted always true, and passes
     * false as the third sendEvent argument, as trackAddressSelected does.
     */
    @Override
    public void trackLanguage(String locationDialogueType) {
        super.trackLanguage(locationDialogueType);
        try {
            Bundle data = new Bundle();
            data.putBoolean("locationDialogueAccepted", true);
            data.putString("locationDialogueType", locationDialogueType);

            EventTracker.getInstance().sendEvent(context,
                    "geolocation_dialogue_accepted",
                    data, false);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends error_message_shown with the error's title. A null error is reported instead.
     */
    @Override
    public void trackErrorMessage(ApiException2 error) {
        super.trackErrorMessage(error);
        try {
            Bundle data = new Bundle();
            data.putString("errorMessage", error.getTitle());

            EventTracker.getInstance().sendEvent(context,
                    "error_message_shown",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends login_succeeded with loginType mobile. Both arguments only reach the parent.
     */
    @Override
    public void trackFlagChange(boolean isOpen, String isDark1) {
        super.trackFlagChange(isOpen, isDark1);
        try {
            Bundle data = new Bundle();
            data.putString("loginType", "mobile");
            EventTracker.getInstance().sendEvent(context,
                    "login_succeeded",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends order_anything_shown. defaultAppUnitName true gives shopStatus open and false gives
     * closed, and shopType is fixed.
     */
    @Override
    public void trackFilter(String useCurrencySymbol, String screenType, String screenName, boolean defaultAppUnitName) {
        super.trackFilter(useCurrencySymbol, screenType, screenName, defaultAppUnitName);
        try {
            Bundle data = new Bundle();
            data.putString("screenType", screenType);
            data.putString("screenName", screenName);
            data.putString("shopType", "order_anything");
            data.putString("shopStatus", defaultAppUnitName ? "open" : "closed");

            EventTracker.getInstance().sendEvent(context,
                    "order_anything_shown",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends add_to_cart with the same keys as trackRemoveFromCart, without the amount.
     */
    @Override
    public void trackAddToCart(ShopDetailTrackerModel shopDetailTrackerModel, AddToCartDetailTrackerModel addToCartDetail) {
        super.trackAddToCart(shopDetailTrackerModel, addToCartDetail);
        try {
            Bundle bundle = new Bundle();
            BundleExtensions.putShopDetailTracker(bundle, shopDetailTrackerModel);
            bundle.putString("item_id", shopDetailTrackerModel.getProductSKU());
            bundle.putInt("quantity", shopDetailTrackerModel.getProductQuantity());
            bundle.putString("item_name", shopDetailTrackerModel.getProductName());
            bundle.putString("price", shopDetailTrackerModel.getProductUnitPrice());
            bundle.putString("currency", shopDetailTrackerModel.getCurrency());

            EventTracker.getInstance().sendEvent(context,
                    "add_to_cart",
                    bundle,
                    true);
        } catch (Exception e) {
            reportError(e);
        }
    }

    /**
     * A null order or transactionId throws and drops the event.
     */
    @Override
    public void trackRefund(Order order,
                            String transactionType,
                            Integer transactionId,
                            String transactionFailReason) {
        super.trackRefund(order, transactionType, transactionId, transactionFailReason);
        EventTracker eventTracker = EventTracker.getInstance();
        Delivery delivery = eventTracker.getDelivery();
        String paymentValue = "";
        String shopDeliveryFee;
        String minimumOrder;
        String shopDeliveryTime;
        // Delivery fields are read before the try, and they stay empty without a stored delivery.
        if (delivery != null) {
            shopDeliveryFee = delivery.getDeliveryFee() + "";
            minimumOrder = delivery.getBranchMinimumOrder() + "";
            shopDeliveryTime = delivery.getDeliveryEstimationTime() + "";
        } else {
            shopDeliveryTime = "";
            shopDeliveryFee = "";
            minimumOrder = "";
        }

        try {

            // The basket may be null. shopPaymentMethods is then empty, and the basket helpers and
            // getOrderCode receive null.
            BasketSummary basketSummary = DeliveryCache.getInstance().getCurrent();

            Bundle bundle = new Bundle();
            // orderPaymentMethod is the tracker's current vendor name, while
            // orderPaymentMethodDefault is the order's own payment type.
            bundle.putString("orderPaymentMethod", eventTracker.getCurrentVendorName());
            bundle.putString("shopPaymentMethods", basketSummary != null ?
                    eventTracker.describePaymentMethods(basketSummary) : "");
            bundle.putString("orderPaymentMethodDefault",
                    order.getPaymentMethod() == null ?
                            paymentValue :
                            order.getPaymentMethod().getType());

            // vendorName and shopName both take the restaurant name.
            bundle.putString("vendorName", order.getBranch().getRestaurant().getName());
            bundle.putString("shopName", order.getBranch().getRestaurant().getName());
            bundle.putInt("shopId", order.getBranch().getId());
            bundle.putString("transactionFailReason", transactionFailReason);
            bundle.putInt("transactionId", transactionId);
            bundle.putString("transactionType", transactionType);
            // shopType is the delivery restaurant's normalised store type, or empty without a
            // delivery.
            bundle.putString("shopType", delivery != null ? delivery.getBranch().getRestaurant().normalizeStoreType() : "");
            bundle.putString("shopDeliveryTime", shopDeliveryTime);
            bundle.putString("shopDeliveryFee", shopDeliveryFee);
            bundle.putString("shopMinimumOrderValue", minimumOrder);
            ExpeditionAnalytics.putExpeditionBundle(bundle, false);

            BundleExtensions.putBasketItem(bundle, basketSummary);
            FenneRioTracker.putFenneRio(bundle, getOrderCode(basketSummary));
            MealForOneTracker.putGtmOrigin(bundle, eventTracker);

            EventTracker.getInstance().sendEvent(context,
                    "transaction_failed",
                    bundle, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    @Override
    public void trackOptIn(ApiException2 ze) {
        super.trackOptIn(ze);
        try {
            Bundle bundle = new Bundle();


            // Missing login info throws here and is reported. A user without an id only skips
            // loginType, which otherwise carries the user id.
            User user = AppPreference.getInstance(context).getLoginInfo().getUser();
            if (user != null && user.getId() != null) {
                bundle.putInt("loginType", user.getId());
            }
            bundle.putString("loginErrorMessage", ze.getTitle());
            EventTracker.getInstance().sendEvent(context,
                    "login_failed",
                    bundle, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends search_bar_clicked. shopID goes to shopType, and the Delivery argument supplies the
     * optional shop keys.
     */
    @Override
    public void trackOrderDelivery(String screenType,
                                   String screenName,
                                   String eventOrigin,
                                   String shopID,
                                   Delivery order) {
        super.trackOrderDelivery(screenType, screenName, eventOrigin, shopID, order);
        try {
            Bundle data = new Bundle();
            data.putString("screenType", screenType);
            data.putString("screenName", screenName);
            data.putString("shopType", shopID);
            data.putString("eventOrigin", eventOrigin);
            if (order != null) {
                data.putString("shopName", order.getBranch().getRestaurant().getName());
                data.putString("shopId", order.getBranchId() + "");
                data.putInt("chainId", order.getBranch().getRestaurantId());
                data.putString("chainName", order.getBranch().getRestaurant().getName());
            }

            EventTracker.getInstance().sendEvent(context,
                    "search_bar_clicked",
                    data,
                    true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    @Override
    public void trackPromotions(List<Promotion> promotions) {
        super.trackPromotions(promotions);
        try {
            Bundle locationData = new Bundle();
            String eventOrigin = "home";
            locationData.putString("eventOrigin", eventOrigin);
            locationData.putString("screenType", "offers");
            locationData.putString("screenName", "offers");
            // A null list counts as 0 offers.
            int size = promotions == null ? 0 : promotions.size();
            locationData.putInt("offersQuantity", size);

            // The same bundle is sent first as screen_opened and then as offers_loaded. If the
            // first send throws, offers_loaded is skipped.
            EventTracker.getInstance().sendEvent(context,
                    "screen_opened",
                    locationData, true);

            EventTracker.getInstance().sendEvent(context,
                    "offers_loaded",
                    locationData, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends order_coupon_failed, the same event name as trackCouponApplied, with a string
     * couponRejected key taken from the key argument.
     */
    @Override
    public void trackLocation(String key, String couponRejectedError) {
        super.trackLocation(key, couponRejectedError);
        try {
            // Get basket value
            int vendorId_ = DeliveryCache.getInstance().getCurrent().getTotalItems();
            // vendorId is the basket's total items and cartValue its balance. A missing basket
            // throws and is reported.
            double cartValue = DeliveryCache.getInstance().getCurrent().getBalance();

            Bundle bundle = new Bundle();
            bundle.putInt("vendorId", vendorId_);
            bundle.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            bundle.putDouble("cartValue", cartValue);

            bundle.putString("couponRejected", key);
            bundle.putString("couponRejectedError", couponRejectedError);

            EventTracker.getInstance().sendEvent(context,
                    "order_coupon_failed",
                    bundle, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends screen_loaded, with backendSessionId always empty.
     */
    @Override
    public void trackAddress(String screenName, String screenType) {
        super.trackAddress(screenName, screenType);
        try {
            Bundle data = new Bundle();
            data.putString("screenName", screenName);
            data.putString("screenType", screenType);
            data.putString("backendSessionId", "");

            EventTracker.getInstance().sendEvent(context,
                    "screen_loaded",
                    data, true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends transaction_failed from the basket side, with shopStatus always ready and the error
     * title as the fail reason. trackRefund sends the same event name built from an order.
     */
    @Override
    public void trackAbTest(VendorGtm vendorGtm,
                            String transactionId,
                            ApiException2 te,
                            ReorderGtm reorderGtm) {
        super.trackAbTest(vendorGtm, transactionId, te, reorderGtm);
        EventTracker eventTracker = EventTracker.getInstance();
        BasketSummary basketSummary = DeliveryCache.getInstance().getCurrent();
        String shopHome = "";
        String shopDeliveryFee = "";
        String minimumOrder = "";
        String shopDeliveryTime = "";
        Branch branch = null;
        Delivery delivery = eventTracker.getDelivery();

        // A stored delivery supplies fee, minimum order, time and the branch for shopType. Without
        // one those stay empty, and shopType falls back to shopHome, an empty string.
        if (delivery != null) {
            shopDeliveryFee = delivery.getDeliveryFee() + "";
            minimumOrder = delivery.getBranchMinimumOrder() + "";
            shopDeliveryTime = delivery.getDeliveryEstimationTime() + "";
            branch = delivery.getBranch();
        }

        try {
            Bundle bundle = new Bundle();

            bundle.putString("orderPaymentMethod", eventTracker.getCurrentVendorName());
            bundle.putString("transactionId", transactionId);
            // A null basket, cart, error or vendorGtm throws inside the try and is reported.
            bundle.putString("shopName", basketSummary.getCurrency());
            bundle.putInt("shopId", basketSummary.getCart().getBranchId());
            bundle.putString("shopStatus", "ready");
            bundle.putString("transactionFailReason", te.getTitle());
            bundle.putString("shopType", branch == null ? shopHome : branch.getRestaurant().normalizeStoreType());
            bundle.putString("shopDeliveryFee", shopDeliveryFee);
            bundle.putString("shopMinimumOrderValue", minimumOrder);
            bundle.putString("shopDeliveryTime", shopDeliveryTime);
            bundle.putBoolean("isHpro", vendorGtm.isHpro());
            if (reorderGtm != null) {
                ReorderAnalytics.putReorderParams(bundle, reorderGtm);
            }
            FenneRioTracker.putFenneRio(bundle, getOrderCode(basketSummary));
            BundleExtensions.putBasketItem(bundle, basketSummary);
            MealForOneTracker.putGtmOrigin(bundle, eventTracker);
            EventTracker.getInstance().sendEvent(context,
                    "transaction_failed",
                    bundle, true);
        } catch (Exception e) {
            reportError(e);
        }
    }


    /**
     * Sends search_clicked. code fills eventOrigin, and the optional Delivery adds shop and chain
     * keys.
     */
    @Override
    public void trackShare(String searchTerm, String screenType, String screenName, String code, String shopType, Delivery gtm) {
        super.trackShare(searchTerm, screenType, screenName, code, shopType, gtm);
        try {
            Bundle data = new Bundle();
            data.putString("searchTerm", searchTerm);
            data.putString("screenType", screenType);
            data.putString("screenName", screenName);
            data.putString("shopType", shopType);
            data.putString("eventOrigin", code);
            if (gtm != null) {
                data.putString("shopName", gtm.getBranch().getRestaurant().getName());
                data.putString("shopId", gtm.getBranchId() + "");
                data.putInt("chainId", gtm.getBranch().getRestaurantId());
                data.putString("chainName", gtm.getBranch().getRestaurant().getName());
            }

            EventTracker.getInstance().sendEvent(context,
                    "search_clicked",
                    data,
                    true);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends payment_validation_failed. No super call. The order's payment type fills
     * orderPaymentMethod, shopPaymentMethods and orderPaymentMethodDefault, and a null order or
     * branch is reported.
     */
    @Override
    public void trackOrderCancel(Order termsAndConditions,
                                 String shopType,
                                 String transactionFailReason,
                                 String code) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("screenType", "order_confirmation");
            bundle.putString("screenName", "order_details");
            bundle.putString("orderPaymentMethod", termsAndConditions.getPaymentMethod() == null ? "" : termsAndConditions.getPaymentMethod().getType());
            bundle.putString("transactionId", termsAndConditions.getId() + "");
            bundle.putInt("shopId", termsAndConditions.getBranch().getId());
            // A pickup name takes precedence over the restaurant name, as in trackOrderUpdate.
            bundle.putString("shopName", termsAndConditions.getPickupName() == null ? termsAndConditions.getBranch().getRestaurant().getName() : termsAndConditions.getPickupName());
            bundle.putString("transactionFailReason", transactionFailReason);
            bundle.putString("shopType", shopType);
            bundle.putString("eventOrigin", code);
            bundle.putString("shopPaymentMethods", termsAndConditions.getPaymentMethod() == null ? "" : termsAndConditions.getPaymentMethod().getType());
            bundle.putString("orderStatus", termsAndConditions.getStateInfo() == null ? "" : termsAndConditions.getStateInfo().getStatus());
            bundle.putString("orderPaymentMethodDefault", termsAndConditions.getPaymentMethod() == null ? "" : termsAndConditions.getPaymentMethod().getType());
            ExpeditionAnalytics.putExpeditionBundle(bundle, false);

            EventTracker.getInstance().sendEvent(context,
                    "payment_validation_failed",
                    bundle, true);

        } catch (Exception ex) {
            reportError(ex);
        }

    }

    /**
     * Returns null when the basket or its cart is missing. FenneRioTracker receives that null
     * as it is.
     */
    private String getOrderCode(BasketSummary basketSummary) {
        return basketSummary != null && basketSummary.getCart() != null ? basketSummary.getCart().getTransientCode() : null;
    }

    /**
     * Sends order_rate_submitted. A null transaction value is sent as the text null.
     */
    @Override
    public void trackRated(String termsAndConditions,
                           String vendorRating,
                           String deliveryRating) {
        super.trackRated(termsAndConditions, vendorRating, deliveryRating);
        try {
            Bundle data = new Bundle();
            data.putString("transactionId", "" + termsAndConditions);
            data.putString("screenName", "rating");
            data.putString("vendorRating", vendorRating);
            data.putString("deliveryRating", deliveryRating);

            EventTracker.getInstance().sendEvent(context,
                    "order_rate_submitted",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }

    }

    /**
     * Sends alert_shown for the terms alert, with the selected city as shopType when one is
     * stored. trackDismiss sends the same event name with another alertType.
     */
    @Override
    public void trackExit() {
        super.trackExit();
        try {
            Bundle locationData = new Bundle();
            locationData.putString("alertType", "Terms and Conditions");
            if (EventTracker.getInstance().getSelectedCity() != null) {
                locationData.putString("shopType", EventTracker.getInstance().getSelectedCity());
            }
            EventTracker.getInstance().sendEvent(context,
                    "alert_shown", locationData, true);

        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Sends alert_hyperlink_clicked with the same keys as trackExit.
     */
    @Override
    public void trackHeartbeat() {
        super.trackHeartbeat();
        try {
            Bundle locationData = new Bundle();

            locationData.putString("alertType", "Terms and Conditions");
            if (EventTracker.getInstance().getSelectedCity() != null) {
                locationData.putString("shopType", EventTracker.getInstance().getSelectedCity());
            }

            EventTracker.getInstance().sendEvent(context,
                    "alert_hyperlink_clicked",
                    locationData, true);


        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * This is like trackPair but has no shopStatus and adds expedition data. The order's
     * restaurant name goes in shopName.
     */
    @Override
    public void trackTiming(String trendingId, String errorMessage, String shopType) {
        super.trackTiming(trendingId, errorMessage, shopType);
        String transactionID;
        String shopID;
        String shopAddress;
        String shopPaymentMethod;
        String deliveryProvider;
        String cartValue;

        Delivery delivery = EventTracker.getInstance().getDelivery();
        Order order = EventTracker.getInstance().getOrder();

        String minimumOrder = "";
        Double shopDeliveryFee = 0.0;
        transactionID = "";
        shopID = "";
        shopAddress = "";
        shopPaymentMethod = "";
        deliveryProvider = "";
        cartValue = "";

        if (delivery != null) {
            minimumOrder = delivery.getBranchMinimumOrder() + "";
        }

        String shopName = "";
        // Check if we have order details
        if (order != null) {
            transactionID = order.getId() == null ? "" : order.getId() + "";
            shopName = order.getBranch() == null ? "" : order.getBranch().getRestaurant().getName();
            shopID = order.getBranchId() + "";
            shopAddress = order.getAddress() == null ? "" :
                    order.getAddress().getLatitude() + ", " + order.getAddress().getLongitude();
            shopDeliveryFee = order.getFee();
            cartValue = order.getTotalWithoutFee() + "";
            deliveryProvider = order.getDeliveryProvider() == null ? "" : order.getDeliveryProvider();
            shopPaymentMethod = order.getPaymentMethod() == null ? "" : order.getPaymentMethod().getType() + "";
        }
        try {
            Bundle data = new Bundle();
            data.putString("transactionId", transactionID);
            data.putString("shopName", shopName);
            data.putString("shopId", shopID);
            data.putString("shopArea", shopAddress);
            data.putString("shopMinimumOrderValue", minimumOrder);
            data.putString("shopPaymentMethods", shopPaymentMethod);
            data.putDouble("shopDeliveryFee", shopDeliveryFee);
            data.putBoolean("orderPreorder", false);
            data.putBoolean("orderPickup", false);
            data.putString("currencyCode", AppPreference.getInstance(context).getCountryConfig().getDefaultCurrency().getCode());
            data.putString("cartValue", cartValue);
            data.putString("deliveryProvider", deliveryProvider);
            // trendingId fills all three screen fields, errorMessage is passed through, and
            // expedition data is added with false.
            data.putString("screenType", trendingId);
            data.putString("screenName", trendingId);
            data.putString("eventOrigin", trendingId);
            data.putString("errorMessage", errorMessage);
            data.putString("shopType", shopType);
            ExpeditionAnalytics.putExpeditionBundle(data, false);
            EventTracker.getInstance().sendEvent(
                    context,
                    "add_creditcard_error_shown",
                    data, true);

        } catch (Exception ex) {
            reportError(ex);
        }

    }

    /**
     * Like putShopIds, this skips an item with a null vendor list.
     */
    private static Stream<VendorUiData> itemStream(SwimlaneItem swimlaneItem) {
        return swimlaneItem.getVendors() == null ? Stream.empty() : swimlaneItem.getVendors().stream();
    }

    /**
     * Converts the vendor id with String.valueOf, so 42 gives 42.
     */
    private static String idString(VendorUiData shopId) {
        return String.valueOf(shopId.getId());
    }

    /**
     * Only null and the empty string fail. A blank token such as a single space passes.
     */
    private static boolean hasValue(VendorUiData it) {
        return it.getTrackingToken() != null && !it.getTrackingToken().isEmpty();
    }

    /**
     * Supplies each item's strategy for the comma-joined list in trackSearchResult.
     */
    private static String strategyName(SwimlaneItem f) {
        return f.getStrategy();
    }

    /**
     * Supplies each item's headline for the comma-joined title list in trackSearchResult.
     */
    private static String titleName(SwimlaneItem f) {
        return f.getHeadline();
    }

    /**
     * Wraps the exception so the reporter receives an EventTrackingException. If report itself
     * throws, that exception leaves the catch block and reaches the caller.
     */
    private void reportError(Exception e) {
        eventSink.report(new EventTrackingException(e));
    }
}
