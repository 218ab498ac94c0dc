/*
 * Binds the views of the dialog_confirm_pickup layout, rooted at a ConstraintLayout: a Lottie
 * animation view, title and description texts, two Material buttons and a plain View named shadow.
 * Either inflate overload builds the tree and passes it to bind. bind resolves the six children by
 * id in declaration order and throws on the first one that is absent, so a returned binding always
 * has all fields set.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.velrerex.postorder.R;


public final class ConfirmPickupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView carImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton notYetButton;

  @NonNull
  public final MaterialButton pickedupButton;

  /**
   * shadow is typed as a plain View, so a view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView titleText;

  private ConfirmPickupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView carImage, @NonNull TextView description,
      @NonNull MaterialButton notYetButton, @NonNull MaterialButton pickedupButton,
      @NonNull View shadow, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.description = description;
    this.notYetButton = notYetButton;
    this.pickedupButton = pickedupButton;
    this.shadow = shadow;
    this.titleText = titleText;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is the root of the inflated layout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent the inflater has no container to
   * derive LayoutParams from, so the root's layout_ attributes are not turned into LayoutParams
   * here.
   */
  @NonNull
  public static ConfirmPickupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPickupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams. Attaching is left to addView
    // below so it happens once, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPickupDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    // The checks run carImage, description, notYetButton, pickedupButton, shadow, titleText. When
    // several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.carImage;
      LottieAnimationView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.notYetButton;
      MaterialButton notYetButton = ViewBindings.findChildViewById(rootView, id);
      if (notYetButton == null) {
        break missingId;
      }

      id = R.id.pickedupButton;
      MaterialButton pickedupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickedupButton == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new ConfirmPickupDialogBinding((ConstraintLayout) rootView, carImage, description,
          notYetButton, pickedupButton, shadow, titleText);
    }
    // getResourceName turns the int id into its package:id/name form for the message. For example,
    // an absent pickedupButton gives a message ending in id/pickedupButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
