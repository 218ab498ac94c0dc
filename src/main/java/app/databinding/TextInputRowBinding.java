/*
 * Binds the text_input_row layout, resolving the layout and every child ID through the imported R
 * class. Its ConstraintLayout root holds an edit field, an HsTextInputLayout, two TextViews and a
 * plain divider view. inflate builds the tree and calls bind, which finds the five children in
 * order and either returns the binding or throws naming the first absent ID.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.coreui.controls.HsTextInputLayout;
import com.instabug.all.R;


public final class TextInputRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from ID input_field and typed as TextInputEditText; a view of another class under that
   * ID fails with ClassCastException in bind.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView labelText;

  /**
   * Filled from ID input_layout_00a7.
   */
  @NonNull
  public final HsTextInputLayout inputLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Typed as plain View, so any view class with ID divider satisfies bind.
   */
  @NonNull
  public final View divider;

  private TextInputRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputField, @NonNull TextView labelText,
      @NonNull HsTextInputLayout inputLayout, @NonNull TextView hintText, @NonNull View divider) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.labelText = labelText;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
    this.divider = divider;
  }

  @NonNull
  public static TextInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only provides layout parameters until the explicit attach;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.text_input_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order: input_field, label_text, input_layout_00a7, hint_text, divider; if input_field and
    // divider are both absent, only input_field is reported.
    missingId: {
      id = R.id.input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.input_layout_00a7;
      HsTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new TextInputRowBinding((ConstraintLayout) rootView, inputField, labelText,
          inputLayout, hintText, divider);
    }
    // Reached only through a break, so id is the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
