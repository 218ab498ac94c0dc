/*
 * Reads a text appearance style into fields and applies its font, size, letter spacing, color and
 * shadow to a TextPaint. The typeface comes from a font resource loaded through ResourcesCompat
 * when one is set and can be loaded. Otherwise it comes from the family name or the typeface
 * index, with textStyle applied. loadFontResource and fetchFont share resolvedTypeface and
 * fontLoaded. updateDrawState sets the font through updatePaintWithFont before color and shadow.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;

public class TextAppearance {

  /**
   * Zero when the family attribute is absent or is not a resource reference; fetchFont then treats
   * the font as already loaded.
   */
  private final int fontResourceId;
  private float textSize;
  private Typeface resolvedTypeface;
  /**
   * Once true, loadFontResource and fetchFont reuse resolvedTypeface instead of loading the
   * resource again. Every load path sets it, whatever the outcome.
   */
  private boolean fontLoaded = false;

  public final ColorStateList textColorHint;
  public final ColorStateList textColorLink;
  public final int textStyle;
  public final int typefaceIndex;
  public final String fontFamily;
  public final boolean textAllCaps;
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final boolean hasLetterSpacing;
  public final float letterSpacing;

  private ColorStateList textColor;

  public TextAppearance(Context context, int id) {
    int fontFamilyResourceId;
    TypedArray a =
        context.obtainStyledAttributes(
            id, com.google.android.material.R.styleable.TextAppearance);

    setTextSize(a.getDimension(R.styleable.TextAppearance_android_textSize, 0));

    setTextColor(
        TypedArrayHelper.getTextColorList(
            context, a, R.styleable.TextAppearance_android_textColor));
    textColorHint =
        TypedArrayHelper.getTextColorList(
            context, a, R.styleable.TextAppearance_android_textColorHint);
    textColorLink =
        TypedArrayHelper.getTextColorList(
            context, a, R.styleable.TextAppearance_android_textColorLink);

    textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
    typefaceIndex = a.getInt(R.styleable.TextAppearance_android_typeface, 1);
    // Prefers the app-namespace fontFamily over android:fontFamily. Both the resource id and the
    // family string are read from the chosen index, so they always come from the same attribute.
    fontFamilyResourceId = TypedArrayHelper.getFirstDefinedIndex(a,
        R.styleable.TextAppearance_fontFamily,
        R.styleable.TextAppearance_android_fontFamily);
    fontResourceId = a.getResourceId(fontFamilyResourceId, 0);

    fontFamily = a.getString(fontFamilyResourceId);
    textAllCaps = a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
    shadowColor =
        TypedArrayHelper.getTextColorList(
            context, a, R.styleable.TextAppearance_android_shadowColor);
    shadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
    shadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
    shadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);

    a.recycle();

    TypedArray b = context
        .obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
    hasLetterSpacing =
        b.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
    letterSpacing =
        b.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0);

    b.recycle();
  }

  /**
   * Tries the family name with textStyle first. If that yields nothing, it maps typefaceIndex (1
   * sans serif, 2 serif, 3 monospace, else default) and applies textStyle. A typeface already
   * stored is left untouched.
   */
  private void resolveTypeface() {
    if (resolvedTypeface == null) {
      if (fontFamily != null) {
        resolvedTypeface = Typeface.create(fontFamily, textStyle);
      }
    }
    if (resolvedTypeface == null) {
      switch (typefaceIndex) {
        case 1: // sans
          resolvedTypeface = Typeface.SANS_SERIF;
          break;
        case 2: // serif
          resolvedTypeface = Typeface.SERIF;
          break;
        case 3: // monospace
          resolvedTypeface = Typeface.MONOSPACE;
          break;
        default:
          resolvedTypeface = Typeface.DEFAULT;
          break;
      }

      resolvedTypeface = Typeface.create(resolvedTypeface, textStyle);
    }
  }

  /**
   * True when the global flag is set or ResourcesCompat already has the font cached, so
   * loadFontResource can finish without waiting. A fontResourceId of 0 gives false unless the flag
   * is set.
   */
  private boolean canLoadFontResource(@NonNull Context context) {
    if (FontsLoadedState.getFontsLoaded()) {
      return true;
    }
    int fontFamilyResourceId = fontResourceId;
    Typeface resolved = (fontFamilyResourceId != 0
        ? ResourcesCompat.getCachedFont(context, fontFamilyResourceId)
        : null);
    return resolved != null;
  }

  public Typeface getTypeface() {
    resolveTypeface();
    return resolvedTypeface;
  }

  @NonNull
  public Typeface loadFontResource(@NonNull Context context) {
    if (fontLoaded) {
      return resolvedTypeface;
    }
    if (!context.isRestricted()) {
      try {
        Typeface typeface =
            ResourcesCompat.getFont(context, fontResourceId);
        resolvedTypeface = typeface;
        // getFont may return null, in which case resolveTypeface below supplies a typeface;
        // otherwise textStyle is applied to the loaded font.
        if (resolvedTypeface != null) {
          resolvedTypeface = Typeface.create(resolvedTypeface, textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
        // Falls back to the family or typeface below.
      } catch (Exception e) {
        new StringBuilder().append("Error loading font ").append(fontFamily);
      }
    }
    resolveTypeface();
    fontLoaded = true;
    return resolvedTypeface;
  }

  public void updateDrawStateWithFont(
      @NonNull final Context context,
      @NonNull final TextPaint paint,
      @NonNull final FontCallback callback) {
    // Applies the current typeface at once, so the paint has a usable font while the resource may
    // still be loading.
    applyFontToPaint(context, paint, getTypeface());

    fetchFont(
        context,
        new FontCallback() {
          @Override
          public void onFontRetrieved(
              Typeface typeface, boolean fontPreloaded) {
            // The fetched font replaces the interim one on the paint before the caller is told. On
            // failure, the paint keeps the interim typeface.
            applyFontToPaint(context, paint, typeface);
            callback.onFontRetrieved(typeface, fontPreloaded);
          }

          @Override
          public void onFontRetrievalFailed(int i) {
            callback.onFontRetrievalFailed(i);
          }
        });
  }

  public void fetchFont(
      @NonNull Context context, @NonNull final FontCallback callback) {
    if (canLoadFontResource(context)) {
      loadFontResource(context);
    } else {
      resolveTypeface();
    }
    // With no font resource there is nothing to fetch. For example, a style with only
    // android:typeface set to 2 resolves to serif above and is marked loaded here. The callback
    // then receives it at once with fontPreloaded true.
    if (fontResourceId == 0) {
      fontLoaded = true;
    }
    if (fontLoaded) {
      callback.onFontRetrieved(resolvedTypeface, true);
      return;
    }

    // Asynchronous path: the result arrives through ResourcesCompat's callback. Both outcomes set
    // fontLoaded, so a later fetchFont answers synchronously with whatever resolvedTypeface then
    // holds.
    try {
      ResourcesCompat.getFont(
          context,
          fontResourceId,
          new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
              fontLoaded = true;
              callback.onFontRetrievalFailed(reason);
            }

            @Override
            public void onFontRetrieved(@NonNull Typeface typeface) {
              resolvedTypeface = Typeface.create(typeface, textStyle);
              fontLoaded = true;
              callback.onFontRetrieved(resolvedTypeface, false);
            }
          },
          null);
    } catch (Resources.NotFoundException unused) {
      // A missing resource is reported to the caller as failure code 1, after the font is marked
      // loaded.
      fontLoaded = true;
      callback.onFontRetrievalFailed(1);
    } catch (Exception e) {
      new StringBuilder().append("Error loading font ").append(fontFamily);
      fontLoaded = true;
      callback.onFontRetrievalFailed(-3);
    }
  }

  public void updateDrawState(
      Context context, TextPaint drawState, FontCallback callback) {
    updatePaintWithFont(context, drawState, callback);

    final ColorStateList textColor = this.textColor;
    // The color is picked for the paint's drawableState, falling back to the list's default; with
    // no textColor the text is black.
    drawState.setColor(
        textColor != null
            ? textColor.getColorForState(
            drawState.drawableState, textColor.getDefaultColor())
            : Color.BLACK);

    final float shadowRadius = this.shadowRadius;
    final float shadowDx = this.shadowDx;
    final float shadowDy = this.shadowDy;

    final ColorStateList shadowColor = this.shadowColor;
    drawState.setShadowLayer(
        shadowRadius,
        shadowDx,
        shadowDy,
        shadowColor != null
            ? shadowColor.getColorForState(
            drawState.drawableState, shadowColor.getDefaultColor())
            : Color.TRANSPARENT);
  }

  /**
   * When the font is available without waiting, it is applied directly and callback is not
   * invoked. Otherwise updateDrawStateWithFont applies the interim typeface and reports through
   * callback once fetching finishes.
   */
  public void updatePaintWithFont(
      @NonNull Context context,
      @NonNull TextPaint textPaint,
      @NonNull FontCallback callback) {
    if (canLoadFontResource(context)) {
      applyFontToPaint(context, textPaint, loadFontResource(context));
    } else {
      updateDrawStateWithFont(context, textPaint, callback);
    }
  }

  public void applyFontToPaint(
      @NonNull Context context,
      @NonNull TextPaint textPaint,
      @NonNull Typeface loadedFont) {
    Typeface newFont = ThemeTypefaces.adjustForContext(context, loadedFont);
    if (newFont != null) {
      loadedFont = newFont;
    }
    textPaint.setTypeface(loadedFont);
    // Style bits that are requested but missing from the font are faked. Example: textStyle
    // BOLD_ITALIC (3) on a font whose style is BOLD (1) gives 3 & ~1 = 2. That means no fake bold,
    // and a skew of -0.25 for italic.
    int fakeStyle = textStyle & ~loadedFont.getStyle();
    textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
    textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
    textPaint.setTextSize(textSize);
    if (hasLetterSpacing) {
      textPaint.setLetterSpacing(letterSpacing);
    }
  }

  public ColorStateList getTextColor() {
    return textColor;
  }

  public float getTextSize() {
    return textSize;
  }

  public void setTextColor(ColorStateList textColor) {
    this.textColor = textColor;
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
  }
}
