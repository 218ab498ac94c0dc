package com.velrerex.android.web.v6.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.DrawableRes;

import com.velrerex.android.web.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small view helpers of the legacy screens: dp to pixels, rounding of amounts, whether an activity
 * can still show UI, and the icon of a saved address's type.
 */
public final class DensityUtils {

    private static final DensityUtils INSTANCE = new DensityUtils();

    private DensityUtils() {
    }

    public static DensityUtils getInstance() {
        return INSTANCE;
    }

    /** Pixels for dp on the context's screen, rounded to the nearest whole pixel. */
    public int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** value rounded half-up to the given number of decimal places (55.504 to 2 places is 55.5). */
    public double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /** True when the activity is missing, finishing or destroyed, so no UI may be shown on it. */
    public boolean isActivityFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** The same check as {@link #isActivityFinished(Activity)}, under the name some screens use. */
    public boolean isActivityInvalid(Activity activity) {
        return isActivityFinished(activity);
    }

    /**
     * The icon of a saved address's type: camp, home, work and hangout have their own; a missing
     * type shows the home icon and any other type the pin.
     */
    @DrawableRes
    public int getAddressTypeIcon(Context context, String type) {
        if (type == null) {
            return R.drawable.home_address_type;
        }
        switch (type) {
            case "camp":
                return R.drawable.camp_address_type;
            case "home":
                return R.drawable.home_address_type;
            case "work":
                return R.drawable.work_address_type;
            case "hangout":
                return R.drawable.hangout_address_type;
            default:
                return R.drawable.pin_check_ic;
        }
    }
}
