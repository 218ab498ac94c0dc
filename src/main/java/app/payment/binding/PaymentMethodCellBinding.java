/*
 * Wraps a ConstraintLayout root containing a PaymentCellView and a ShimmerFrameLayout, found under
 * payment_cell and shimmer_payment_cell. bind is the only entry point: it looks up both children
 * in that order, throws naming the first one missing, and otherwise casts the root and builds the
 * binding. There is no inflate method, so the layout must already be inflated.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.payment.R;
import com.velrerex.payment.component.paymentProcessing.paymentmethod.PaymentCellView;

public final class PaymentMethodCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PaymentCellView paymentCell;

    public final ShimmerFrameLayout shimmerPaymentCell;

    private PaymentMethodCellBinding(ConstraintLayout rootView, PaymentCellView paymentCell,
        ShimmerFrameLayout shimmerPaymentCell) {
      this.rootView = rootView;
      this.paymentCell = paymentCell;
      this.shimmerPaymentCell = shimmerPaymentCell;
    }

    public ConstraintLayout getRoot() {
      return rootView;
    }

    public static PaymentMethodCellBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      missingId: {
        id = R.id.payment_cell;
        // The target type PaymentCellView is inferred from the assignment; a view of another class
        // under this id fails with ClassCastException, not with the missing-view exception.
        PaymentCellView paymentCell = ViewBindings.findChildViewById(rootView, id);
        if (paymentCell == null) {
          break missingId;
        }

        id = R.id.shimmer_payment_cell;
        ShimmerFrameLayout shimmerPaymentCell = ViewBindings.findChildViewById(rootView, id);
        if (shimmerPaymentCell == null) {
          break missingId;
        }

        // The unchecked root cast happens only after both lookups succeed.
        return new PaymentMethodCellBinding((ConstraintLayout) rootView, paymentCell,
            shimmerPaymentCell);
      }
      // id still holds the failing lookup, payment_cell or shimmer_payment_cell, when control
      // leaves the labeled block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
