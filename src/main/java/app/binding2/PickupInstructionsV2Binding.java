/*
 * Binds view_pickup_instructions_v2, a ConstraintLayout holding three pickup buttons, a Lottie
 * animation view, title, subtitle, staff-label and order id and number texts, three nested
 * ConstraintLayouts, a Space and two spacer Views. inflate creates the tree, optionally attaches
 * it, and calls bind. bind resolves fifteen ids in order and throws on the first absent one. It
 * shares field names such as confirmPickUp and orderInfo with PickupInstructionsBinding, but it is
 * a separate type bound to a separate layout.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.velrerex.postorder.R;


public final class PickupInstructionsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmPickUp;

  @NonNull
  public final MaterialButton getDirections;

  @NonNull
  public final MaterialButton iHaveArrived;

  @NonNull
  public final LottieAnimationView instructionsAnimation;

  @NonNull
  public final ConstraintLayout instructionsLayout;

  @NonNull
  public final TextView instructionsSubtitle;

  @NonNull
  public final TextView instructionsTitle;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final ConstraintLayout orderInfo;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ConstraintLayout pickupActions;

  @NonNull
  public final Space space;

  /**
   * spaceBottom and spaceTop are typed as plain View, while space is a Space, so the two spacers
   * accept a view of any class under their ids.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final View spaceTop;

  /**
   * The field uses camelCase, while its resource id is staff_label.
   */
  @NonNull
  public final TextView staffLabel;

  /**
   * There are sixteen parameters, in the order bind passes them. Several share a type, so a
   * reordering would compile but bind the wrong views.
   */
  private PickupInstructionsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmPickUp, @NonNull MaterialButton getDirections,
      @NonNull MaterialButton iHaveArrived, @NonNull LottieAnimationView instructionsAnimation,
      @NonNull ConstraintLayout instructionsLayout, @NonNull TextView instructionsSubtitle,
      @NonNull TextView instructionsTitle, @NonNull TextView orderIdText,
      @NonNull ConstraintLayout orderInfo, @NonNull TextView orderNumber,
      @NonNull ConstraintLayout pickupActions, @NonNull Space space, @NonNull View spaceBottom,
      @NonNull View spaceTop, @NonNull TextView staffLabel) {
    this.rootView = rootView;
    this.confirmPickUp = confirmPickUp;
    this.getDirections = getDirections;
    this.iHaveArrived = iHaveArrived;
    this.instructionsAnimation = instructionsAnimation;
    this.instructionsLayout = instructionsLayout;
    this.instructionsSubtitle = instructionsSubtitle;
    this.instructionsTitle = instructionsTitle;
    this.orderIdText = orderIdText;
    this.orderInfo = orderInfo;
    this.orderNumber = orderNumber;
    this.pickupActions = pickupActions;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.staffLabel = staffLabel;
  }

  @NonNull
  public static PickupInstructionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; addView attaches the view once. A non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pickup_instructions_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupInstructionsV2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    // The order runs from confirmPickUp to staff_label, matching the field declarations. When
    // several ids are absent, only the earliest is reported.
    missingId: {
      id = R.id.confirmPickUp;
      MaterialButton confirmPickUp = ViewBindings.findChildViewById(rootView, id);
      if (confirmPickUp == null) {
        break missingId;
      }

      id = R.id.getDirections;
      MaterialButton getDirections = ViewBindings.findChildViewById(rootView, id);
      if (getDirections == null) {
        break missingId;
      }

      id = R.id.iHaveArrived;
      MaterialButton iHaveArrived = ViewBindings.findChildViewById(rootView, id);
      if (iHaveArrived == null) {
        break missingId;
      }

      id = R.id.instructionsAnimation;
      // The result is assigned to a LottieAnimationView local. A view of another class with this
      // id throws ClassCastException instead of breaking out.
      LottieAnimationView instructionsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (instructionsAnimation == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      ConstraintLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.instructionsSubtitle;
      TextView instructionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionsSubtitle == null) {
        break missingId;
      }

      id = R.id.instructionsTitle;
      TextView instructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTitle == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      ConstraintLayout orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.pickupActions;
      ConstraintLayout pickupActions = ViewBindings.findChildViewById(rootView, id);
      if (pickupActions == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // This is the only id here in underscore form, so a failure message names staff_label.
      id = R.id.staff_label;
      TextView staffLabel = ViewBindings.findChildViewById(rootView, id);
      if (staffLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // fifteen lookups succeeded.
      return new PickupInstructionsV2Binding((ConstraintLayout) rootView, confirmPickUp,
          getDirections, iHaveArrived, instructionsAnimation, instructionsLayout,
          instructionsSubtitle, instructionsTitle, orderIdText, orderInfo, orderNumber,
          pickupActions, space, spaceBottom, spaceTop, staffLabel);
    }
    // Example: if iHaveArrived is absent, id stops at R.id.iHaveArrived and the message ends in
    // id/iHaveArrived. The twelve ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root ConstraintLayout, which is distinct from instructionsLayout, orderInfo and
   * pickupActions.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
