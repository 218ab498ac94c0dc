/*
 * Binds the order_cta layout, a ConstraintLayout root holding one OrderCtaButton found under the
 * order_button ID. inflate inflates and optionally attaches the root, then defers to bind, which
 * throws a NullPointerException naming the ID when the button is missing. This OrderCtaButton is
 * imported from a different package than the class of the same simple name used by the joker sheet
 * binding.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.hs_core_ui.views.OrderCtaButton;

public final class OrderCtaBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderCtaButton orderButton;

  private OrderCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderCtaButton orderButton) {
    this.rootView = rootView;
    this.orderButton = orderButton;
  }

  @NonNull
  public static OrderCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_button;
      // findChildViewById returns the view typed by the target variable, so a view of another
      // class under order_button fails with ClassCastException at this assignment.
      OrderCtaButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      return new OrderCtaBinding((ConstraintLayout) rootView, orderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
