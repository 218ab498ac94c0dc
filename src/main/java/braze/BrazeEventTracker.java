/*
 * Sends the app's analytics callbacks to Braze as custom events, purchases and user attributes.
 * Most public methods override a hook from NoOpAnalyticsTracker, usually calling super first. They
 * build BrazeProperties from their arguments, from the session (AppPreference) and from the
 * current basket in DeliveryCache, then send them through logEvent. logEvent logs to Braze,
 * requests an immediate flush and passes the same event to the AnalyticsListener. User-level
 * values go through logAttribute, which hands them to a BrazeUserPropertyCallback by asking Braze
 * for the current user. The public static methods at the end let outside classes reach the private
 * helpers that write onto a BrazeUser.
 */
package braze;

import android.content.Context;

import analytics.NoOpAnalyticsTracker;

import app.analytics6.BrazeUserPropertyCallback;
import app.analytics6.BrazeUserRefreshCallback;
import app.analytics6.BrazeUserSetCallback;

import app.checkout.model.BasketSummary;
import app.checkout.model.OrderRequest;
import app.checkout.model.PaymentMethod;
import app.checkout.model.ShopOffer;
import app.checkout2.ExpeditionAnalytics;
import brazeevent.BrazeEvent;
import brazeevent.BrazeEventHandler;
import app.logging4.Logger;
import app.model.Place2;
import errors.ErrorReporter;
import app.helpers.PhoneNumberParser;
import analytics.events2.AnalyticsListener;
import preferences.AppPreference;
import app.analytics.ListenerBroadcaster;
import app.basket5.DeliveryCache;
import app.config5.DateParser;
import app.config5.OrderExtensionsKt;
import app.config5.AppUtils;
import app.config5.DeviceDetails;
import flags.FeatureFlags;
import tracking.model.AddToCartDetailTrackerModel;
import tracking.model.ShopDetailTrackerModel;
import android.text.TextUtils;

import com.braze.enums.Gender;
import com.braze.enums.Month;
import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.BrazeUser;
import com.braze.models.outgoing.BrazeProperties;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.io.model.Branch;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.User;
import com.velrerex.android.web.v6.io.model.myvouchers.Coupon;
import com.velrerex.hs_core.data.constants.VerticalKey;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.vendor.Promotion;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Implements BrazeEventHandler through track(BrazeEvent). Every other tracking entry point is an
 * override of a NoOpAnalyticsTracker hook.
 */
public final class BrazeEventTracker extends NoOpAnalyticsTracker implements BrazeEventHandler {

    /**
     * Used for each Braze.getInstance call. logAttribute sends nothing while it is null.
     */
    private final Context context;
    private final ErrorReporter errorReporter;
    /**
     * Read fresh on every call for the account, settings and language; nothing from it is cached
     * here.
     */
    private final AppPreference session;
    /**
     * Receives every event that logEvent sends to Braze, with the same name and properties object.
     */
    private final AnalyticsListener analytics;

    public BrazeEventTracker(Context context, ErrorReporter errorReporter, AppPreference session,
                             AnalyticsListener analytics) {
        this.context = context;
        this.errorReporter = errorReporter;
        this.session = session;
        this.analytics = analytics;
    }

    /**
     * Adds nothing at all unless both an account and its user exist. Empty first or last names are
     * skipped. The phone is written as "+", then the country code, then the national number, so
     * country code 966 with national number 501234567 gives "+966501234567". The platform is added
     * whenever a user exists.
     */
    private void addUserProfileProperties(BrazeProperties properties) {
        if (session.getAccount() != null && session.getAccount().getUser() != null) {
            String firstName = session.getAccount().getUser().getFirstName();
            String lastName = session.getAccount().getUser().getLastName();
            String mobile = session.getAccount().getUser().getMobile();
            if (!TextUtils.isEmpty(firstName)) {
                properties.addProperty("userFirstName", firstName);
            }
            if (!TextUtils.isEmpty(lastName)) {
                properties.addProperty("userLastName", lastName);
            }
            PhoneNumber phoneNumber = PhoneNumberParser.INSTANCE.parseNumber(mobile);
            if (phoneNumber != null) {
                properties.addProperty("phone_number", "+" + phoneNumber.getCountryCode() + phoneNumber.getNationalNumber());
            }
            properties.addProperty("platform", DeviceDetails.getPlatform());
        }
    }

    /** The current time in ISO 8601, UTC, with milliseconds, e.g. "2024-05-01T12:30:00.000Z". */
    private String currentTimestamp() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The pattern prints a literal 'Z', so the zone must be UTC; without this the device's
        // local time would be printed with a UTC marker.
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date());
    }

    /**
     * Returns null for a null place. When the description is empty, the place must have a city,
     * because getCity() is dereferenced without a check.
     */
    private String getAddressText(Place2 place) {
        String address = null;
        if (place != null) {
            address = TextUtils.isEmpty(place.getDescription()) ? place.getCity().getName() : place.getDescription();
        }
        return address;
    }

    /**
     * Only the lowercase strings "m" and "f" are matched. Null, "M" or any other value gives null,
     * and setUserProfile then leaves the gender unset.
     */
    private Gender parseGender(String genderStr) {
        Gender gender = null;
        if ("m".equals(genderStr)) {
            gender = Gender.MALE;
        } else if ("f".equals(genderStr)) {
            gender = Gender.FEMALE;
        }
        return gender;
    }

    /**
     * Shared by the order-action and order-state events. A missing account marks the order as a
     * guest order.
     */
    private BrazeProperties buildOrderProperties(Order order, String vertical) {
        // Callers pass the same object on to logEvent, and trackOrderState also passes it to
        // logPurchaseEvent.
        BrazeProperties properties = new BrazeProperties();

        if (!TextUtils.isEmpty(vertical)) {
            properties.addProperty("shopType", vertical);
        }

        User user = session.getAccount() == null ? null : session.getAccount().getUser();
        if (user != null) {
            properties.addProperty("userId", user.getId());
            // getNewCustomer must be non-null whenever a user exists. A value of 1 gives
            // "acquisition" and 0 gives "reorder".
            properties.addProperty("orderType", user.getNewCustomer().intValue() > 0 ? "acquisition" : "reorder");
        }

        properties.addProperty("orderDeliveryType",
                OrderExtensionsKt.isPickupDelivery(order) ? "pickup" : "delivery");
        // Includes the fee, so a total of 40.0 with a fee of 5.0 reports 45.0. The purchase logged
        // by logPurchaseEvent uses only the 40.0.
        properties.addProperty("cartValue", order.getTotalWithoutFee() + order.getFee());

        if (order.getBranch() != null && order.getBranch().getRestaurant() != null) {
            if (!TextUtils.isEmpty(order.getBranch().getRestaurant().getName())) {
                properties.addProperty("shopName", order.getBranch().getRestaurant().getName());
            }
            if (order.getBranch().getRestaurantId() != null) {
                properties.addProperty("restaurantId", order.getBranch().getRestaurantId());
            }
        }
        // True only when there is no account at all; an account without a user still counts as not
        // a guest here.
        properties.addProperty("guestUserMethod",
                session.getAccount() == null);

        if (order.getEstimatedDelivery() != null &&
                !TextUtils.isEmpty(order.getEstimatedDelivery().getTime())) {
            properties.addProperty("deliveryTime", order.getEstimatedDelivery().getTime());
        }

        // hasVoucher only checks that a cached basket with a cart exists, which makes the
        // getCart() calls below non-null. Whether a coupon was used is reported separately in
        // voucherUsed.
        if (hasVoucher()) {
            OrderRequest orderRequest = DeliveryCache.getInstance()
                    .getCurrent().getCart();

            PaymentMethod method = orderRequest.getPaymentMethod();
            if (method != null && !TextUtils.isEmpty(method.getTitle())) {
                properties.addProperty("orderPaymentMethodChosen",
                        method.getTitle());
            }

            if (orderRequest.getBranchId() != null) {
                properties.addProperty("shopId",
                        orderRequest.getBranchId());
            }

            properties.addProperty("voucherUsed",
                    !TextUtils.isEmpty(orderRequest.getCoupon()));
        }
        return properties;
    }

    /**
     * Picks the typed BrazeUser setter by the value's runtime type. The types tested are disjoint,
     * so their order does not change the result. A null user makes this a no-op.
     */
    private static void applyCustomAttribute(Object value, String key, BrazeUser user) {
        if (user == null) {
            return;
        }
        if (value instanceof Double) {
            user.setCustomUserAttribute(key, ((Double) value).doubleValue());
        } else if (value instanceof String) {
            user.setCustomUserAttribute(key, (String) value);
        } else if (value instanceof Boolean) {
            user.setCustomUserAttribute(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            user.setCustomUserAttribute(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            user.setCustomUserAttribute(key, ((Long) value).longValue());
        } else if (value instanceof Integer) {
            user.setCustomUserAttribute(key, ((Integer) value).intValue());
        } else if (value instanceof String[]) {
            String[] strings = (String[]) value;
            user.setCustomAttributeArray(key, strings);
        } else if (value instanceof Date) {
            Date date = (Date) value;
            // Braze takes seconds, and integer division drops the milliseconds, so 1700000000123
            // ms becomes 1700000000.
            user.setCustomAttributeToSecondsFromEpoch(key, date.getTime() / 1000L);
        } else {
            // Any other type, such as Short or a List, is logged as an error, and the attribute is
            // not set.
            Logger.logError(new IllegalStateException("Unsupported type of value is passed"));
        }
    }

    /**
     * Returns null when the settings or country are missing. logPurchaseEvent then sends an empty
     * currency string.
     */
    private String getCurrencyCode() {
        if (session.getSettings() != null &&
                session.getSettings().getCountry() != null) {
            return session.getSettings().getCountry().getCurrencyCode();
        }
        return null;
    }

    private boolean hasVoucher() {
        return hasActiveOrder() &&
                DeliveryCache.getInstance()
                        .getCurrent().getCart() != null;
    }

    /**
     * The vertical must be non-null, because equals is called on it. Any value other than the
     * three food keys counts as non-food.
     */
    private boolean isNonFoodVertical(String vertical) {
        return !vertical.equals(VerticalKey.RESTAURANTS.getValue()) &&
                !vertical.equals(VerticalKey.COFFEE.getValue()) &&
                !vertical.equals(VerticalKey.BAKERY.getValue());
    }

    /**
     * A null or empty name is reported to the ErrorReporter, and nothing is sent anywhere.
     */
    private void logEvent(String eventName, BrazeProperties properties) {
        if (TextUtils.isEmpty(eventName)) {
            errorReporter.report(new RuntimeException("Trying to log blank event name"));
        } else {
            // Null or empty properties use the name-only overload, so events with no extra fields
            // still go out.
            if (properties != null && properties.getSize() > 0) {
                Braze.getInstance(context).logCustomEvent(eventName, properties);
            } else {
                Braze.getInstance(context).logCustomEvent(eventName);
            }
            // Each event is flushed at once, so it does not wait for Braze's batching.
            flushData();
            // The listener receives the same properties reference, which may be null.
            analytics.trackBrazeEvent(eventName, properties);
        }
    }

    private void logEventLiterallyNow(String eventName) {
        logEvent(eventName, (BrazeProperties) null);
    }

    /**
     * Does nothing for null properties, a null order or an order without an id.
     */
    private void logPurchaseEvent(Order order, BrazeProperties properties) {
        if (properties == null || order == null || order.getId() == null) {
            return;
        }

        // These profile and address fields are added to the properties after trackOrderState has
        // already passed the same object to logEvent for app_order.
        addUserProfileProperties(properties);
        String address = getAddressText(order.getAddress());
        if (!TextUtils.isEmpty(address)) {
            properties.addProperty("deliveryAddress", address);
        }

        String currency = getCurrencyCode();
        // The product id is the order id as a string. The price excludes the fee, and a null total
        // is sent as 0.
        Braze.getInstance(context).logPurchase(String.valueOf(order.getId()),
                currency == null ? "" : currency,
                BigDecimal.valueOf(order.getTotalWithoutFee() == null ? 0d : order.getTotalWithoutFee()),
                properties);

        flushData();
    }

    private void setBirthDate(BrazeUser user) {
        // Requires a logged-in account with a user. The date must be in yyyy-MM-dd form; if it
        // cannot be parsed, nothing is set.
        String dob = session.getAccount().getUser().getDateOfBirth();

        DateParser parser = DateParser.getInstance();
        Date birthDate = parser.parseDate(dob, "yyyy-MM-dd");
        if (birthDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(birthDate);
            // Calendar.MONTH is zero-based, so "1990-03-15" passes 2 to Month.getMonth.
            user.setDateOfBirth(calendar.get(Calendar.YEAR), Month.getMonth(calendar.get(Calendar.MONTH)),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    public void trackSessionStart() {
        // Requires a logged-in account with a user. A user id of 42 gives "SA_42", or "SA_42_DEV"
        // when the feature flag is on.
        Braze.getInstance(context).changeUser("SA_" + session.getAccount().getUser().getId() +
                (FeatureFlags.isEnabled() ? "_DEV" : ""));
        // The refresh callback holds this tracker, so it can later write the profile through
        // setUserProfileFor.
        Braze.getInstance(context).getCurrentUser(new BrazeUserRefreshCallback(this));
    }

    @Override
    public void trackOrderView(Order order) {
        super.trackOrderView(order);
        // Fires whenever a cached basket has a cart. The code and value are added only when
        // present, so the event can go out with no properties.
        if (hasVoucher()) {
            BasketSummary basketSummary = DeliveryCache.getInstance()
                    .getCurrent();
            OrderRequest orderRequest = basketSummary.getCart();

            BrazeProperties properties = new BrazeProperties();
            if (!TextUtils.isEmpty(orderRequest.getCoupon())) {
                properties.addProperty("voucher_code", orderRequest.getCoupon());
            }
            if (basketSummary.getVoucherValue() != null) {
                properties.addProperty("voucher_value",
                        DeliveryCache.getInstance()
                                .getCurrent().getVoucherValue());
            }
            logEvent("app_voucher_redeemed", properties);
        }
    }

    @Override
    public void trackCouponApplied(String code, String error, Coupon coupon, String failReason) {
        super.trackCouponApplied(code, error, coupon, failReason);

        // Only coupons with a code are reported. failReason is added as given, even when it is
        // null.
        if (coupon != null && !TextUtils.isEmpty(coupon.getCode())) {
            BrazeProperties properties = new BrazeProperties();
            properties.addProperty("voucher_code", coupon.getCode());
            properties.addProperty("fail_reason", failReason);
            logEvent("app_voucher_failed", properties);
        }
    }

    @Override
    public void trackLogout() {
        logEventLiterallyNow("app_dish_opened");
    }

    @Override
    public void trackOrderAction(Order order, String vertical) {
        super.trackOrderAction(order, vertical);
        // Without a vertical, only the super hook runs and no Braze event is sent.
        if (!TextUtils.isEmpty(vertical)) {
            BrazeProperties properties = buildOrderProperties(order, vertical);
            logEvent("app_real_acquisition", properties);
        }
    }

    @Override
    public void trackBasket(ShopDetailTrackerModel modelParam) {
        super.trackBasket(modelParam);
        // The attribute is set only for a non-empty menu id, but the flush below runs in every
        // case.
        if (!TextUtils.isEmpty(modelParam.getMenuId())) {
            logAttribute("app_last_viewed_shop_menu_id",
                    modelParam.getMenuId());
        }
        flushData();
    }

    @Override
    public void logAttribute(String attributeName, Object value) {
        // super runs first, even for values that are skipped here.
        try {
            super.logAttribute(attributeName, value);
            // A null value, an empty name or a missing context sends nothing to Braze.
            if (value == null || TextUtils.isEmpty(attributeName) || context == null) {
                return;
            }
            // The write happens later, when Braze hands the current user to the callback.
            Braze.getInstance(context)
                    .getCurrentUser(new BrazeUserPropertyCallback(value, attributeName));
        } catch (ClassCastException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void trackCart(VendorGtm vendor, String vertical, Delivery delivery,
                          Integer offer_id, String category, String couponCode,
                          String couponName, ShopOffer details, boolean isSwimlane) {
        super.trackCart(vendor, vertical, delivery,
                offer_id, category, couponCode, couponName, details, isSwimlane);
        // Any exception in building or logging, for example a null vendor or rating when a named
        // restaurant is present, is logged, and the event is skipped.
        try {
            BrazeProperties properties = new BrazeProperties();
            if (!TextUtils.isEmpty(vertical)) {
                properties.addProperty("shopType", vertical);
            }

            // Passed as a Date object, not as a formatted string.
            properties.addProperty("userTimeStamp", new Date());

            if (delivery != null) {
                Branch branch = delivery.getBranch();
                // The shop fields and attributes need a restaurant with a non-empty name. Without
                // one, the event still goes out with only shopType and the timestamp.
                if (branch != null && branch.getRestaurant() != null &&
                        !TextUtils.isEmpty(branch.getRestaurant().getName())) {
                    String shopName = branch.getRestaurant().getName();
                    properties.addProperty("shopId", branch.getId());
                    properties.addProperty("shopCode", branch.getRestaurant().getCode());
                    properties.addProperty("shopWithOffer", branch.getRestaurant()
                            .hasDistrictPromotion());
                    properties.addProperty("shopName", shopName);
                    properties.addProperty("isHplus", vendor.isHpro());
                    logAttribute("app_last_viewed_shop_name", shopName);
                    logAttribute("app_last_viewed_shop_id", branch.getId());
                    // A three-element array: the shop name, a URI string ending in the branch id,
                    // and the restaurant's rate average rounded to two places.
                    logAttribute("app_last_abandoned_vendor", new String[]{
                            shopName, "hungerstation://?c=SA&s=c&v=" + delivery.getBranchId(),
                            String.valueOf(AppUtils.getInstance().roundTo(delivery.getBranch().getRestaurant().getRateAverage()
                                    .doubleValue(), 2))});
                }
            }
            logEvent("app_shop_details_loaded", properties);
        } catch (Exception e) {
            Logger.logError(e);
        }

    }

    @Override
    public void trackNavigation(Place2 place) {
        super.trackNavigation(place);
        BrazeProperties properties = new BrazeProperties();
        String address = getAddressText(place);
        if (!TextUtils.isEmpty(address)) {
            properties.addProperty("userDeliveryAddress", address);
        }
        // Logged even when there is no address, and then it carries no properties.
        logEvent("app_unique_address_entered", properties);
    }

    @Override
    public void init() {
        super.init();
        BrazeActivityLifecycleCallbackListener listener =
                new BrazeActivityLifecycleCallbackListener();
        // Each call registers one more listener on the application, so this is meant to run once.
        VelreRexApp.getInstance().registerActivityLifecycleCallbacks(listener);
    }

    @Override
    public void trackCheckoutStep(VendorGtm item, String tag, String title,
                                  String vertical_Name, String total_Amount,
                                  boolean isSwimlane) {

        // Unlike most hooks here, this one does not call super.
        BrazeProperties properties = new BrazeProperties();
        if (!TextUtils.isEmpty(vertical_Name)) {
            properties.addProperty("shopType", vertical_Name);
        }

        properties.addProperty("userTimeStamp", new Date());

        BasketSummary basket = DeliveryCache.getInstance().getCurrent();
        // Receives the basket even when it is null.
        ExpeditionAnalytics.addExpeditionProperty(properties, basket);

        OrderRequest orderRequest = null;
        if (basket != null) {
            properties.addProperty("shopCode", basket.getShopCode());
            properties.addProperty("shopName", basket.getShopName());
            orderRequest = basket.getCart();
        }

        if (orderRequest != null) {
            if (orderRequest.getBranchId() != null) {
                properties.addProperty("shopId", orderRequest.getBranchId());
            }

            PaymentMethod method = orderRequest.getPaymentMethod();
            if (method != null && !TextUtils.isEmpty(method.getTitle())) {
                // The same title fills both payment fields.
                properties.addProperty("orderPaymentMethod",
                        method.getTitle());
                properties.addProperty("orderPaymentMethodDefault",
                        method.getTitle());
            }
        }
        logEvent("app_checkout_loaded", properties);
    }

    @Override
    public void trackCount(int count) {
        super.trackCount(count);
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("validVouchersAvailable", count);
        logEvent("app_wallet_loaded", properties);
    }

    @Override
    public void trackOrderState(Order order, boolean isFoodListEmpty,
                                String vertical, boolean isPickup) {

        super.trackOrderState(order, isFoodListEmpty, vertical, isPickup);
        // Requires a cached basket with a non-null rating, and a non-null order.
        String vName = DeliveryCache.getInstance().getCurrent().getShopName();
        // Same three-part layout as the app_last_abandoned_vendor array in trackCart: name, URI
        // string with the branch id, rating rounded to two places.
        String[] vi = new String[]{vName, "hungerstation://?c=SA&s=c&v=" + order.getBranchId(),
                String.valueOf(AppUtils.getInstance()
                        .roundTo(DeliveryCache.getInstance()
                                .getCurrent().getRating().doubleValue(), 2))};
        logAttribute("app_last_ordered_shop", vi);
        logAttribute("app_last_ordered_shop_id",
                order.getBranchId());
        logAttribute("app_last_order_id",
                order.getId());
        //set last order date on local time
        Braze.getInstance(context).getCurrentUser(new BrazeUserSetCallback());

        boolean ordered = false;
        if (!TextUtils.isEmpty(vertical)) {
            logAttribute("app_last_ordered_shop_vertical", vertical);

            // app_order is logged first, and then the same properties, extended with profile and
            // address, go into the purchase.
            BrazeProperties properties = buildOrderProperties(order, vertical);
            properties.addProperty("isPickup", isPickup);
            logEvent("app_order", properties);
            logPurchaseEvent(order, properties);
            ordered = true;
        }

        // logEvent and logPurchaseEvent flush on their own. With no vertical, only attributes were
        // queued, so they are flushed here.
        if (!ordered) {
            flushData();
        }
    }

    @Override
    public void trackLocation(String couponCode, String couponName) {
        BrazeProperties properties = new BrazeProperties();
        if (!TextUtils.isEmpty(couponName)) {
            // couponName is sent as the failure reason.
            properties.addProperty("fail_reason", couponName);
        }
        if (!TextUtils.isEmpty(couponCode)) {
            properties.addProperty("voucher_code", couponCode);
        }
        logEvent("app_voucher_failed", properties);
    }

    @Override
    public void track(BrazeEvent event) {
        // Attributes are always applied. The event itself is logged only when the event says so.
        logAttributes(event.getAttributes());
        if (event.shouldLogEvent()) {
            // Builds the properties from the event's own map.
            BrazeProperties properties = new BrazeProperties(event.getProperties());
            logEvent(event.getName(), properties);
        }
    }

    public void logAttributes(Map<String, Object> attributes) {
        // A null map is ignored. Each entry passes through logAttribute on its own, so an entry
        // with a null value or an empty key is skipped without affecting the rest.
        if (attributes != null) {
            for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                logAttribute(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void trackFlagChange(boolean isOpen, String fbProfile) {
        super.trackFlagChange(isOpen, fbProfile);

        BrazeProperties properties = new BrazeProperties();
        // The sign-up type and status are fixed values. The timestamp comes from currentTimestamp,
        // in UTC.
        properties.addProperty("signUpType", "mobile");
        properties.addProperty("signUpStatus", "success");
        properties.addProperty("timestamp", currentTimestamp());
        logEvent("app_finish_registration", properties);
    }

    @Override
    public void trackUpdate() {
        super.trackUpdate();
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("timestamp", currentTimestamp());
        logEvent("app_start_registration", properties);
    }

    @Override
    public void trackOfferClick(ShopDetailTrackerModel model, AddToCartDetailTrackerModel model1) {
        BrazeProperties properties = new BrazeProperties();
        // model1 must be non-null.
        properties.addProperty("cartMinReached", model1.getCartMinimumReached());
        if (!TextUtils.isEmpty(model.getProductName())) {
            logAttribute("app_abandoned_cart_product_name",
                    model.getProductName());
            properties.addProperty("productName", model.getProductName());
        }
        properties.addProperty("productUnitPrice", model.getProductUnitPrice());
        if (!TextUtils.isEmpty(model.getShopType())) {
            properties.addProperty("shopType", model.getShopType());
            // For example, the restaurants key gives "food", while any key outside the three food
            // keys gives "nonfood".
            properties.addProperty("itemCategory",
                    isNonFoodVertical(model.getShopType()) ? "nonfood" : "food");
        }

        if (hasVoucher()) {
            Integer shopId = DeliveryCache.getInstance()
                    .getCurrent().getCart().getBranchId();
            if (shopId != null) {
                properties.addProperty("shopId", shopId);
            }
        }

        // True whenever ListenerBroadcaster holds a non-empty session id.
        properties.addProperty("itemWithDeal",
                !TextUtils.isEmpty(ListenerBroadcaster.getInstance().getSessionId()));

        logEvent("app_add_to_basket", properties);
    }

    @Override
    public void trackPromotions(List<Promotion> response) {
        super.trackPromotions(response);

        BrazeProperties properties = new BrazeProperties();
        // A null list counts as zero.
        properties.addProperty("quantityDeals", response == null ? 0 : response.size());
        logEvent("app_deals_screen_opened", properties);
    }

    private void setUserProfile(BrazeUser user) {
        // With a non-null user, this requires an account, a user, settings with a country, and a
        // language, since none of them are null-checked.
        if (user != null) {
            user.setFirstName(session.getAccount().getUser().getFirstName());
            user.setLastName(session.getAccount().getUser().getLastName());
            user.setEmail(session.getAccount().getUser().getEmail());

            Gender gender = parseGender(session.getAccount().getUser().getGender());
            if (gender != null) {
                user.setGender(gender);
            }

            setBirthDate(user);
            logAttribute("app_shop_country",
                    session.getSettings().getCountry().getCode2());
            // For example, language "ar" and country code "SA" give "ar_SA".
            logAttribute("app_user_language_identifier", session.getLanguage().get() + "_" +
                    session.getSettings().getCountry().getCode2());

            String mobile = session.getAccount().getUser().getMobile();
            // The raw string is stored on the user. The parsed parts go into separate attributes
            // below.
            user.setPhoneNumber(mobile);

            PhoneNumber phoneNumber = PhoneNumberParser.INSTANCE.parseNumber(mobile);
            if (phoneNumber != null) {
                logAttribute("app_mobile_code",
                        "+" + phoneNumber.getCountryCode());
                // getNationalNumber returns a long, so this attribute goes through the Long branch
                // of applyCustomAttribute.
                logAttribute("app_mobile_number",
                        phoneNumber.getNationalNumber());
            }

            // The flush runs only when a user was given.
            flushData();
        }
    }

    private static void setLastOrderDateAttribute(BrazeUser user) {
        if (user != null) {
            // Braze stamps the current time itself.
            user.setCustomUserAttributeToNow("app_last_order_date");
        }
    }

    /**
     * Only checks that a basket is cached, not the state of any order.
     */
    private boolean hasActiveOrder() {
        return DeliveryCache.getInstance()
                .getCurrent() != null;
    }

    // Entry points used by the Braze user callbacks.
    public static void setCustomAttribute(Object value, String key, BrazeUser user) {
        applyCustomAttribute(value, key, user);
    }

    /**
     * Gives static callers access to the private instance method.
     */
    public static void setUserProfileFor(BrazeEventTracker tracker, BrazeUser user) {
        tracker.setUserProfile(user);
    }

    public static void setLastOrderDate(BrazeUser user) {
        setLastOrderDateAttribute(user);
    }

    private void flushData() {
        // Asks Braze to send queued data now. It runs after each event, purchase, profile update
        // and basket hook.
        Braze.getInstance(context).requestImmediateDataFlush();
    }
}
