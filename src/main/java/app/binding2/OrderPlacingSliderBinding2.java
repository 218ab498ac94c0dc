/*
 * Binds a ConstraintLayout root to its single OrderPlacingSliderView child with id
 * order_placing_slider. bind looks up that child and either returns the binding or throws a
 * NullPointerException naming the id. This class has no inflate, so callers pass a view that is
 * already built.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.postorder.R;
import com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderView;


public final class OrderPlacingSliderBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderPlacingSliderView orderPlacingSlider;

  private OrderPlacingSliderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull OrderPlacingSliderView orderPlacingSlider) {
    this.rootView = rootView;
    this.orderPlacingSlider = orderPlacingSlider;
  }

  @NonNull
  public static OrderPlacingSliderBinding2 bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.order_placing_slider;
      // The result is assigned to an OrderPlacingSliderView local. A view of another class with
      // this id therefore fails here with ClassCastException instead of returning null.
      OrderPlacingSliderView orderPlacingSlider = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacingSlider == null) {
        break missingId;
      }

      return new OrderPlacingSliderBinding2((ConstraintLayout) rootView, orderPlacingSlider);
    }
    // There is only one lookup, so when this line runs, id is always R.id.order_placing_slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
