/*
 * Declares the full set of analytics callbacks the app raises, on top of those it inherits from
 * HungerEvent and TransactionEntryPointConfig. Most members are track* event recorders that take
 * screen names, shop types and model objects. A second group (onCreate, onStart, onResume,
 * onPause, onStop, onAppForeground, onReady, init) mirrors app and screen lifecycle points.
 * Default methods have empty bodies, so an implementer overrides only the ones it records.
 * getKitchenNames and getKitchenIds are the exceptions: they return data derived from a Delivery
 * instead of recording anything.
 */
package analytics;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon;
import com.velrerex.android.web.v6.io.model.myvouchers.Coupon;
import com.velrerex.hs_core.data.constants.NavigationBarTabs;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core.model.ui_model.UICampaign;
import com.velrerex.vendor.Promotion;
import com.velrerex.vendor.Restaurant;
import com.velrerex.vendor.Vendor2;

import events.HungerEvent;
import events.TransactionEntryPointConfig;

import app.network.api.ApiException2;
import app.checkout.model.MenuEntry;
import app.checkout.model.PaymentMethod;
import app.checkout.model.ReorderGtm;
import app.checkout.model.ShopOffer;
import app.model.Place2;
import app.swimlane.view.UISwimlane;
import app.swimlane.view.SwimlaneItem;
import tracking.model.AddToCartDetailTrackerModel;
import tracking.model.ShopDetailTrackerModel;

import amount.AmountExtras;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Whenever you add a new method to this interface, remember to add an empty version of the method to the {@link NoOpAnalyticsTracker}
 */
public interface AnalyticsTracker extends HungerEvent, TransactionEntryPointConfig {

    /**
     * Abstract, so every implementer must supply it. It receives both the LatLng and the
     * android.location.Address, plus three status strings whose allowed values the signature does
     * not constrain.
     */
    void trackAddressSelected(LatLng latLng, Address address, String authorisationStatus, String permissionStatus, String serviceStatus, String locationType, String shopType);
    void trackScreenBack(String flowDetails);

    /** Called after a new install attribution has been stored; trackers that cache it refresh here. */
    default void onAttributionChanged() {
    }

    default void trackItemUnavailable(String screenName, MenuEntry menuEntry) {
    }

    default void trackInAppMessageClicked() {
    }

    default void trackRateShown(String transactionId) {
    }

    default void trackCardAttempted(String configType, String shopType) {
    }

    /**
     * amount is a primitive double, so it can never be null, unlike the two model objects passed
     * with it.
     */
    default void trackRemoveFromCart(ShopDetailTrackerModel shopDetailTrackerModel, AmountExtras amountExtras, double amount) {
    }

    /**
     * transactionId is boxed and may be null, and productSkus must be an ArrayList rather than any
     * List, so a caller holding another List type has to copy it first.
     */
    default void trackValue(Integer transactionId, ArrayList<String> productSkus, float crossSellCartValue) {
    }

    default void trackErrorMessage(ApiException2 error) {
    }

    /**
     * This overload and the five-String trackFilter further down take different numbers of
     * arguments (four ending in a boolean, versus five Strings), so each call resolves to exactly
     * one of them.
     */
    default void trackFilter(String screenName, String screenType, String shopType, boolean shopOpen) {
    }

    default void trackAddToCart(ShopDetailTrackerModel shopDetailTrackerModel, AddToCartDetailTrackerModel addToCartDetail) {
    }

    void trackSearch(String category, String screenName, String screenType, boolean isVendor);

    /**
     * Returns a list instead of recording an event. In NoOpAnalyticsTracker the result is empty
     * whenever any step from the delivery to its kitchens is null, or when the kitchen list is
     * empty.
     */
    List<String> getKitchenNames(Delivery delivery);

    void trackSessionStart();

    /**
     * Works over the same kitchens as getKitchenNames. An implementation that walks them in the
     * same order lets callers pair names and ids by index.
     */
    List<String> getKitchenIds(Delivery delivery);

    void trackOrderView(Order o);
    void trackFlag(String vendors, boolean category);
    void trackMessage(String text);
    void trackPair(String key, String item);
    void trackIndexed(String key, int priority, String text);
    void trackIntent(Intent deeplinkIntent, int status);
    void trackScreen(String main);
    void onAppForeground();

    void trackCheckout(String category, String action, String label);

    void trackLogin(String action, String target);
    void trackOrderStatus(Order order, String screenName, String screenType);
    void trackCampaigns(List<UICampaign> uiCampaigns);
    void trackOrderUpdate(Order orders, String shopType, String eventOrigin);
    void trackCouponApplied(String screenType, String eventOrigin, Coupon coupon, String action);
    /**
     * The map's values are boxed Integers, so an entry may hold null. Implementations that read it
     * must handle that case.
     */
    void trackCartItems(String screenType, String screenName, Map<String, Integer> totalTime);
    void trackVendorView(String category, String action, String shopType, String eventOrigin, String cancelationReason);
    void trackDeliveryView(String screenType, String screenName, String shopType, String eventOrigin, String searchTerm, Delivery delivery);
    /**
     * Seven String parameters sit among two ints, so swapping two String arguments at a call site
     * still compiles. Argument position is the only check.
     */
    void trackRestaurantDetails(String vendor_id, String vendor_name, int vendor_index, String swimlaneConfiguration, String shopType, String eventOrigin, String delivery_time_estimates, String availability, String screenType, int item_price);
    /**
     * The previous tab comes first and the newly selected tab second.
     */
    void trackTabChanged(NavigationBarTabs oldTab, NavigationBarTabs currentTab);
    void trackRestaurant(Restaurant restaurant);
    void trackReset();
    void trackNotification(String type, String cardType, String shopType);

    void trackLogout();
    void trackSearchQuery(String query);
    void trackOpen();
    void trackSelection(String referralCode);
    void trackCategory(String category, MenuEntry vendor);
    void trackQuery(String query);
    void trackClose();
    void trackDynamicLink(String dynamicLink);
    void trackRated(String vendor, String vendorRating, String deliveryRating);
    void trackSubmit(String category, String vendor);

    /**
     * Takes nineteen parameters. vendorIndex and customerRatings are boxed and may be null, while
     * the delivery time estimate is a primitive long and cannot be.
     */
    void trackVendorDetails(VendorGtm vendor, String category, String vendorName, Integer vendorIndex, long restaurantDeliveryTimeEstimate,
                            boolean restaurantAvailability, PaymentMethod paymentMethod, List<String> restaurantCuisine, ApplicableCoupon activeCoupons,
                            String shopListType,
                            String shopType, AmountExtras postalCode, boolean isSubscriptionOrder, boolean isPro,
                            ReorderGtm loginStatus, ShopOffer shopOffer, Bundle vendorLocation, boolean restaurantPickupFee, Double customerRatings
    );

    void trackVoucher(String screenType, String screenName, String shopType, String eventOrigin, Coupon basketValue);
    void trackTap(String category, String cardType, String vendorID);
    void trackOrderAction(Order order, String shopOffer);
    void trackBasket(ShopDetailTrackerModel vendor);

    /**
     * Takes thirteen positional parameters, two of them primitive ints. As with the other wide
     * signatures, adjacent Strings can be transposed without a compile error.
     */
    void trackDeliveryDetails(Delivery delivery, int primaryIndex, String shopClickOrigin, String screenName, String screenType, SwimlaneItem redirectUrl, String action, String currency, String shopType,
                              int value, String ncrRequestToken, Vendor2.Meta.Midas.PremiumType shopOffer, String swimlaneConfiguration);

    void trackPremiumView();

    void trackCouponRedeem(String screenType, String screenName, String status, String eventOrigin, Coupon action);

    void trackDismiss();

    void trackPayment(String deeplink);

    void trackVendorPayment(VendorGtm applicableCoupons,String screenName, String screenType, String command, ReorderGtm serviceType);

    void trackChoice(String buttonId);
    void trackEvent(String category, String screenName, String experimentId, boolean abTest, String buttonName);
    /**
     * onCreate, onStart, onResume, onPause and onStop share Android lifecycle names. Nothing in
     * this interface enforces an order of calls, so an implementation cannot rely on a sequence it
     * does not check itself.
     */
    void onStart();
    void trackAction(String user, String shopType);
    void onStop();

    void onResume();

    void trackCart(VendorGtm vendor, String shopType, Delivery delivery, Integer rating, String screenName, String experimentId, String shopListType, ShopOffer shopOffer, boolean finalUrl);
    void trackError(String referralCode);

    void trackOrderSubmit(String screenType, String screenName, String shopType, Order order, PaymentMethod paymentMethod);
    /**
     * itemCount is boxed and may be null.
     */
    void trackOrderPlaced(Order order, String screenName, String screenType, String eventDescription, Integer itemCount);
    void trackWarning(String trackMessage);
    void trackProgress(String referralCode, int trackProgressDuration);
    void trackPageView(String pageTitle, String shopType);

    void trackSharing(String screenType, String screenName, String verticalType, String shopType, String sponsoredLabel, String shopListType);

    void trackCampaign(UICampaign selectedCampaign, List<UICampaign> activeCampaigns);

    void trackNavigation(Place2 place);

    void trackSignup(String category, String sponsoredLabel);

    void init();

    void trackAmount(ShopDetailTrackerModel basketValue,AmountExtras minOrderAmount, double deliveryFee);

    void trackLanguage(String language);

    void trackSetting(ApiException2 vendorItems);

    void trackCheckoutStep(VendorGtm vendor, String category, String uiCampaign, String paymentType, String deliveryType, boolean status);
    void onCreate();
    void onPause();

    void trackCount(int campaignCount);
    void trackRefresh();
    void trackRetry();
    /**
     * The outcome of the order arrives as separate arguments: a success flag, a failure URL and
     * the iocc flag.
     */
    void trackOrderState(Order order, boolean success, String failureUrl, boolean iocc);
    void trackSearchResult(UISwimlane searchSwimlane, String query, String shopListType, String resultType, String screenName, String eventOrigin);
    void trackEmpty();
    /**
     * vendorRating is boxed, ratingOptions must be an ArrayList, and the last value is a primitive
     * float.
     */
    void trackRatingValue(Integer vendorRating, ArrayList<String> ratingOptions, float comment);
    /**
     * This is the second trackFilter overload. Unlike the four-argument version, it is abstract,
     * so every implementer must provide a body.
     */
    void trackFilter(String name, String cuisine, String sortType, String distance, String orderOption);
    void trackAddress(String screenName, String screenType);
    void trackLocation(String codeVariants, String couponRejectedError);
    void trackTiming(String moqVariants, String errorMessage, String shopType);
    /**
     * transactionId is a boxed Integer and may be null.
     */
    void trackRefund(Order promotionDetails, String transactionType, Integer transactionId, String transactionFailReason);
    void trackUpdate();
    void trackOptIn(ApiException2 isEmail);
    void trackOrderDelivery(String screenType, String screenName, String eventOrigin, String orderStatus, Delivery footerItem);
    void trackShare(String searchTerm, String screenType, String screenName, String sku, String price, Delivery quantity);

    void trackOrderCancel(Order platform, String shopType, String transactionFailReason, String analyticsVersion);

    /**
     * Mixes three model objects with one String. The signature does not say whether any of the
     * object arguments may be null.
     */
    void trackAbTest(VendorGtm flagName, String transactionId, ApiException2 templateName, ReorderGtm platform);
    void trackHeartbeat();
    void onReady();
    void trackExit();

    /**
     * The nine parameters include two Strings next to each other (screenName, screenType) and a
     * trailing primitive boolean that cannot be null.
     */
    void trackMenuItem(VendorGtm vendor, String screenName, String screenType, String vendorName, String shopListType, AmountExtras address_name, ReorderGtm cityVariants,
                       ShopOffer viewName, boolean shortCode);

    void trackToggle(String action, String preOrderVariants, String name, boolean label);

    void trackFlagChange(boolean value, String action);

    /** applicationUpdateType is "force" or "recommended". */
    void trackUpdateShown(String applicationUpdateType);
    /** The user accepted the update, which is now pending download. */
    void trackUpdateAccepted(String applicationUpdateType);
    /**
     * flagKey and flagType are both Strings, so their order at a call site is not type-checked.
     */
    void trackFlagExposure(String screenName, String screenType, String flagKey, boolean isUserTriggered, String flagType);

    /** The app was opened through deepLink (the link as received). */
    void onDeepLink(String deepLink);
    void onServiceFeedback();

    /**
     * Receives the whole promotion list in one call rather than one event per promotion.
     */
    void trackPromotions(List<Promotion> promotions);

    /**
     * Every abstract method above needs a matching empty body in NoOpAnalyticsTracker, or that class
     * stops compiling; the default methods already have one.
     */
    void trackOfferClick(ShopDetailTrackerModel firstElementGtm, AddToCartDetailTrackerModel activityName);

}
