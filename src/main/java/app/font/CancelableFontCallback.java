/*
 * Forwards a font load result to a TypefaceApplier until cancel() is called; after that, every
 * result is dropped. A failed retrieval applies the fallback typeface given at construction
 * instead.
 */
package app.font;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

public final class CancelableFontCallback extends FontCallback {

  private final Typeface fallbackTypeface;
  private final TypefaceApplier applier;
  /**
   * Once set, it is never cleared, so cancellation is permanent for this instance.
   */
  private boolean cancelled;

  public CancelableFontCallback(
      @NonNull TypefaceApplier applier, @NonNull Typeface fallbackTypeface) {
    this.fallbackTypeface = fallbackTypeface;
    this.applier = applier;
  }

  private void applyIfNotCancelled(Typeface typeface) {
    if (!cancelled) {
      applier.apply(typeface);
    }
  }

  @Override
  public void onFontRetrievalFailed(int i) {
    applyIfNotCancelled(fallbackTypeface);
  }

  @Override
  public void onFontRetrieved(@NonNull Typeface typeface, boolean fontPreloaded) {
    applyIfNotCancelled(typeface);
  }

  public void cancel() {
    cancelled = true;
  }

  public interface TypefaceApplier {

    void apply(Typeface typeface);
  }
}
