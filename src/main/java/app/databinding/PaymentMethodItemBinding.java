/*
 * Binds a row layout whose ConstraintLayout root contains one PaymentMethodView. Callers inflate
 * the layout themselves and pass the root to bind. bind looks up that single child and throws a
 * NullPointerException naming its id when it is absent.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.android.web.v6.ui.components.PaymentMethodView;


public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentMethodView paymentMethodView;

  private PaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentMethodView paymentMethodView) {
    this.rootView = rootView;
    this.paymentMethodView = paymentMethodView;
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.payment_method_view;
      // A view with this id that is not a PaymentMethodView fails with ClassCastException at this
      // assignment.
      PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a missing child is reported before a wrong
      // root type.
      return new PaymentMethodItemBinding((ConstraintLayout) rootView, paymentMethodView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
