package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;

/**
 * Each resource getter tries AppCompatResources with the attribute's resource id first. It falls back to the
 * array's own value when the attribute is unset, the id is 0, or that lookup returns null.
 */
public class TypedArrayHelper {

  public static ColorStateList getTextColorList(
      Context context, TypedArray attrs, int index) {
    if (attrs.hasValue(index)) {
      int resourceId = attrs.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attrs.getColorStateList(index);
  }

  /**
   * This follows the same order as getTextColorList, except that the resource id is read through
   * getResourceId().
   */
  public static ColorStateList getTintColorList(
      Context context, @NonNull TintTypedArray attrs, int index) {
    if (attrs.hasValue(index)) {
      int resourceId = attrs.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attrs.getColorStateList(index);
  }

  private static int getComplexUnitCompat(TypedValue value) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      return value.getComplexUnit();
    }
    // Before API 22 the unit sits in the low four bits of data.
    return (value.data >> 0) & 0xf;
  }

  /**
   * A value of type TypedValue.TYPE_ATTRIBUTE refers to a theme attribute, so it is resolved
   * against the theme. Any other value is read directly. fallback is returned when neither gives a
   * size.
   */
  public static int getDimensionPixelSizeCompat(
      Context context, @NonNull TypedArray attrs, int index, int fallback) {
    TypedValue value = new TypedValue();
    if (attrs.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
      TypedArray dimensionAsset =
          context.getTheme().obtainStyledAttributes(new int[]{value.data});
      fallback = dimensionAsset.getDimensionPixelSize(0, fallback);
      dimensionAsset.recycle();
      return fallback;
    }
    return attrs.getDimensionPixelSize(index, fallback);
  }

  public static Drawable getDrawableCompat(Context context, TypedArray attrs, int index) {
    if (attrs.hasValue(index)) {
      int resourceId = attrs.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable value = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attrs.getDrawable(index);
  }

  @Nullable
  public static TextAppearance createTextAppearance(
      Context context, @NonNull TypedArray attrs, int index) {
    if (attrs.hasValue(index)) {
      int resourceId = attrs.getResourceId(index, 0);
      if (resourceId != 0) {
        return new TextAppearance(context, resourceId);
      }
    }
    return null;
  }

  /**
   * Returns fallback when the id is 0 or the appearance sets no textSize. Unit 2 (sp) is scaled by
   * density alone, so the user's font scale is ignored. For example, 14sp at density 2.0 always
   * gives 28 px.
   */
  @Dimension
  public static int getTextAppearanceTextSize(
      Context context, int textAppearanceResId, @Dimension int fallback) {
    if (textAppearanceResId == 0) {
      return fallback;
    }
    TypedArray attrs = context.obtainStyledAttributes(
        textAppearanceResId, com.google.android.material.R.styleable.TextAppearance);
    TypedValue value = new TypedValue();
    boolean hasValue = attrs.getValue(R.styleable.TextAppearance_android_textSize, value);
    // value was filled before the recycle, so it can still be read afterwards.
    attrs.recycle();
    if (!hasValue) {
      return fallback;
    }
    if (getComplexUnitCompat(value) == TypedValue.COMPLEX_UNIT_SP) {
      float f = TypedValue.complexToFloat(value.data);
      return Math.round(f * context.getResources().getDisplayMetrics().density);
    }
    return TypedValue.complexToDimensionPixelSize(value.data,
        context.getResources().getDisplayMetrics());
  }

  /**
   * Returns index1 when it holds a value. Otherwise it returns index2, even if index2 is unset
   * too.
   */
  static int getFirstDefinedIndex(
      TypedArray array,
      @StyleableRes int index1,
      @StyleableRes int index2
  ) {
    if (array.hasValue(index1)) {
      return index1;
    }
    return index2;
  }

  /**
   * Both thresholds are inclusive: a scale of exactly 1.3 counts as large, and exactly 2.0 counts
   * as extra large.
   */
  public static boolean isLargeFontScale(Context context) {
    return context.getResources().getConfiguration().fontScale >= 1.3f;
  }

  public static boolean isExtraLargeFontScale(Context context) {
    return context.getResources().getConfiguration().fontScale >= 2.0f;
  }
}
