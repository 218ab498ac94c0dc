/*
 * Holds typed references to the views of the otp_header_view_legacy layout, so callers can reach
 * them without repeated id lookups. inflate builds the layout, attaches it to a parent if asked,
 * and hands the root to bind. bind looks up each of seventeen required children by id and passes
 * them with the root to the private constructor. The fields are final and set once, so a binding
 * reflects the view tree as it was at bind time, and getRoot returns the ConstraintLayout root.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.hs_core_ui.views.DisclaimerView;
import com.velrerex.postorder.R;
import com.velrerex.postorder.components.ordertracking.orderstatus.legacy.OrderStateProgressBarContainerView;
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView;


public final class OtpHeaderLegacyBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts whatever view it receives
   * to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView delayedIcon;

  @NonNull
  public final TextView delayedMessage;

  @NonNull
  public final View delayedUiBackground;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so callers can show or hide that set in one call.
   */
  @NonNull
  public final Group delayedUiGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView estimatedArrival;

  @NonNull
  public final Group estimatedArrivalGroup;

  @NonNull
  public final DisclaimerView estimatedArrivalValue;

  @NonNull
  public final TextView orderStatusDescription;

  @NonNull
  public final TextView orderStatusTitle;

  @NonNull
  public final OtpNotificationView otpNotification;

  @NonNull
  public final OrderStateProgressBarContainerView progressbarContainer;

  @NonNull
  public final LottieAnimationView statusImage;

  @NonNull
  public final LottieAnimationView statusImageCopy;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references and checks nothing itself.
   */
  private OtpHeaderLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout container,
      @NonNull ImageView delayedIcon, @NonNull TextView delayedMessage,
      @NonNull View delayedUiBackground, @NonNull Group delayedUiGroup, @NonNull View divider,
      @NonNull TextView estimatedArrival, @NonNull Group estimatedArrivalGroup,
      @NonNull DisclaimerView estimatedArrivalValue, @NonNull TextView orderStatusDescription,
      @NonNull TextView orderStatusTitle, @NonNull OtpNotificationView otpNotification,
      @NonNull OrderStateProgressBarContainerView progressbarContainer,
      @NonNull LottieAnimationView statusImage, @NonNull LottieAnimationView statusImageCopy,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.container = container;
    this.delayedIcon = delayedIcon;
    this.delayedMessage = delayedMessage;
    this.delayedUiBackground = delayedUiBackground;
    this.delayedUiGroup = delayedUiGroup;
    this.divider = divider;
    this.estimatedArrival = estimatedArrival;
    this.estimatedArrivalGroup = estimatedArrivalGroup;
    this.estimatedArrivalValue = estimatedArrivalValue;
    this.orderStatusDescription = orderStatusDescription;
    this.orderStatusTitle = orderStatusTitle;
    this.otpNotification = otpNotification;
    this.progressbarContainer = progressbarContainer;
    this.statusImage = statusImage;
    this.statusImageCopy = statusImageCopy;
    this.topView = topView;
  }

  /**
   * Inflates with attachToParent false so the parent can still supply layout params, then adds the
   * root itself only when asked; if attachToParent is true, parent must not be null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static OtpHeaderLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_header_view_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking any required id fails here at creation time
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order, from bottomView to topView. id is assigned before each
   * lookup, so the failure path always knows which lookup came back null.
   */
  @NonNull
  public static OtpHeaderLegacyBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and the remaining lookups are skipped. For example, if delayedIcon is absent,
    // bottomView and container are found first, id stays R.id.delayedIcon, and the exception names
    // that resource. Reaching the return inside the block means all seventeen children were found.
    missingId: {
      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delayedIcon;
      ImageView delayedIcon = ViewBindings.findChildViewById(rootView, id);
      if (delayedIcon == null) {
        break missingId;
      }

      id = R.id.delayedMessage;
      TextView delayedMessage = ViewBindings.findChildViewById(rootView, id);
      if (delayedMessage == null) {
        break missingId;
      }

      id = R.id.delayedUiBackground;
      View delayedUiBackground = ViewBindings.findChildViewById(rootView, id);
      if (delayedUiBackground == null) {
        break missingId;
      }

      id = R.id.delayedUiGroup;
      Group delayedUiGroup = ViewBindings.findChildViewById(rootView, id);
      if (delayedUiGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.estimatedArrival;
      TextView estimatedArrival = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrival == null) {
        break missingId;
      }

      id = R.id.estimatedArrivalGroup;
      Group estimatedArrivalGroup = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalGroup == null) {
        break missingId;
      }

      id = R.id.estimatedArrivalValue;
      DisclaimerView estimatedArrivalValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalValue == null) {
        break missingId;
      }

      id = R.id.orderStatusDescription;
      TextView orderStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDescription == null) {
        break missingId;
      }

      id = R.id.orderStatusTitle;
      TextView orderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTitle == null) {
        break missingId;
      }

      id = R.id.otpNotification;
      OtpNotificationView otpNotification = ViewBindings.findChildViewById(rootView, id);
      if (otpNotification == null) {
        break missingId;
      }

      id = R.id.progressbarContainer;
      OrderStateProgressBarContainerView progressbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarContainer == null) {
        break missingId;
      }

      id = R.id.statusImage;
      LottieAnimationView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusImageCopy;
      LottieAnimationView statusImageCopy = ViewBindings.findChildViewById(rootView, id);
      if (statusImageCopy == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new OtpHeaderLegacyBinding((ConstraintLayout) rootView, bottomView, container,
          delayedIcon, delayedMessage, delayedUiBackground, delayedUiGroup, divider,
          estimatedArrival, estimatedArrivalGroup, estimatedArrivalValue, orderStatusDescription,
          orderStatusTitle, otpNotification, progressbarContainer, statusImage, statusImageCopy,
          topView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle layout
    // mismatches has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the exact root object passed to bind, typed as ConstraintLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
