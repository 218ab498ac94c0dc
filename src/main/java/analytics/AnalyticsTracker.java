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
     * Implementations may rename parameters freely; callers must follow argument order, because
     * most neighbours are Strings that swap without a compile error.
     */
    void trackAddressSelected(LatLng latLng, Address address, String authorisationStatus, String permissionStatus, String serviceStatus, String source, String locationAccuracy);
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

    default void trackRemoveFromCart(ShopDetailTrackerModel shopDetailTrackerModel, AmountExtras amountExtras, double amount) {
    }

    default void trackValue(Integer transactionId, ArrayList<String> productSkus, float crossSellCartValue) {
    }

    default void trackErrorMessage(ApiException2 error) {
    }

    default void trackFilter(String screenName, String screenType, String shopType, boolean shopOpen) {
    }

    default void trackAddToCart(ShopDetailTrackerModel shopDetailTrackerModel, AddToCartDetailTrackerModel addToCartDetail) {
    }

    void trackSearch(String category, String searchKey, String source, boolean isVendor);

    /**
     * Implementations return a list. The no-op version returns an empty one instead of null when
     * data is missing.
     */
    List<String> getKitchenNames(Delivery delivery);

    void trackSessionStart();

    /**
     * Meant to match getKitchenNames index for index for the same delivery.
     */
    List<String> getKitchenIds(Delivery delivery);

    void trackOrderView(Order o);
    void trackFlag(String vendors, boolean category);
    void trackMessage(String text);
    void trackPair(String key, String item);
    void trackIndexed(String key, int priority, String text);
    void trackIntent(Intent deeplinkIntent, int status);
    void trackScreen(String main);
    /**
     * Lifecycle callbacks belong to the contract, so every implementation must define them even if
     * they do nothing.
     */
    void onAppForeground();

    void trackCheckout(String category, String action, String label);

    void trackLogin(String action, String target);
    void trackOrderStatus(Order order, String screenName, String status);
    void trackCampaigns(List<UICampaign> uiCampaigns);
    void trackOrderUpdate(Order orders, String category, String action);
    void trackCouponApplied(String category, String voucher, Coupon coupon, String action);
    void trackCartItems(String category, String promo, Map<String, Integer> totalTime);
    void trackVendorView(String category, String action, String secondary, String tertiary, String quaternary);
    void trackDeliveryView(String category, String action, String secondary, String tertiary, String quaternary, Delivery delivery);
    /**
     * Mixed order of Strings and ints. Only vendor_index and item_price are ints, so a shift among
     * the Strings goes unnoticed.
     */
    void trackRestaurantDetails(String vendor_id, String vendor_name, int vendor_index, String category_id, String category_name, String cousine_id, String delivery_time_estimates, String availability, String item_id, int item_price);
    void trackTabChanged(NavigationBarTabs oldTab, NavigationBarTabs currentTab);
    void trackRestaurant(Restaurant restaurant);
    void trackReset();
    void trackNotification(String type, String orderId, String status);

    void trackLogout();
    void trackSearchQuery(String query);
    void trackOpen();
    void trackSelection(String vendor);
    void trackCategory(String category, MenuEntry vendor);
    void trackQuery(String query);
    void trackClose();
    void trackDynamicLink(String dynamicLink);
    void trackRated(String vendor, String response, String id);
    void trackSubmit(String category, String vendor);

    /**
     * Nineteen positional arguments. vendorIndex is a boxed Integer and customerRatings a boxed
     * Double, so both may be null and must not be unboxed unchecked.
     */
    void trackVendorDetails(VendorGtm vendor, String category, String vendorName, Integer vendorIndex, long restaurantDeliveryTimeEstimate,
                            boolean restaurantAvailability, PaymentMethod paymentMethod, List<String> restaurantCuisine, ApplicableCoupon activeCoupons,
                            String dynamicDeliveryFee,
                            String restaurantId, AmountExtras postalCode, boolean pickupAvailable, boolean isPro,
                            ReorderGtm loginStatus, ShopOffer shopOffer, Bundle vendorLocation, boolean restaurantPickupFee, Double customerRatings
    );

    void trackVoucher(String page, String basketAvailable, String voucher, String code, Coupon basketValue);
    void trackTap(String category, String vendor, String vendorID);
    void trackOrderAction(Order order, String shopOffer);
    void trackBasket(ShopDetailTrackerModel vendor);

    /**
     * The two ints, primaryIndex and value, sit apart among Strings, so reordering arguments can
     * compile yet misplace data.
     */
    void trackDeliveryDetails(Delivery delivery, int primaryIndex, String storeId, String vendor, String imageUrl, SwimlaneItem redirectUrl, String action, String currency, String label,
                              int value, String tag, Vendor2.Meta.Midas.PremiumType shopOffer, String swimlaneName);

    void trackPremiumView();

    void trackCouponRedeem(String category, String type, String status, String placementId, Coupon action);

    void trackDismiss();

    void trackPayment(String application);

    void trackVendorPayment(VendorGtm applicableCoupons,String status, String amount, String command, ReorderGtm serviceType);

    void trackChoice(String buttonId);
    void trackEvent(String category, String action, String label, boolean b, String buttonName);
    void onStart();
    void trackAction(String user, String action);
    void onStop();

    void onResume();

    /**
     * rating is a boxed Integer and may arrive null.
     */
    void trackCart(VendorGtm vendor, String restaurantId, Delivery delivery, Integer rating, String multiple, String experimentId, String variant, ShopOffer shopOffer, boolean finalUrl);
    void trackError(String error);

    void trackOrderSubmit(String selected, String eventType, String name, Order orderDetail, PaymentMethod paymentMethod);
    /**
     * itemCount is boxed and may be null.
     */
    void trackOrderPlaced(Order order, String status, String eventType, String eventDescription, Integer itemCount);
    void trackWarning(String trackMessage);
    void trackProgress(String trackProgress, int trackProgressDuration);
    void trackPageView(String pageTitle, String pagePath);

    void trackSharing(String vendor, String product, String filters, String delivery, String sponsoredLabel, String serverTimestamp);

    void trackCampaign(UICampaign selectedCampaign, List<UICampaign> activeCampaigns);

    void trackNavigation(Place2 place);

    void trackSignup(String category, String sponsoredLabel);

    /**
     * Part of the contract; the no-op version needs no setup.
     */
    void init();

    /**
     * deliveryFee is a primitive double, so a missing fee cannot be passed as null.
     */
    void trackAmount(ShopDetailTrackerModel basketValue,AmountExtras minOrderAmount, double deliveryFee);

    void trackLanguage(String language);

    void trackSetting(ApiException2 vendorItems);

    void trackCheckoutStep(VendorGtm vendor, String category, String uiCampaign, String paymentType, String deliveryType, boolean status);
    void onCreate();
    void onPause();

    void trackCount(int campaignCount);
    void trackRefresh();
    void trackRetry();
    void trackOrderState(Order order, boolean success, String failureUrl, boolean iocc);
    void trackSearchResult(UISwimlane searchSwimlane, String query, String type, String resultType, String index, String resultCount);
    void trackEmpty();
    /**
     * vendorRating is boxed and may be null; comment is a primitive float.
     */
    void trackRatingValue(Integer vendorRating, ArrayList<String> ratingOptions, float comment);
    void trackFilter(String name, String cuisine, String sortType, String distance, String orderOption);
    void trackAddress(String quantity, String uiCampaign);
    void trackLocation(String codeVariants, String value);
    void trackTiming(String moqVariants, String serviceFee, String promotionText);
    /**
     * shopOffer is a boxed Integer and may be null.
     */
    void trackRefund(Order promotionDetails, String amount, Integer shopOffer, String priceVariants);
    void trackUpdate();
    void trackOptIn(ApiException2 isEmail);
    void trackOrderDelivery(String me, String restaurantName, String logo, String orderStatus, Delivery footerItem);
    void trackShare(String restaurantId, String actionName, String page, String sku, String price, Delivery quantity);

    void trackOrderCancel(Order platform, String osVersion, String appVersion, String analyticsVersion);

    void trackAbTest(VendorGtm flagName, String requestBody, ApiException2 templateName, ReorderGtm platform);
    void trackHeartbeat();
    void onReady();
    void trackExit();

    void trackMenuItem(VendorGtm vendor, String name, String menuVariants, String vendorName, String address_location, AmountExtras address_name, ReorderGtm cityVariants,
                       ShopOffer viewName, boolean shortCode);

    void trackToggle(String action, String preOrderVariants, String name, boolean label);

    void trackFlagChange(boolean value, String action);

    /** applicationUpdateType is "force" or "recommended". */
    void trackUpdateShown(String applicationUpdateType);
    /** The user accepted the update, which is now pending download. */
    void trackUpdateAccepted(String applicationUpdateType);
    void trackFlagExposure(String screenName, String screenType, String flagKey, boolean isUserTriggered, String flagType);

    /** The app was opened through deepLink (the link as received). */
    void onDeepLink(String deepLink);
    void onServiceFeedback();

    /**
     * The list may be empty; the no-op version does not read it.
     */
    void trackPromotions(List<Promotion> promotions);

    /**
     * Every abstract method above needs a matching empty body in NoOpAnalyticsTracker, or that class
     * stops compiling; the default methods already have one.
     */
    void trackOfferClick(ShopDetailTrackerModel firstElementGtm, AddToCartDetailTrackerModel activityName);

}
