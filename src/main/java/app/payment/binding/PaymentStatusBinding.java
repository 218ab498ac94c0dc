/*
 * Binds a layout whose root is a ShimmerFrameLayout wrapping a PaymentStatusView found under
 * payment_status_view. bind performs the single child lookup and throws naming the id if it is
 * missing. Otherwise it exposes the root both as rootView and as the shimmerLayout field, so both
 * always refer to the same object.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.payment.R;
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView;

public final class PaymentStatusBinding implements ViewBinding {
    private final ShimmerFrameLayout rootView;

    public final PaymentStatusView paymentStatusView;

    /**
     * Set from the root view, not found by id, so it is the same instance getRoot() returns.
     */
    public final ShimmerFrameLayout shimmerLayout;

    private PaymentStatusBinding(ShimmerFrameLayout rootView, PaymentStatusView paymentStatusView,
        ShimmerFrameLayout shimmerLayout) {
      this.rootView = rootView;
      this.paymentStatusView = paymentStatusView;
      this.shimmerLayout = shimmerLayout;
    }

    public static PaymentStatusBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      // Only the status view is searched for; findChildViewById looks beneath the root, so the
      // root itself cannot satisfy this id.
      missingId: {
        id = R.id.payment_status_view;
        PaymentStatusView paymentStatusView = ViewBindings.findChildViewById(rootView, id);
        if (paymentStatusView == null) {
          break missingId;
        }

        // This cast and the one passed as rootView below act on the same object; a root that is
        // not a ShimmerFrameLayout throws ClassCastException here.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

        return new PaymentStatusBinding((ShimmerFrameLayout) rootView, paymentStatusView,
            shimmerLayout);
      }
      // Only payment_status_view can be reported, since it is the sole lookup that breaks out.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
