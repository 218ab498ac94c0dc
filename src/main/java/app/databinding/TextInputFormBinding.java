/*
 * Binds the text_input_form layout's two TextInputEditText fields and two HsTextInputLayout views
 * to typed fields. inflate builds the tree and passes its root to bind, which resolves the four
 * ids in order and throws a NullPointerException naming the first one that is missing. Only the
 * three-argument inflate is offered, so callers always pass a parent and an attach flag.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.coreui.controls.HsTextInputLayout;


public final class TextInputFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final HsTextInputLayout firstLayout;

  @NonNull
  public final HsTextInputLayout secondLayout;

  private TextInputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull HsTextInputLayout firstLayout, @NonNull HsTextInputLayout secondLayout) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException; inflation itself never attaches, so bind gets the layout's own root.
   */
  @NonNull
  public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // On a break, id still holds the id just looked up. For example, if first_input is found but
    // phone_input is not, id stays at R.id.phone_input.
    missingId: {
      id = R.id.first_input;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.first_layout;
      HsTextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      HsTextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four views are found, so a missing view
      // is reported ahead of a wrong root type.
      return new TextInputFormBinding((ConstraintLayout) rootView, firstInput, secondInput,
          firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, giving back the ConstraintLayout
   * that bind received.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
