/*
 * Binds a LinearLayout row holding one Material text field. bind finds the field by R.id.itemField
 * and returns the pair, or throws NullPointerException naming that ID when the field is absent.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.dallevia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText itemField;

  private ItemFieldBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText itemField) {
    this.rootView = rootView;
    this.itemField = itemField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemField;
      TextInputEditText itemField = ViewBindings.findChildViewById(rootView, id);
      if (itemField == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type fails this cast with
      // ClassCastException.
      return new ItemFieldBinding((LinearLayout) rootView, itemField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
