/*
 * Stateless helpers for date strings, density conversion, input checks, debug text, a remote A/B
 * flag and an input filter. Static methods need no instance; the others are reached through
 * instance or getInstance, which return the same object.
 */
package app.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.gms.common.GoogleApiAvailability;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

import app.flags.AbTestGroup;
import app.flags.FwfVariant;
import app.flags.RemoteFlags;
import tracking.ScreenType;

public class AppUtils {
  /** The one shared instance; it holds no state. Kotlin callers read it as AppUtils.instance. */
  public static final AppUtils instance = new AppUtils();

  /**
   * Returns null if any argument is null, parsing fails or parse yields no date. Parsing always
   * uses the default locale; formatting uses English only when englishLocale is set.
   */
  public static String convertDateFormat(
      String str, String fromFormat, String toFormat, boolean englishLocale) {
    if (str == null || fromFormat == null || toFormat == null) {
      return null;
    }
    try {
      SimpleDateFormat fromSdf = new SimpleDateFormat(fromFormat, Locale.getDefault());
      SimpleDateFormat toSdf =
          englishLocale
              ? new SimpleDateFormat(toFormat, Locale.ENGLISH)
              : new SimpleDateFormat(toFormat, Locale.getDefault());
      Date date = fromSdf.parse(str);
      if (date != null) {
        return toSdf.format(date);
      }
      return null;
    } catch (ParseException e) {
      e.printStackTrace();
      return null;
    }
  }

  public static AppUtils getInstance() {
    return instance;
  }

  // True if the date lies between maxYears and minYears ago, both days inclusive.
  public static boolean isDateWithinYears(
      String dateStr, String dateFormat, int minYears, int maxYears) {
    if (dateStr == null || dateFormat == null) {
      return false;
    }
    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
    try {
      Date date = sdf.parse(dateStr);
      Calendar maxCal = Calendar.getInstance(Locale.ENGLISH);
      maxCal.add(1, -maxYears);
      clearTimeOfDay(maxCal);
      Date maxDate = maxCal.getTime();
      Calendar minCal = Calendar.getInstance(Locale.ENGLISH);
      minCal.add(1, -minYears);
      clearTimeOfDay(minCal);
      Date minDate = minCal.getTime();
      if (date != null) {
        // Passes when date is on or before minDate; any later date returns false.
        if (date.compareTo(minDate) == 0 || date.compareTo(minDate) < 0) {
          // Fails only when date is strictly before maxDate; a date equal to maxDate passes, which
          // keeps that boundary day inclusive.
          if (date.compareTo(maxDate) != 0 && date.compareTo(maxDate) <= 0) {
            return false;
          }
          return true;
        }
        return false;
      }
      return false;
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
  }

  private static void clearTimeOfDay(Calendar cal) {
    cal.set(11, 0);
    cal.set(12, 0);
    cal.set(13, 0);
    cal.set(14, 0);
  }

  @SuppressLint("NewApi")
  public boolean isActivityDestroyed(Activity activity) {
    // A null activity counts as destroyed, so one check guards callers before they touch it.
    return activity == null || activity.isDestroyed();
  }

  public boolean isGooglePlayServicesAvailable(Context context) {
    int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    return status == 0;
  }

  public boolean isValidEmail(CharSequence target) {
    return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
  }

  public static float dpToPx(Context context, float dp) {
    // Adds half a pixel so a caller that truncates to int gets the nearest pixel: 10 dp at density
    // 2.75 gives 28.0 here, while dpToPxExact gives 27.5.
    return (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
  }

  public float dpToPxExact(Context context, float dp) {
    return dp * context.getResources().getDisplayMetrics().density;
  }

  public float pxToDp(Context context, float px) {
    return px / context.getResources().getDisplayMetrics().density;
  }

  public String getTwelveHourFormatKey() {
    return "twelve_hour_format";
  }

  public String toDebugString(Object obj) {
    StringBuilder sb = new StringBuilder();
    // obj must not be null: getClass runs before the try block, so null throws here.
    sb.append("class " + obj.getClass().getSimpleName() + " {\n");
    // Any failure while converting or reading the JSON is swallowed, leaving the class line, any
    // keys read so far and the closing brace.
    try {
      JSONObject jsonObject = new JSONObject(JsonInvoker.toJson(obj));
      Iterator<String> keys = jsonObject.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        sb.append("  " + key + ": ");
        sb.append(jsonObject.get(key));
        sb.append("\n");
      }
    } catch (Exception e) {
    }
    sb.append("}\n");
    return sb.toString();
  }

  public static boolean isTiramisuOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  public static double roundTo(double value, int decimals) {
    double multiplier = Math.pow(10.0d, decimals);
    // roundTo(3.14159, 2) scales to 314.159, rounds to 314 and returns 3.14; negative decimals
    // round to tens, so roundTo(1234, -2) gives 1200.0.
    return Math.round(value * multiplier) / multiplier;
  }

  public String randomUuid() {
    return UUID.randomUUID().toString();
  }

  public boolean hasOrderDetailsVariation(RemoteFlags remoteFlags) {
    FwfVariant flag = remoteFlags.getOtpDelayLogicEnabledAb();
    ScreenType screenType = ScreenType.ORDER_DETAILS;
    // The same screen value fills both string arguments of resolveFlag; only VARIATION_1 counts,
    // so every other group gives false.
    return remoteFlags.resolveFlag(flag, screenType.getValue(), screenType.getValue())
        == AbTestGroup.VARIATION_1;
  }

  public boolean isNotBlank(String string) {
    // False for null, empty or whitespace-only text.
    return (string == null || string.trim().isEmpty()) ? false : true;
  }

  public InputFilter noWhitespaceFilter() {
    return new InputFilter() {
      @Override
      public CharSequence filter(
          CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the replacement from the inserted range start to end, dropping every character
        // Character.isWhitespace matches; an all-whitespace insert becomes empty, so nothing is
        // inserted. Because a string rather than null is returned, even unchanged input is
        // replaced by this plain copy without spans.
        String filteredText = "";
        while (start < end) {
          char character = charSequence.charAt(start);
          if (!Character.isWhitespace(character)) {
            filteredText = filteredText + character;
          }
          start++;
        }
        return filteredText;
      }
    };
  }
}
