/*
 * Binds the view_pickup_instructions layout, a ConstraintLayout holding two pickup action buttons,
 * invoice, location and cart icons, order id and number texts, bag, invoice and location labels,
 * three nested ConstraintLayouts, a Barrier and a Space. inflate creates the tree, optionally
 * attaches it, and calls bind. bind resolves sixteen children by id in declaration order. The
 * first absent id aborts with a NullPointerException carrying its resource name, so a returned
 * binding always has every field non-null.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.postorder.R;


public final class PickupInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmPickUp;

  @NonNull
  public final MaterialButton getDirections;

  @NonNull
  public final ImageView iconInvoice;

  @NonNull
  public final ImageView iconInvoice2;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView imageCart;

  /**
   * A Barrier is a View, so findChildViewById finds it like any other child.
   */
  @NonNull
  public final Barrier instructionsBarrier;

  /**
   * instructionsLayout, orderInfo and pickupActions are nested ConstraintLayouts found by id, each
   * distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout instructionsLayout;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final ConstraintLayout orderInfo;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ConstraintLayout pickupActions;

  /**
   * A Space draws nothing, but its id must still be present in the layout or bind throws.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textBag;

  @NonNull
  public final TextView textInvoice;

  @NonNull
  public final TextView textLocation;

  /**
   * There are seventeen parameters with the root first. The call in bind must list them in exactly
   * this order. Neighbours of the same type, such as the four ImageViews, would be swapped without
   * any compile error.
   */
  private PickupInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmPickUp, @NonNull MaterialButton getDirections,
      @NonNull ImageView iconInvoice, @NonNull ImageView iconInvoice2,
      @NonNull ImageView iconLocation, @NonNull ImageView imageCart,
      @NonNull Barrier instructionsBarrier, @NonNull ConstraintLayout instructionsLayout,
      @NonNull TextView orderIdText, @NonNull ConstraintLayout orderInfo,
      @NonNull TextView orderNumber, @NonNull ConstraintLayout pickupActions,
      @NonNull Space space, @NonNull TextView textBag, @NonNull TextView textInvoice,
      @NonNull TextView textLocation) {
    this.rootView = rootView;
    this.confirmPickUp = confirmPickUp;
    this.getDirections = getDirections;
    this.iconInvoice = iconInvoice;
    this.iconInvoice2 = iconInvoice2;
    this.iconLocation = iconLocation;
    this.imageCart = imageCart;
    this.instructionsBarrier = instructionsBarrier;
    this.instructionsLayout = instructionsLayout;
    this.orderIdText = orderIdText;
    this.orderInfo = orderInfo;
    this.orderNumber = orderNumber;
    this.pickupActions = pickupActions;
    this.space = space;
    this.textBag = textBag;
    this.textInvoice = textInvoice;
    this.textLocation = textLocation;
  }

  /**
   * Passing parent with false gives the root LayoutParams based on the parent without attaching
   * it; addView then attaches it once. attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static PickupInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pickup_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupInstructionsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    // The lookups follow the field declaration order from confirmPickUp to textLocation. When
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

      id = R.id.iconInvoice;
      ImageView iconInvoice = ViewBindings.findChildViewById(rootView, id);
      if (iconInvoice == null) {
        break missingId;
      }

      id = R.id.iconInvoice2;
      ImageView iconInvoice2 = ViewBindings.findChildViewById(rootView, id);
      if (iconInvoice2 == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.imageCart;
      ImageView imageCart = ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.instructionsBarrier;
      // The result is assigned to a Barrier local. A view of another class carrying this id throws
      // ClassCastException instead of taking the missing-id path.
      Barrier instructionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (instructionsBarrier == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      ConstraintLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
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

      id = R.id.textBag;
      TextView textBag = ViewBindings.findChildViewById(rootView, id);
      if (textBag == null) {
        break missingId;
      }

      id = R.id.textInvoice;
      TextView textInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textInvoice == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, and it runs
      // only after all sixteen lookups have succeeded.
      return new PickupInstructionsBinding((ConstraintLayout) rootView, confirmPickUp,
          getDirections, iconInvoice, iconInvoice2, iconLocation, imageCart,
          instructionsBarrier, instructionsLayout, orderIdText, orderInfo, orderNumber,
          pickupActions, space, textBag, textInvoice, textLocation);
    }
    // Example: if textBag is absent, id holds R.id.textBag and the message ends in id/textBag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root ConstraintLayout, which is distinct from the three nested ConstraintLayout
   * fields.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
