/*
 * Holds typed references to the views of the order-tracking layout, so callers need no
 * findViewById. inflate builds the view tree and hands it to bind. bind looks up all ten required
 * children in a fixed order. It either returns a binding holding them, with the root cast to
 * ConstraintLayout, or throws and names the first ID it could not find. The binding keeps no state
 * beyond these final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.newotp.ordertracking.OrderStateProgressBarContainer;
import com.velrerex.hs_core_ui.views.DisclaimerView;

/**
 * View binding for res/layout/order_tracking_view.xml (OrderTrackingView's content).
 */
public final class OrderTrackingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LottieAnimationView statusImage;

  @NonNull
  public final LottieAnimationView statusImageCopy;

  @NonNull
  public final DisclaimerView estimatedArrivalValue;

  /**
   * A ConstraintLayout Group sets visibility for the views it references; it does not hold them as
   * children.
   */
  @NonNull
  public final Group estimatedArrivalGroup;

  @NonNull
  public final TextView delayedText;

  @NonNull
  public final Group delayedUiGroup;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressSubtitle;

  @NonNull
  public final OrderStateProgressBarContainer progressbarContainer;

  private OrderTrackingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull LottieAnimationView statusImage, @NonNull LottieAnimationView statusImageCopy,
      @NonNull DisclaimerView estimatedArrivalValue, @NonNull Group estimatedArrivalGroup,
      @NonNull TextView delayedText, @NonNull Group delayedUiGroup, @NonNull TextView progressTitle,
      @NonNull TextView progressSubtitle, @NonNull OrderStateProgressBarContainer progressbarContainer) {
    this.rootView = rootView;
    this.header = header;
    this.statusImage = statusImage;
    this.statusImageCopy = statusImageCopy;
    this.estimatedArrivalValue = estimatedArrivalValue;
    this.estimatedArrivalGroup = estimatedArrivalGroup;
    this.delayedText = delayedText;
    this.delayedUiGroup = delayedUiGroup;
    this.progressTitle = progressTitle;
    this.progressSubtitle = progressSubtitle;
    this.progressbarContainer = progressbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while the
    // check below decides whether to attach.
    View root = inflater.inflate(R.layout.order_tracking_view, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null despite @Nullable,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackingViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed and the
    // code after the block can name it.
    int id;
    // Every lookup that returns null breaks out of this labelled block to the shared failure path
    // below, skipping the return at its end.
    missingId: {
      id = R.id.header;
      // Lookups run in this order and stop at the first miss. If header and delayed_text were both
      // absent, only header would be reported.
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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
      id = R.id.delayed_text;
      TextView delayedText = ViewBindings.findChildViewById(rootView, id);
      if (delayedText == null) {
        break missingId;
      }
      id = R.id.delayed_ui_group;
      Group delayedUiGroup = ViewBindings.findChildViewById(rootView, id);
      if (delayedUiGroup == null) {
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
      id = R.id.progressbar_container;
      OrderStateProgressBarContainer progressbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarContainer == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeeded. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new OrderTrackingViewBinding((ConstraintLayout) rootView, header, statusImage,
          statusImageCopy, estimatedArrivalValue, estimatedArrivalGroup, delayedText, delayedUiGroup,
          progressTitle, progressSubtitle, progressbarContainer);
    }
    // getResourceName turns the failing integer ID back into its package:type/name form for the
    // message. It throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
