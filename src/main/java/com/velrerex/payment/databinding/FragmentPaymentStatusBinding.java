/*
 * Holds typed references to a shimmer layout and the app's PaymentStatusView in the payment status
 * fragment layout, under a FrameLayout root. inflate builds the tree and ends in bind, which
 * resolves the shimmer first and the status view second. It returns a binding only when both
 * exist. A missing view is reported as a NullPointerException carrying that id's resource name.
 */
package com.velrerex.payment.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.payment.R;
/**
 * View binding of layout/fragment_payment_status.xml.
 */
public final class FragmentPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  /**
   * Typed as the app's PaymentStatusView, so the assignment in bind throws ClassCastException if
   * payment_status_view is another view class.
   */
  @NonNull
  public final com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView paymentStatusView;

  private FragmentPaymentStatusBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, @NonNull com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView paymentStatusView) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.paymentStatusView = paymentStatusView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach false, so the root gets
    // parent-based layout params either way.
    View root = inflater.inflate(R.layout.fragment_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static FragmentPaymentStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for the message: if shimmer_layout is missing, the exception names it
    // even when payment_status_view is missing too.
    missingId: {
      id = R.id.shimmer_layout;
      com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      id = R.id.payment_status_view;
      com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView paymentStatusView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusView == null) {
        break missingId;
      }
      return new FragmentPaymentStatusBinding((android.widget.FrameLayout) rootView, shimmerLayout, paymentStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
