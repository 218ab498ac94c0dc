/*
 * Flattens a Delivery and its branch and restaurant into public display fields for an order
 * summary. The constructor records showLabel and then runs populate once, which fills the fields
 * from the delivery, the context's resources and the stored country currency; nothing refreshes
 * them later. Status text and colours come through setStatus, either from a fixed rule for "ready"
 * branches or from a "bs_" string resource named after the status. The static helpers can also be
 * called on their own by code holding only a Delivery.
 */
package app.order.summary;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Branch;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Kitchen;

import app.checkout.model.MeasureValue;

import java.util.Locale;

import preferences.AppPreference;

public class DeliveryDetails {
    public int statusBackgroundColor;
    public int statusColor;
    /**
     * Decides whether mapVisibility shows the landmark; the constructor assigns it before populate
     * because populate reads it.
     */
    private final boolean showLabel;
    public String statusText;
    public String deliveryTime;
    public String orderTime;
    public String orderCode;
    public String priceText;
    public Float rating;
    public int logoResId;
    public String logoDescription;
    public Boolean isPreOrder;
    public Pair<Integer, String> mapVisibility;
    public String deliveryAddress;
    public String deliveryCity;
    public String deliveryArea;
    public String kitchenType;
    public String deliveryTitle;
    public String deliverySubtitle;
    public String customerName;
    public String branchImageUrl;
    public String branchDescription;
    public String currencyCode;
    public String deliveryNote;

    public DeliveryDetails(Context context, Delivery delivery, boolean showLabel) {
        this.showLabel = showLabel;
        populate(context, delivery);
    }

    /**
     * Returns null when the delivery has no formatted estimate and "" when the estimate's value is
     * empty, so a missing estimate differs from a blank one; a value of "30" comes back as "30".
     */
    public static String getDeliveryTitle(Delivery delivery) {
        String deliveryTitle = null;
        MeasureValue deliveryEstimationTimeFormatted = delivery.getDeliveryEstimationTimeFormatted();
        if (deliveryEstimationTimeFormatted != null) {
            deliveryTitle = deliveryEstimationTimeFormatted.getValue();
            if (TextUtils.isEmpty(deliveryTitle))
                deliveryTitle = "";
        }
        return deliveryTitle;
    }

    /**
     * Same null and empty rules as getDeliveryTitle, but reads the estimate's unit instead of its
     * value.
     */
    public static String getDeliverySubtitle(Delivery delivery) {
        String deliveryTitle = null;
        MeasureValue deliveryEstimationTimeFormatted = delivery.getDeliveryEstimationTimeFormatted();
        if (deliveryEstimationTimeFormatted != null) {
            deliveryTitle = deliveryEstimationTimeFormatted.getUnit();
            if (TextUtils.isEmpty(deliveryTitle))
                deliveryTitle = "";
        }
        return deliveryTitle;
    }

    /**
     * Looks up a string resource named "bs_" plus the status, so "closed" reads bs_closed;
     * getIdentifier returns 0 for an unknown name, getString(0) then throws
     * Resources.NotFoundException and the result is "-". A null branch looks up "bs_-".
     */
    private String resolveBranchStatus(Context context, Branch branch) {
        String hardcodedStatus = branch != null
                ? branch.getStatus()
                : "-";
        String resolvedStatus = hardcodedStatus;

        try {
            int resId = context.getResources().getIdentifier("bs_" + hardcodedStatus, "string", context.getPackageName());
            resolvedStatus = context.getString(resId);
        } catch (Resources.NotFoundException notFound) {
            resolvedStatus = "-";
        }

        return resolvedStatus;
    }

    private void populate(Context context, Delivery delivery) {
        // The branch and its restaurant are dereferenced without checks, so a delivery lacking
        // either throws NullPointerException in this method.
        Branch branch = delivery.getBranch();
        if(branch.getStatus() != null) {
            String status = branch.getStatus();
            switch (status) {
                case "ready":
                    // A busy restaurant shows the busy text; otherwise the first branch label is
                    // shown only when labels exist and the delivery has delivery, and with neither
                    // the status text is null and both colours are 0.
                    if (branch.getRestaurant().isBusy()) {
                        setStatus(context.getString(R.string.busy), R.color.red_ed, R.color.black);
                    }else if (branch.getLabels() != null && !branch.getLabels().isEmpty()
                            && status.equals("ready") && delivery.getHasDelivery()) {
                        setStatus(branch.getLabels().get(0), R.color.blue_79, R.color.blue_3b);
                    } else {
                        setStatus(null, 0, 0);
                    }
                    break;

                default:
                    // Any status other than "ready" shows its resource text, or "-" when none
                    // exists.
                    setStatus(resolveBranchStatus(context, branch), R.color.blue_8e, R.color.black);
                    break;

            }
        }
        String imageUrl = branch.getRestaurant().getLogo();
        Double rating = branch.getRestaurant().getRateAverage();
        currencyCode = getCurrencyCode(AppPreference.getInstance(context));
        String kitchenText = branch.getRestaurant().getPriceRange();
        priceText = kitchenText;
        // Pair of view visibility and landmark text; with showLabel false the landmark is dropped
        // and the view is GONE.
        mapVisibility = showLabel ? Pair.create(View.VISIBLE, delivery.getLandmark()) :
                Pair.create(View.GONE, null);
        String cuisineText = Kitchen.fromCuisine(branch.getRestaurant().getCuisine());
        kitchenType = cuisineText;
        // deliveryTime holds the minimum order as text, set only when a deducted delivery fee is
        // present, and null otherwise.
        deliveryTime = delivery.getDeductedDeliveryFee() != null ?
                String.valueOf(delivery.getMinimumOrder()) : null;
        orderTime = delivery.getDistance();
        orderCode = getOrderCode(delivery);
        customerName = getCustomerName(delivery);
        // A missing or NaN rating becomes 1; others are rounded to one decimal through text, with
        // Locale.ENGLISH so the separator is "." and parseFloat accepts it, turning 4.26 into 4.3.
        this.rating = (rating == null || rating.isNaN()) ? 1 : Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", rating));
        deliveryAddress = delivery.getPromotionIconUrl();
        deliveryArea = delivery.getPromotionLabel();
        deliveryCity = delivery.getPromotionValue();
        deliveryTitle = getDeliveryTitle(delivery);
        deliverySubtitle = getDeliverySubtitle(delivery);
        isPreOrder = delivery.isHsPlus();
        // A logo URL containing "missing.png" is treated as having no image.
        branchImageUrl = imageUrl != null && !imageUrl.contains("missing.png") ? imageUrl : null;
        branchDescription = branch.getRestaurant().getDescription();

        if (delivery.getBranch() != null){
            // Fast-delivery branches get the fast icon with its accessibility text; all others get
            // the blue logo.
            if (delivery.getBranch().getFastDelivery()){
                logoResId = R.drawable.ic_fast_delivery;
                logoDescription = context.getString(R.string.accessibility_fast_service);
            } else {
                logoResId = R.drawable.ic_logo_blue;
                logoDescription = context.getString(R.string.content_description_smile_icon);
            }
        }

        deliveryNote = delivery.getTopTag();
    }

    /**
     * Arguments run text, then text colour, then background colour; the busy case passes red text
     * on a black background.
     */
    private void setStatus(String statusText, int statusColor, int backgroundColor) {
        this.statusColor = statusColor;
        this.statusText = statusText;
        this.statusBackgroundColor = backgroundColor;
    }

    /**
     * Null when the delivery's minimum order is null, otherwise the branch minimum order as text.
     */
    public static String getOrderCode(Delivery delivery) {
        return delivery.getMinimumOrder() != null ?
                String.valueOf(delivery.getBranchMinimumOrder()) : null;
    }

    public static String getCurrencyCode(AppPreference preference) {
        return preference.getCountryInfo().getCurrency().getCode();
    }

    /**
     * Null without a delivery fee, otherwise the fee as text; populate stores this in
     * customerName.
     */
    public static String getCustomerName(Delivery delivery) {
        return delivery.getDeliveryFee() != null ?
                String.valueOf(delivery.getDeliveryFee()) : null;
    }
}
