/*
 * Binds quantity controls under a ConstraintLayout root: decrease and increase image buttons, a
 * quantity text, a background view, and a text input inside its HsTextInputLayout. inflate builds
 * the view tree from row_dallevia_order_item and hands it to bind, and bind can also be called on
 * a tree built elsewhere. bind resolves six IDs in order and stops at the first missing one,
 * throwing with its resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.coreui.controls.HsTextInputLayout;
import com.velrerex.dallevia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuantityControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View controlsBackground;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final HsTextInputLayout textInputLayout;

  /**
   * decreaseButton and increaseButton share a type, so swapping them here would compile and
   * reverse what the two buttons refer to.
   */
  private QuantityControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View controlsBackground, @NonNull ImageView decreaseButton,
      @NonNull ImageView increaseButton, @NonNull TextView quantity,
      @NonNull TextInputEditText textInput, @NonNull HsTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.controlsBackground = controlsBackground;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.quantity = quantity;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates row_dallevia_order_item. That layout must contain every ID bind looks up, or the call
    // ends in NullPointerException.
    View root = inflater.inflate(R.layout.row_dallevia_order_item, parent, false);
    // The row is attached only after inflation with attach set to false, so root stays the row
    // itself rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated row, not on parent, so the lookups are limited to this row even
    // after it has been added to parent.
    return bind(root);
  }

  @NonNull
  public static QuantityControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controlsBackground;
      View controlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (controlsBackground == null) {
        break missingId;
      }

      id = R.id.decreaseButton;
      ImageView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      ImageView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // The result is cast to HsTextInputLayout on assignment, so a view of another class with
      // this ID throws ClassCastException here instead of the missing-view exception.
      HsTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all six lookups have succeeded.
      return new QuantityControlsBinding((ConstraintLayout) rootView, controlsBackground,
          decreaseButton, increaseButton, quantity, textInput, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
