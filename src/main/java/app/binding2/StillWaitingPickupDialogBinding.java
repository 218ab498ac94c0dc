/*
 * Binds dialog_still_waiting_pickup, a ConstraintLayout holding title and description texts, a
 * Material button, an image and a shadow view. Either inflate overload builds the tree and calls
 * bind. bind resolves the five children in order and throws a NullPointerException naming the
 * first absent id, so a returned binding has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.velrerex.postorder.R;


public final class StillWaitingPickupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton oKButton;

  @NonNull
  public final ImageView restaurantDelayed;

  /**
   * shadow is typed as a plain View, so a view of any class with that id matches.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView titleText;

  private StillWaitingPickupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull MaterialButton oKButton,
      @NonNull ImageView restaurantDelayed, @NonNull View shadow, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.oKButton = oKButton;
    this.restaurantDelayed = restaurantDelayed;
    this.shadow = shadow;
    this.titleText = titleText;
  }

  /**
   * Returns the ConstraintLayout that bind received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The inflater then has no container to derive
   * LayoutParams from, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static StillWaitingPickupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StillWaitingPickupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; addView attaches the view once. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_still_waiting_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StillWaitingPickupDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    // The order is description, oKButton, restaurantDelayed, shadow, titleText. When several are
    // absent, the earliest is reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.oKButton;
      MaterialButton oKButton = ViewBindings.findChildViewById(rootView, id);
      if (oKButton == null) {
        break missingId;
      }

      id = R.id.restaurantDelayed;
      ImageView restaurantDelayed = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDelayed == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, after all five
      // lookups succeeded.
      return new StillWaitingPickupDialogBinding((ConstraintLayout) rootView, description, oKButton,
          restaurantDelayed, shadow, titleText);
    }
    // Example: if restaurantDelayed is absent, id equals R.id.restaurantDelayed and the message
    // ends in id/restaurantDelayed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
