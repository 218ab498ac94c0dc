/*
 * Wraps an already inflated FlexboxLayout as a binding root. The constructor is private, so bind
 * is the only way to create one.
 */
package app.swimlane.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A view binding class for a layout that consists only of its FlexboxLayout root.
 **/
public final class FreeDeliveryBinding implements ViewBinding {
  @NonNull private final FlexboxLayout rootView;

  private FreeDeliveryBinding(@NonNull FlexboxLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeDeliveryBinding bind(@NonNull View view) {
    // Null is rejected here. Any other view that is not a FlexboxLayout fails the cast below with
    // a ClassCastException.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new FreeDeliveryBinding((FlexboxLayout) view);
  }
}
