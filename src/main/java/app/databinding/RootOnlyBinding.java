/*
 * Wraps a RelativeLayout root that has no bound children, so bind only checks for null and casts
 * before constructing.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;


public final class RootOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RootOnlyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RootOnlyBinding bind(@NonNull View rootView) {
    // No lookup touches rootView here, so null is rejected explicitly with a message naming the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootOnlyBinding((RelativeLayout) rootView);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
