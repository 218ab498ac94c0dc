package app.config5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velrerex.android.web.v6.io.model.Order;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import app.flags.RemoteFlags;
import app.helpers.PhoneNumberSupport;
import app.logging4.Logger;
import app.model.Place2;
import payment.PaymentType;

/**
 * Process-wide helper reached through getInstance(); it also implements PhoneNumberSupport for
 * formatting and dialing numbers.
 */
public class AppUtils implements PhoneNumberSupport {

    /** The one shared instance; it holds no state. Kotlin callers read it as AppUtils.instance. */
    public static final AppUtils instance = new AppUtils();

    /**
     * isRegularOrder and isRegularType read this remote flag, so both return false whenever the
     * flag is off.
     */
    private boolean isAppFeatureEnabled() {
        return RemoteFlags.getInstance().getShowCheckoutWalletToggle();
    }

    /**
     * Scales, rounds half up with Math.round, then scales back. For example, roundTo(1.25, 1)
     * gives 12.5, then 13, then 1.3.
     */
    public double roundTo(double v, int decimalPlace) {
        double factor = Math.pow(10, decimalPlace);
        return Math.round(v * factor) / factor;
    }

    /**
     * Anything isNotEmpty rejects comes back as "" rather than the raw value.
     */
    public static String getSafeQueryParam(Uri uri, String key) {
        String value = uri.getQueryParameter(key);
        if (!StringUtils2.getInstance().isNotEmpty(value))
            return "";
        return value;
    }

    /**
     * Drops every whitespace character from inserted text, whether typed or pasted. The returned
     * string replaces the inserted range and may be empty.
     */
    public InputFilter createWhitespaceFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            String om = "";
            for (int i = start; i < end; i++)
                if (!Character.isWhitespace(source.charAt(i)))
                    om += source.charAt(i);
            return om;
        };
    }

    /**
     * Only Integer, Long, Float and Double count toward sum and divisor; nulls and other types are
     * skipped. For example, average(2, 4.0, "x") is 3.0. With no numeric values the result is 0/0,
     * which is NaN.
     */
    public double average(Object... values) {
        double sum = 0;
        double counter = 0;
        for (Object val : values)
            try {
                if (val != null && (val instanceof Integer || val instanceof Double || val instanceof Long || val instanceof Float)) {
                    sum += new Double(val.toString());
                    counter++;
                }
            } catch (Exception ex) {
                Logger.logError(ex);
            }
        return sum / counter;
    }

    /**
     * range must be positive or nextInt throws IllegalArgumentException. The result lies in [0,
     * range).
     */
    public int randomInt(int range) {
        Random random = new Random();
        return random.nextInt(range);
    }

    /**
     * This is start minus end in whole days, truncated toward zero. A start 36 hours after end
     * gives 1.
     */
    public long daysBetween(Date start, Date end) {
        long diff = start.getTime() - end.getTime();
        return (diff / DateUtils.DAY_IN_MILLIS);
    }

    /**
     * FLAG_IMMUTABLE only exists from API 23, so older devices get the flag back unchanged.
     */
    public int addImmutableFlag(int flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return flag | PendingIntent.FLAG_IMMUTABLE;
        else return flag;
    }

    /**
     * Returns the first direct child whose tag string equals tag, or null. Any exception ends the
     * scan, is logged, and also yields null.
     */
    public View findChildByTag(ViewGroup parent, String tag) {
        try {
            for (int i = 0; i < parent.getChildCount(); i++) {
                Object childTag = parent.getChildAt(i).getTag();
                if (childTag != null && childTag.toString().equals(tag)) return parent.getChildAt(i);
            }
        } catch (Exception ex) {
            Logger.logError(ex);
        }
        return null;
    }

    /**
     * Formats a numbers - removes the ended ".0" for example.
     * This will work on 1.0, 0, 155.0.. etc..
     *
     * @param num Double value to format.
     */
    public String formatNumber(double num) {
        // For example, 155.0 becomes "155" and 0.0 becomes "0"; 1.5 is returned as "1.5".
        String result = String.valueOf(num);
        if (result.endsWith(".0"))
            result = result.replace(".0", "");
        return result;
    }

    /**
     * Formats a phone number. Replaces a leading 00 with "+" and prefixes "+" whenever the phone number doesn't start with 00 or +
     *
     * @param phone The original phone number
     * @return A formated phone number
     */
    @Override
    public String formatPhoneNumber(String phone) {
        String input = phone;
        // "00966..." becomes "+966..."; a number already starting with "+" is kept as is. phone
        // must be non-null.
        if (phone.startsWith("00")) return "+" + input.substring(2);
        else if (phone.startsWith("+")) return phone;
        else return "+" + phone;
    }

    /**
     * A non-empty note takes priority over the city name; a null place gives "".
     */
    public String getName(Place2 place) {
        if (place != null) {
            if (StringUtils2.getInstance().isNotEmpty(place.getNote())) return place.getNote();
            else return place.getCity().getName();
        } else return "";
    }

    /**
     * Get the display title for a given place. Apply rules if new place with updated style
     */
    public String getDisplayTitle(Place2 place) {
        // "old_style" places show their city name and every other type shows its specific type
        // name. place must be non-null.
        return "old_style".equals(place.getSpecificType()) ? place.getCity().getName() : place.getSpecificTypeName();
    }

    /**
     * Starts the activity for the given phone number if it is valid.
     *
     * @param context     Ui context
     * @param phoneNumber valid phone number
     */
    @Override
    public void dialPhone(Context context, String phoneNumber) {
        // Empty numbers do nothing. Any exception from starting the dial activity is logged rather
        // than thrown.
        if (StringUtils2.getInstance().isNotEmpty(phoneNumber)) {
            try {
                context.startActivity(IntentFactory.getInstance().createDialIntent(phoneNumber));
            } catch (Exception ex) {
                Logger.logError(ex);
            }
        }
    }

    /**
     * Checks that a given email is valid
     *
     * @param email Email string value to check
     * @return true if the email is valid or false if otherwise
     */
    public boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Resets boolean and string values on a bundle
     *
     * @param bundle The bundle to clean up
     */
    public static void resetBundleValues(Bundle bundle) {
        // Keys are never removed. Only Boolean and String values are overwritten, and other types
        // keep their values.
        if (bundle == null) return;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Boolean) bundle.putBoolean(key, false);
            else if (value instanceof String) bundle.putString(key, "");
        }
    }

    public static AppUtils getInstance() {
        return instance;
    }

    public GradientDrawable createRoundedDrawable(Context context, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // radius is given in dp and converted to pixels here.
        drawable.setCornerRadius(getInstance().dpToPx(context, radius));
        drawable.setColor(color);
        return drawable;
    }

    public float dpToPx(Context context, float dp) {
        // For example, 24 dp at density 2.0 gives 48 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Null or empty input becomes "". "cash_back" in any case loses its underscore, so "CASH_BACK"
     * becomes "CASHBACK"; other values pass through unchanged.
     */
    public String normalizeType(String type) {
        if (TextUtils.isEmpty(type))
            type = "";
        else if (type.equalsIgnoreCase("cash_back")) {
            type = type.replaceAll("_", "");
        }
        return type;
    }

    /**
     * Checks whether a response code is an http error
     *
     * @return true if it is one of our http errors (4xx, 5xx)
     */
    public boolean isHttpError(int responseCode) {
        // Both bounds are inclusive, so 400 and 599 count and 600 does not.
        return responseCode >= 400 && responseCode <= 599;
    }

    /**
     * Returns the status bar's height in pixels
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, so only positive ids are
        // looked up.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            // Give some default value if the resource is not found.
            result = (int) dpToPx(context, 24);
        }
        return result;
    }

    @SuppressLint("NewApi")
    public boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, so callers skip work on it.
        if (activity == null) return true;
        return activity.isDestroyed();
    }

    public boolean isActivityFinishing(Activity activity) {
        // A null activity counts as finishing, so callers skip work on it.
        return activity == null || activity.isFinishing();
    }

    public String getStringResourceByName(Context context, String name) {
        String packageName = context.getPackageName();
        try {
            int resId = context.getResources().getIdentifier(name, "string", packageName);
            // An unknown name gives id 0, and getString then throws NotFoundException, which is
            // turned into "-".
            return context.getString(resId);
        } catch (Resources.NotFoundException exc) {
            Logger.logError(exc);
            return "-";
        }
    }

    public List<String> getOrderTypes() {
        // A new mutable list is built on every call, so callers may change it freely.
        List<String> orderTypes = new ArrayList<>();
        orderTypes.add("restaurant");
        orderTypes.add("synetor");
        orderTypes.add("virtual_store");
        return orderTypes;
    }

    public boolean isStatusFive(int statusCode) {
        return statusCode == 5;
    }

    public boolean isPayableNow(Order order) {
        // Needs section "PAY_NOW" and charge status "PAYABLE", both case-insensitive. The charge
        // status itself must be non-null.
        return order != null
                && order.getPaymentSection() != null
                && order.getOrderCharge() != null
                && order.getPaymentSection().equalsIgnoreCase("PAY_NOW")
                && order.getOrderCharge().getStatus().equalsIgnoreCase("PAYABLE");
    }

    public boolean isGroceries(String type) {
        return "groceries".equalsIgnoreCase(type);
    }

    public boolean isWithinDays(long startTimestamp, int numberOfDays) {
        // Days are counted from startTimestamp to now, and both checks truncate. A start 2.5 days
        // ago with numberOfDays 2 passes. A start under a day in the future also truncates to 0
        // and passes.
        return daysBetween(new Date(System.currentTimeMillis()), new Date(startTimestamp)) >= 0
                && daysBetween(new Date(System.currentTimeMillis()), new Date(startTimestamp)) <= numberOfDays;
    }

    public String getCourierKey(Order order) {
        if (order == null) return "";
        // Without an order-anything type, the store type of the order's restaurant is used, and
        // branch and restaurant must be non-null. Otherwise the result is "courier|" plus that type.
        if (TextUtils.isEmpty(order.getOrderAnythingType())) {
            String storeType = order.getBranch().getRestaurant().normalizeStoreType();
            return storeType != null ? storeType : "";
        }
        return "courier|" + order.getOrderAnythingType();
    }

    public boolean isEligibleForOrder(Order order, boolean enableForVirtualStoreOrder) {
        // && binds tighter than ||. This is true for any order-anything order, or for a virtual
        // store order only when enableForVirtualStoreOrder is false.
        return isOrderAnything(order) || isVirtualStoreOrder(order) && !enableForVirtualStoreOrder;
    }

    public boolean isOrderAnything(Order order) {
        // A null order, branch, restaurant or store type yields false instead of throwing.
        try {
            return order.getBranch().getRestaurant().normalizeStoreType().equals("order_anything");
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Milliseconds until the order is due (its due_at), negative once that has passed; 0 when the
     * order gives no due time.
     */
    public long getRemainingTime(Order order) {
        return order.getDueAt() != null ? order.getDueAt() * 1000L - System.currentTimeMillis() : 0;
    }

    public boolean isVirtualStoreOrder(Order order) {
        try {
            return order.getBranch().getRestaurant().normalizeStoreType().equals("virtual_store");
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public boolean isVirtualStoreOrAnything(String orderType) {
        return "virtual_store".equalsIgnoreCase(orderType) || "order_anything".equalsIgnoreCase(orderType);
    }

    public boolean isAnyVirtualOrder(Order order) {
        return isOrderAnything(order) || isVirtualStoreOrder(order);
    }

    public boolean isRegularOrder(Order order) {
        return !isAnyVirtualOrder(order) && isAppFeatureEnabled();
    }

    public boolean isRegularType(String orderType) {
        return !isVirtualStoreOrAnything(orderType) && isAppFeatureEnabled();
    }

    public boolean isOnlineOrder(Order order) {
        // The order and its payment processing status and type must all be non-null.
        return order.getPaymentProcessingStatus().getType().equalsIgnoreCase(PaymentType.ONLINE.getValue());
    }

    public boolean isMovingDown(MotionEvent ev) {
        try {
            // Returns true when the current y lies below the y of the third historical point. Too
            // few history points throw, which is logged and reported as false.
            float velocityY = ev.getY() - ev.getHistoricalY(2);
            if (velocityY > 0) return true;
            return false;
        } catch (Exception ex) {
            Logger.logError(ex);
            return false;
        }
    }

    public boolean isArabicLocale() {
        // Reads the first system locale, not the app's own configuration.
        return androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage().equals("ar");
    }
}
