/*
 * Wraps a layout whose root is a LinearLayout, with no children looked up. The container field is
 * the root itself, so binding needs no id searches and can fail only on a null or wrongly typed
 * root.
 */
package app.pickup.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrerex.pickup_vendor_listing.R;

public final class PickupItemZenviLiaViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private PickupItemZenviLiaViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is never attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static PickupItemZenviLiaViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupItemZenviLiaViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_item_meals_swimlane_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupItemZenviLiaViewHolderBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime. This check makes a null root fail here
    // with the message rootView instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    return new PickupItemZenviLiaViewHolderBinding((LinearLayout) rootView, container);
  }
}
