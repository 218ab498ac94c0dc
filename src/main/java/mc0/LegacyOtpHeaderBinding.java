/*
 * Gives typed access to the thirteen id-bearing child views of the legacy_otp_header layout, whose
 * root is a LinearLayout, so callers reach them without searching by id again. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks each child up by id in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. A binding holds nothing but
 * these final references, so it stays tied to one view tree for its whole life.
 */
package mc0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.hs_core_ui.views.DisclaimerView;
import com.velrerex.postorder.R;
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStateProgressBarContainerView;
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView;

/**
 * View binding for res/layout/legacy_otp_header.xml.
 */
public final class LegacyOtpHeaderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it with the view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView statusImage;

  @NonNull
  public final LottieAnimationView statusImageCopy;

  @NonNull
  public final DisclaimerView estimatedArrivalValue;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together; bind only
   * requires that it exists under the root.
   */
  @NonNull
  public final Group estimatedArrivalGroup;

  @NonNull
  public final TextView delayedUiText;

  @NonNull
  public final Group delayedUiGroup;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressSubtitle;

  @NonNull
  public final OrderStateProgressBarContainerView progressbarContainer;

  @NonNull
  public final OtpNotificationView otpNotification;

  /**
   * Private, so bind is the only way to build a binding, and bind calls this only after every
   * lookup returned non-null, which is what makes the NonNull annotations hold.
   */
  private LegacyOtpHeaderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout topView, @NonNull TextView title, @NonNull LottieAnimationView statusImage, @NonNull LottieAnimationView statusImageCopy, @NonNull DisclaimerView estimatedArrivalValue, @NonNull Group estimatedArrivalGroup, @NonNull TextView delayedUiText, @NonNull Group delayedUiGroup, @NonNull ConstraintLayout bottomView, @NonNull TextView progressTitle, @NonNull TextView progressSubtitle, @NonNull OrderStateProgressBarContainerView progressbarContainer, @NonNull OtpNotificationView otpNotification) {
    this.rootView = rootView;
    this.topView = topView;
    this.title = title;
    this.statusImage = statusImage;
    this.statusImageCopy = statusImageCopy;
    this.estimatedArrivalValue = estimatedArrivalValue;
    this.estimatedArrivalGroup = estimatedArrivalGroup;
    this.delayedUiText = delayedUiText;
    this.delayedUiGroup = delayedUiGroup;
    this.bottomView = bottomView;
    this.progressTitle = progressTitle;
    this.progressSubtitle = progressSubtitle;
    this.progressbarContainer = progressbarContainer;
    this.otpNotification = otpNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyOtpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyOtpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attaching is always false, so the inflater derives layout params
    // from the parent yet returns the layout's own root instead of the parent, which bind needs.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.legacy_otp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyOtpHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view, and later views are never checked. For example, with top_view present and title
    // absent, the second check breaks with id equal to R.id.title.
    missingId: {
      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.status_image;
      LottieAnimationView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.status_image_copy;
      LottieAnimationView statusImageCopy = ViewBindings.findChildViewById(rootView, id);
      if (statusImageCopy == null) {
        break missingId;
      }

      id = R.id.estimated_arrival_value;
      DisclaimerView estimatedArrivalValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalValue == null) {
        break missingId;
      }

      id = R.id.estimated_arrival_group;
      Group estimatedArrivalGroup = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalGroup == null) {
        break missingId;
      }

      id = R.id.delayed_ui_text;
      TextView delayedUiText = ViewBindings.findChildViewById(rootView, id);
      if (delayedUiText == null) {
        break missingId;
      }

      id = R.id.delayed_ui_group;
      Group delayedUiGroup = ViewBindings.findChildViewById(rootView, id);
      if (delayedUiGroup == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progress_subtitle;
      TextView progressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (progressSubtitle == null) {
        break missingId;
      }

      id = R.id.progressbarContainer;
      OrderStateProgressBarContainerView progressbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarContainer == null) {
        break missingId;
      }

      id = R.id.otp_notification;
      OtpNotificationView otpNotification = ViewBindings.findChildViewById(rootView, id);
      if (otpNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LegacyOtpHeaderBinding((LinearLayout) rootView, topView, title, statusImage, statusImageCopy, estimatedArrivalValue, estimatedArrivalGroup, delayedUiText, delayedUiGroup, bottomView, progressTitle, progressSubtitle, progressbarContainer, otpNotification);
    }
    // Reached only through a break. getResourceName turns the id into a package:type/entry name,
    // so in the title example the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
