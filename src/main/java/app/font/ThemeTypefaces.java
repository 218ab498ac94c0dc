package app.font;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Follows the user's bold-text setting: from Android 12 the configuration carries a font weight
 * adjustment, and a typeface is shown that much heavier.
 */
public final class ThemeTypefaces {

  private static final int MIN_WEIGHT = 1;
  private static final int MAX_WEIGHT = 1000;

  private ThemeTypefaces() {
  }

  /**
   * The typeface with the context's weight adjustment applied, or null when there is none to
   * apply (before Android 12, or no adjustment set), so callers keep their own typeface.
   */
  @Nullable
  public static Typeface adjustForContext(@NonNull Context context, @NonNull Typeface typeface) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      return null;
    }
    int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
    if (adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED || adjustment == 0) {
      return null;
    }
    int weight = Math.max(MIN_WEIGHT, Math.min(MAX_WEIGHT, typeface.getWeight() + adjustment));
    return Typeface.create(typeface, weight, typeface.isItalic());
  }
}
