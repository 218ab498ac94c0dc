package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.dallevia.R;

/**
 * Binding for an included layout with a LinearLayout root and one contactNumber field. It is used
 * as contactNumberPanel in DalleviaOrderBinding.
 */
public final class ContactNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText contactNumber;

  private ContactNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText contactNumber) {
    this.rootView = rootView;
    this.contactNumber = contactNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactNumberBinding bind(@NonNull View rootView) {
    int id;
    // If contactNumber is absent, the exception names it, and DalleviaOrderBinding.bind fails with it
    // as well.
    missingId: {
      id = R.id.contactNumber;
      TextInputEditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      return new ContactNumberBinding((LinearLayout) rootView, contactNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
