/*
 * Gives typed access to the eleven id-bearing child views of the otp_header_v1 layout under a
 * LinearLayout root: six TextViews, a LottieAnimationView, three LinearProgressIndicators and an
 * OtpNotificationView. Both inflate overloads build the tree and pass its root to bind. bind finds
 * each child by id in a fixed order and builds the binding only if none is missing; otherwise it
 * throws a NullPointerException naming the first id it could not find. The binding holds only
 * final references to one view tree.
 */
package mc0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velrerex.postorder.R;
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView;

/**
 * View binding for res/layout/otp_header_v1.xml.
 */
public final class OtpHeaderV1Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderSubTitle;

  @NonNull
  public final LottieAnimationView orderStatusAnimation;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView etaLoading;

  @NonNull
  public final TextView etaIndicator;

  @NonNull
  public final TextView estimatedArrival;

  @NonNull
  public final LinearProgressIndicator progressBar1;

  @NonNull
  public final LinearProgressIndicator progressBar2;

  @NonNull
  public final LinearProgressIndicator progressBar3;

  @NonNull
  public final OtpNotificationView otpNotification;

  /**
   * Private, so instances come only from bind, which calls this only after all eleven lookups
   * returned non-null.
   */
  private OtpHeaderV1Binding(@NonNull LinearLayout rootView, @NonNull TextView orderStatus, @NonNull TextView orderSubTitle, @NonNull LottieAnimationView orderStatusAnimation, @NonNull TextView eta, @NonNull TextView etaLoading, @NonNull TextView etaIndicator, @NonNull TextView estimatedArrival, @NonNull LinearProgressIndicator progressBar1, @NonNull LinearProgressIndicator progressBar2, @NonNull LinearProgressIndicator progressBar3, @NonNull OtpNotificationView otpNotification) {
    this.rootView = rootView;
    this.orderStatus = orderStatus;
    this.orderSubTitle = orderSubTitle;
    this.orderStatusAnimation = orderStatusAnimation;
    this.eta = eta;
    this.etaLoading = etaLoading;
    this.etaIndicator = etaIndicator;
    this.estimatedArrival = estimatedArrival;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.otpNotification = otpNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpHeaderV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpHeaderV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from it while
    // still returning the layout's root, which bind needs. attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.otp_header_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpHeaderV1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id set to the first missing view and
    // skips the rest. Here order_status is checked before order_status_animation, so if both are
    // missing the message names order_status.
    missingId: {
      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_sub_title;
      TextView orderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSubTitle == null) {
        break missingId;
      }

      id = R.id.order_status_animation;
      LottieAnimationView orderStatusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusAnimation == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.eta_loading;
      TextView etaLoading = ViewBindings.findChildViewById(rootView, id);
      if (etaLoading == null) {
        break missingId;
      }

      id = R.id.eta_indicator;
      TextView etaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (etaIndicator == null) {
        break missingId;
      }

      id = R.id.estimated_arrival;
      TextView estimatedArrival = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrival == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      LinearProgressIndicator progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      LinearProgressIndicator progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      LinearProgressIndicator progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.otp_notification;
      OtpNotificationView otpNotification = ViewBindings.findChildViewById(rootView, id);
      if (otpNotification == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new OtpHeaderV1Binding((LinearLayout) rootView, orderStatus, orderSubTitle, orderStatusAnimation, eta, etaLoading, etaIndicator, estimatedArrival, progressBar1, progressBar2, progressBar3, otpNotification);
    }
    // Reached only by a break; getResourceName yields a package:type/entry string, for example one
    // ending in id/order_status for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
