/*
 * Wraps the inflated order placing slider dialog layout. Its root must be a FrameLayout holding an
 * OrderPlacingSliderView with id order_placing_slider. Both inflate overloads end in bind, which
 * looks up that child and fails at once if the layout lacks it.
 */
package com.velrerex.postorder.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.postorder.R;
/**
 * View binding of layout/dialog_order_placing_slider.xml.
 */
public final class DialogOrderPlacingSliderBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderView orderPlacingSlider;

  private DialogOrderPlacingSliderBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderView orderPlacingSlider) {
    this.rootView = rootView;
    this.orderPlacingSlider = orderPlacingSlider;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPlacingSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPlacingSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root comes back rather than the
    // parent. A non-null parent still supplies the layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_order_placing_slider, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static DialogOrderPlacingSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it names the view that was missing.
      id = R.id.order_placing_slider;
      com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderView orderPlacingSlider = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacingSlider == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here.
      return new DialogOrderPlacingSliderBinding((android.widget.FrameLayout) rootView, orderPlacingSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
