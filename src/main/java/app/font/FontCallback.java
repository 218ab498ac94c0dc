/*
 * Receives either a loaded typeface or a failure with an integer reason code.
 */
package app.font;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

public abstract class FontCallback {

  public abstract void onFontRetrieved(
      @NonNull Typeface typeface, boolean fontPreloaded);

  public abstract void onFontRetrievalFailed(int i);
}
