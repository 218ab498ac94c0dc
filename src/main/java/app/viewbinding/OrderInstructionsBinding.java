/*
 * Binds a LinearLayout holding a single text field with the ID orderInstructions, exposed here as
 * input. bind returns the binding when the field is found and otherwise throws with the ID's
 * resource name.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.dallevia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from the layout ID it is looked up by, which is orderInstructions, so
   * search for that ID when changing the layout.
   */
  @NonNull
  public final TextInputEditText input;

  private OrderInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderInstructions;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new OrderInstructionsBinding((LinearLayout) rootView, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
