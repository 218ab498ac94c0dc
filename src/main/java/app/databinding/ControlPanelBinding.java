/*
 * Binds the control_panel layout, whose ConstraintLayout root holds two image buttons, a frame
 * container and four divider views. inflate creates the layout detached, adds it to parent only on
 * request, then passes it to bind. bind finds each child by id, stopping and throwing on the first
 * absent one, and otherwise fills the final fields. The contentLayout field is not a separate
 * child but the root itself.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final View bottomDivider;

  /**
   * Taken from the view with id driver_info_view_wrapper.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Taken from the view with id fade.
   */
  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View topDivider;

  private ControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageButton firstButton,
      @NonNull View secondDivider, @NonNull ImageButton secondButton,
      @NonNull View bottomDivider, @NonNull FrameLayout frameContainer,
      @NonNull View thirdDivider, @NonNull View topDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.secondDivider = secondDivider;
    this.secondButton = secondButton;
    this.bottomDivider = bottomDivider;
    this.frameContainer = frameContainer;
    this.thirdDivider = thirdDivider;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the view is added at most once, by addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlPanelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups begin with top_divider and end with bottom_divider, and the first absent id in that
    // order is the one reported.
    missingId: {
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.first_button_0485;
      ImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_divider_0486;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.second_button_0487;
      ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.fade;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.driver_info_view_wrapper;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // This cast needs no id. A root that is not a ConstraintLayout throws ClassCastException
      // here, before bottom_divider is checked, and is never reported as a missing view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so contentLayout and rootView
      // always refer to the same instance.
      return new ControlPanelBinding((ConstraintLayout) rootView, contentLayout, firstButton,
          secondDivider, secondButton, bottomDivider, frameContainer, thirdDivider, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
