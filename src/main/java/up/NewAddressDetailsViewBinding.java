/*
 * Binds the address description input of the new address details layout. Unlike the bindings that
 * can attach or not, inflate here always adds the layout's views into the given parent and then
 * binds that parent. The root is therefore the caller's container, not a newly inflated view.
 */
package up;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/new_address_details_view.xml.
 */
public final class NewAddressDetailsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText addressDescriptionInput;

  private NewAddressDetailsViewBinding(@NonNull View rootView, @NonNull EditText addressDescriptionInput) {
    this.rootView = rootView;
    this.addressDescriptionInput = addressDescriptionInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAddressDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.new_address_details_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewAddressDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among the children of rootView; if it is absent, the exception below names it.
      id = R.id.address_description_input;
      EditText addressDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (addressDescriptionInput == null) {
        break missingId;
      }

      return new NewAddressDetailsViewBinding(rootView, addressDescriptionInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
