package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import w3.a_2;

/**
 * Holds only the root and has no child views to check.
 */
public final class RootOnlyBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  private RootOnlyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RootOnlyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since no child lookup
    // would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootOnlyBinding((RelativeLayout) rootView);
  }
}
