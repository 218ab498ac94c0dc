/*
 * Implements AnalyticsTracker so that every event recorder and lifecycle hook does nothing. Each
 * override's body is empty and reads none of its arguments, so any value, null included, is
 * accepted without error. Only getKitchenNames and getKitchenIds do work: they walk a Delivery's
 * branch, restaurant and kitchens into a list of Strings. logAttribute is an extra public method
 * outside the interface that forwards to Logger.logVerbose. trackEntryEvent is final and always
 * routes to trackEntry with true.
 */
package analytics;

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

import events.AnalyticsEvent;

import app.network.api.ApiException2;
import app.checkout.model.MenuEntry;
import app.checkout.model.PaymentMethod;
import app.checkout.model.ReorderGtm;
import app.checkout.model.ShopOffer;
import app.model.Place2;
import app.flags.FwfVariant;
import app.logging4.Logger;
import app.swimlane.view.UISwimlane;
import app.swimlane.view.SwimlaneItem;
import tracking.model.AddToCartDetailTrackerModel;
import tracking.model.ShopDetailTrackerModel;

import amount.AmountExtras;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The class is not final, so a subclass can override chosen empty methods to record only those
 * events and inherit the no-ops for the rest. trackEntryEvent is the one event method it cannot
 * override. The interface's default methods, such as trackAddToCart, keep their own empty bodies
 * here.
 */
public class NoOpAnalyticsTracker implements AnalyticsTracker {

    /**
     * Parameter names in these overrides often differ from the interface's; only the types and
     * their order matter for overriding. The coordinates and Address are ignored.
     */
    @Override
    public void trackAddressSelected(LatLng latLng, Address address, String category, String action, String label, String locationType, String shopType) {

    }

    @Override
    public void trackScreenBack(String currentScreen) {

    }

    @Override
    public void trackSearch(String category, String screenName, String screenType, boolean isInstant) {

    }

    /**
     * Builds a fresh ArrayList on each call, so callers may modify the result. The list stays
     * empty unless delivery, its branch, restaurant and kitchens are all non-null and kitchens has
     * at least one entry.
     */
    @Override
    public List<String> getKitchenNames(Delivery delivery) {
        List<String> kitchenNames = new ArrayList<>();
        // The chain is read again through the getters for each check and for the loop, which
        // assumes those getters return the same objects each time. Example: kitchens named A and B
        // yield [A, B], and a null branch yields [].
        if (delivery != null && delivery.getBranch() != null && delivery.getBranch().getRestaurant() != null && delivery.getBranch().getRestaurant().getKitchens() != null && delivery.getBranch().getRestaurant().getKitchens().size() > 0) {
            for (Kitchen kitchen : delivery.getBranch().getRestaurant().getKitchens()) {
                // Names are added as returned, in the kitchens' iteration order, with no filtering
                // of nulls or duplicates.
                kitchenNames.add(kitchen.getName());
            }
        }
        return kitchenNames;
    }

    @Override
    public void trackSessionStart() {

    }

    public void logAttribute(String key, Object value) {
        Logger.logVerbose(key,value);
    }

    /**
     * Uses the same guard as getKitchenNames, so for a Delivery whose getters are stable both
     * return lists of equal length in matching order.
     */
    @Override
    public List<String> getKitchenIds(Delivery delivery) {
        List<String> kitchenIds = new ArrayList<>();
        if (delivery != null && delivery.getBranch() != null && delivery.getBranch().getRestaurant() != null && delivery.getBranch().getRestaurant().getKitchens() != null && delivery.getBranch().getRestaurant().getKitchens().size() > 0) {
            for (Kitchen kitchen : delivery.getBranch().getRestaurant().getKitchens()) {
                // String.valueOf turns each id into text, so an id of 7 becomes "7".
                kitchenIds.add(String.valueOf(kitchen.getId()));
            }
        }
        return kitchenIds;
    }

    /**
     * Nothing is stored, so repeated calls to this or any other empty recorder have no cumulative
     * effect.
     */
    @Override
    public void trackOrderView(Order order) {

    }

    @Override
    public void trackFlag(String name, boolean enabled) {

    }

    @Override
    public void trackMessage(String type) {

    }

    @Override
    public void trackPair(String category, String action) {

    }

    @Override
    public void trackIndexed(String category, int index, String action) {

    }

    /**
     * The Intent is never read, so its data and extras are left untouched.
     */
    @Override
    public void trackIntent(Intent value, int index) {

    }

    @Override
    public void trackScreen(String screen) {

    }

    /**
     * This hook and onStart, onStop and the others keep no state in this class, so calling them in
     * any order, or more than once, has no effect.
     */
    @Override
    public void onAppForeground() {

    }

    @Override
    public void trackCheckout(String category, String action, String vendor) {

    }

    @Override
    public void trackLogin(String action, String name) {

    }

    @Override
    public void trackOrderStatus(Order order, String screenName, String screenType) {

    }

    @Override
    public void trackCampaigns(List<UICampaign> uiCampaigns) {

    }

    @Override
    public void trackOrderUpdate(Order order, String shopType, String eventOrigin) {

    }

    @Override
    public void trackCouponApplied(String screenType, String eventOrigin, Coupon coupon, String action) {

    }

    /**
     * The map is not iterated, so null keys or values in it cause no error.
     */
    @Override
    public void trackCartItems(String screenType, String screenName, Map<String, Integer> items) {

    }

    @Override
    public void trackVendorView(String category, String action, String shopType, String eventOrigin, String cancelationReason) {

    }

    @Override
    public void trackDeliveryView(String screenType, String screenName, String shopType, String eventOrigin, String searchTerm, Delivery delivery) {

    }

    @Override
    public void trackRestaurantDetails(String category, String action, int position, String swimlaneConfiguration, String shopType, String eventOrigin, String screen, String label2, String screenType, int price) {

    }

    @Override
    public void trackTabChanged(NavigationBarTabs oldTab, NavigationBarTabs currentTab) {

    }

    @Override
    public void trackRestaurant(Restaurant restaurant) {

    }

    @Override
    public void trackReset() {

    }

    @Override
    public void trackNotification(String notification, String cardType, String shopType) {

    }

    @Override
    public void trackLogout() {

    }

    @Override
    public void trackSearchQuery(String category) {

    }

    @Override
    public void trackOpen() {

    }

    @Override
    public void trackSelection(String referralCode) {

    }

    @Override
    public void trackCategory(String category, MenuEntry menuCategory) {

    }

    @Override
    public void trackQuery(String category) {

    }

    @Override
    public void trackClose() {

    }

    @Override
    public void trackDynamicLink(String category) {

    }

    @Override
    public void trackRated(String category, String vendorRating, String deliveryRating) {

    }

    @Override
    public void trackSubmit(String category, String action) {

    }

    /**
     * All nineteen arguments are ignored, including the Bundle and the boxed Integer and Double.
     */
    @Override
    public void trackVendorDetails(VendorGtm vendor, String category, String vendorName, Integer availableItems, long totalItems, boolean isNotAvailable,
                                   PaymentMethod paymentMethod, List<String> deliveryTypes, ApplicableCoupon applicableCoupon, String shopListType, String shopType,
                                   AmountExtras mapCameraMode, boolean isSubscriptionOrder, boolean isOrderAgain, ReorderGtm orderGtm, ShopOffer shopOffer,
                                   Bundle savedVendor, boolean isMultiVendor, Double reviewCount) {

    }

    @Override
    public void trackVoucher(String screenType, String screenName, String shopType, String eventOrigin, Coupon coupon) {

    }

    @Override
    public void trackTap(String category, String cardType, String value) {

    }

    @Override
    public void trackOrderAction(Order order, String label) {

    }

    @Override
    public void trackBasket(ShopDetailTrackerModel shopDetailTrackerModel) {

    }

    /**
     * All thirteen arguments are ignored, and the int values are not range-checked.
     */
    @Override
    public void trackDeliveryDetails(Delivery delivery, int deliveryType, String shopClickOrigin, String screenName, String screenType, SwimlaneItem campaignName, String deliveryAction, String active, String shopType, int isOrderAgain, String ncrRequestToken, Vendor2.Meta.Midas.PremiumType premiumType, String swimlaneConfiguration) {

    }

    @Override
    public void trackPremiumView() {

    }

    @Override
    public void trackCouponRedeem(String screenType, String screenName, String couponStatus, String eventOrigin, Coupon coupon) {

    }

    @Override
    public void trackDismiss() {

    }

    @Override
    public void trackPayment(String deeplink) {

    }

    @Override
    public void trackVendorPayment(VendorGtm vendor, String screenName, String screenType, String value, ReorderGtm orderGtm) {

    }

    @Override
    public void trackChoice(String component) {

    }

    @Override
    public void trackEvent(String action, String screenName, String experimentId, boolean abTest, String label) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void trackAction(String name, String shopType) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void trackDeeplink(FwfVariant variant, String screenName, String method) {

    }

    @Override
    public void trackCart(VendorGtm vendor, String shopType, Delivery delivery, Integer quantity, String screenName, String label, String shopListType, ShopOffer shopOffer,
                          boolean availableOnHunger) {
    }

    @Override
    public void trackError(String referralCode) {

    }

    @Override
    public void trackOrderSubmit(String screenType, String screenName, String shopType, Order order, PaymentMethod paymentMethod) {

    }

    @Override
    public void trackOrderPlaced(Order order, String screenName, String screenType, String value, Integer orderType) {

    }

    /**
     * This is the overridable half of the entry-event pair. A subclass that records entries
     * overrides this method, because trackEntryEvent cannot be overridden.
     */
    @Override
    public void trackEntry(AnalyticsEvent event, boolean publisher) {

    }

    /**
     * Marked final, so every trackEntryEvent call on this class or any subclass becomes
     * trackEntry(event, true).
     */
    @Override
    public final void trackEntryEvent(AnalyticsEvent event) {
        // Passes true for publisher, so this path never sends false. Callers that need false must
        // call trackEntry directly.
        trackEntry(event, true);
    }

    @Override
    public void trackWarning(String category) {

    }

    @Override
    public void trackProgress(String referralCode, int type) {

    }

    @Override
    public void trackPageView(String screen, String shopType) {

    }

    @Override
    public void trackSharing(String screenType, String screenName, String verticalType, String shopType, String action, String shopListType) {

    }

    @Override
    public void trackCampaign(UICampaign uiCampaign, List<UICampaign> uiCampaigns) {

    }

    @Override
    public void trackNavigation(Place2 place) {

    }

    @Override
    public void trackSignup(String category, String vendor) {

    }

    /**
     * Sets nothing up, so skipping init changes nothing in how this class behaves.
     */
    @Override
    public void init() {

    }

    @Override
    public void trackAmount(ShopDetailTrackerModel vendor, AmountExtras tabOpen, double value) {

    }

    @Override
    public void trackLanguage(String language) {

    }

    /**
     * The ApiException2 is neither logged nor rethrown here.
     */
    @Override
    public void trackSetting(ApiException2 error) {

    }

    @Override
    public void trackCheckoutStep(VendorGtm vendor, String category, String label, String action, String value, boolean padVendor) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void trackCount(int count) {

    }

    @Override
    public void trackRefresh() {

    }

    @Override
    public void trackRetry() {

    }

    @Override
    public void trackOrderState(Order order, boolean isSuccess, String errorRedirectURL, boolean iocc) {

    }

    @Override
    public void trackSearchResult(UISwimlane vendor, String query, String shopListType, String action, String screenName, String eventOrigin) {

    }

    @Override
    public void trackEmpty() {

    }

    @Override
    public void trackRatingValue(Integer rating, ArrayList<String> tags, float totalRating) {

    }

    /**
     * Overrides only the five-String trackFilter. The four-argument overload ending in a boolean
     * stays the interface's empty default.
     */
    @Override
    public void trackFilter(String shopName, String baseUrl, String filters, String category, String screen) {

    }

    @Override
    public void trackAddress(String screenName, String screenType) {

    }

    @Override
    public void trackLocation(String orderId, String couponRejectedError) {

    }

    @Override
    public void trackTiming(String key, String errorMessage, String shopType) {

    }

    /**
     * transactionId may be null and is never unboxed here, so null causes no NullPointerException.
     */
    @Override
    public void trackRefund(Order order, String transactionType, Integer transactionId, String transactionFailReason) {

    }

    @Override
    public void trackUpdate() {

    }

    @Override
    public void trackOptIn(ApiException2 error) {

    }

    @Override
    public void trackOrderDelivery(String screenType, String screenName, String eventOrigin, String value, Delivery delivery) {

    }

    @Override
    public void trackShare(String searchTerm, String screenType, String screenName, String value, String sponsoredLabel, Delivery delivery) {

    }

    @Override
    public void trackOrderCancel(Order order, String shopType, String transactionFailReason, String value) {

    }

    @Override
    public void trackAbTest(VendorGtm experimentVariant, String transactionId, ApiException2 finalUrl, ReorderGtm orderGtm) {

    }

    @Override
    public void trackHeartbeat() {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void trackExit() {

    }

    @Override
    public void trackMenuItem(VendorGtm vendor, String screenName, String screenType, String identifier, String shopListType, AmountExtras mapCameraMode, ReorderGtm orderGtm,
                              ShopOffer shopOffer, boolean omitList) {

    }

    @Override
    public void trackToggle(String category, String action, String navbar,  boolean enable) {

    }

    @Override
    public void trackFlagChange(boolean enable, String code) {

    }

    /**
     * Any applicationUpdateType string is accepted; it is not checked against the documented
     * values.
     */
    @Override
    public void trackUpdateShown(String applicationUpdateType) {
    }

    @Override
    public void trackUpdateAccepted(String applicationUpdateType) {
    }

    @Override
    public void trackFlagExposure(String screenName, String screenType, String flagKey, boolean isUserTriggered, String flagType) {
    }

    /**
     * The link string is neither parsed nor stored.
     */
    @Override
    public void onDeepLink(String deepLink) {
    }

    @Override
    public void onServiceFeedback() {
    }

    /**
     * The list is not iterated, so an empty list and a null list behave the same.
     */
    @Override
    public void trackPromotions(List<Promotion> promotions) {
    }

    /**
     * This is the last abstract interface method. trackRemoveFromCart and the other defaults are
     * not overridden here.
     */
    @Override
    public void trackOfferClick(ShopDetailTrackerModel shopDetailTrackerModel, AddToCartDetailTrackerModel addToCartDetailTrackerModel) {

    }
}
