/*
 * Gives typed access to the eight required children of the otp_order_status_view_v3 layout, among
 * them a progress bar and a notification view. inflate creates the layout, optionally attaches it,
 * and delegates to bind. bind finds each child by id in a fixed order and builds the binding only
 * when all of them are present; otherwise it throws, naming the first id that is absent. getRoot
 * returns the ConstraintLayout root that was passed to bind.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.postorder.R;
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStateProgressBarV2;
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView;


public final class OtpOrderStatusV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eta;

  @NonNull
  public final FrameLayout etaContainer;

  @NonNull
  public final TextView etaIndicator;

  @NonNull
  public final TextView etaLoading;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final OrderStateProgressBarV2 orderStatusProgressBar;

  @NonNull
  public final TextView orderSubTitle;

  @NonNull
  public final OtpNotificationView otpNotification;

  /**
   * Only stores references; bind guarantees before calling it that none of them is null.
   */
  private OtpOrderStatusV3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView eta,
      @NonNull FrameLayout etaContainer, @NonNull TextView etaIndicator,
      @NonNull TextView etaLoading, @NonNull TextView orderStatus,
      @NonNull OrderStateProgressBarV2 orderStatusProgressBar, @NonNull TextView orderSubTitle,
      @NonNull OtpNotificationView otpNotification) {
    this.rootView = rootView;
    this.eta = eta;
    this.etaContainer = etaContainer;
    this.etaIndicator = etaIndicator;
    this.etaLoading = etaLoading;
    this.orderStatus = orderStatus;
    this.orderStatusProgressBar = orderStatusProgressBar;
    this.orderSubTitle = orderSubTitle;
    this.otpNotification = otpNotification;
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, in which
   * case parent must be non-null.
   */
  @NonNull
  public static OtpOrderStatusV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_order_status_view_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpOrderStatusV3Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each null lookup breaks to the exception code with id set to the failing id, and no later
    // lookups run. For example, if eta is found but etaContainer is missing, id holds
    // R.id.etaContainer and the message names it.
    missingId: {
      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.etaContainer;
      FrameLayout etaContainer = ViewBindings.findChildViewById(rootView, id);
      if (etaContainer == null) {
        break missingId;
      }

      id = R.id.etaIndicator;
      TextView etaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (etaIndicator == null) {
        break missingId;
      }

      id = R.id.etaLoading;
      TextView etaLoading = ViewBindings.findChildViewById(rootView, id);
      if (etaLoading == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderStatusProgressBar;
      OrderStateProgressBarV2 orderStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.orderSubTitle;
      TextView orderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSubTitle == null) {
        break missingId;
      }

      id = R.id.otpNotification;
      OtpNotificationView otpNotification = ViewBindings.findChildViewById(rootView, id);
      if (otpNotification == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new OtpOrderStatusV3Binding((ConstraintLayout) rootView, eta, etaContainer,
          etaIndicator, etaLoading, orderStatus, orderStatusProgressBar, orderSubTitle,
          otpNotification);
    }
    // Converts the id left over from the break into its resource name so the error message names
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as the root passed to bind, returned as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
