/*
 * Holds typed references to the shimmer layout and the PaymentCellView of the payment summary
 * layout, rooted in a FrameLayout. It is created either by the three-argument inflate, which
 * builds and binds the tree, or by bind on an existing root, and both paths end in bind.
 */
package com.velrerex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.payment.R;
import com.velrerex.payment.component.paymentProcessing.paymentmethod.PaymentCellView;

/**
 * View binding of layout/fragment_payment_summary.xml.
 */
public final class FragmentPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ShimmerFrameLayout shimmerPaymentCell;
  /**
   * PaymentCellView inflates its own content when constructed, so this reference is ready for its
   * bind call as soon as the binding exists.
   */
  @NonNull
  public final PaymentCellView paymentCell;

  private FragmentPaymentSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerPaymentCell, @NonNull PaymentCellView paymentCell) {
    this.rootView = rootView;
    this.shimmerPaymentCell = shimmerPaymentCell;
    this.paymentCell = paymentCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out with id still holding the id that failed, for the
    // message below.
    missingId: {
      id = R.id.shimmerPaymentCell;
      ShimmerFrameLayout shimmerPaymentCell = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPaymentCell == null) {
        break missingId;
      }
      id = R.id.paymentCell;
      PaymentCellView paymentCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentCell == null) {
        break missingId;
      }
      return new FragmentPaymentSummaryBinding((FrameLayout) rootView, shimmerPaymentCell, paymentCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
