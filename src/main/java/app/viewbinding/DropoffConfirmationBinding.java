/*
 * Binds the drop-off confirmation screen. inflate creates fragment_dropoff_confirmation and adds
 * it to parent only when asked. bind finds an address TextView and a Button before casting the
 * root to LinearLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.dallevia.R;

public final class DropoffConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Held as confirmButton though its layout id is confirm, so an error for it names id/confirm.
   */
  @NonNull
  public final Button confirmButton;

  private DropoffConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.address = address;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropoffConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the LinearLayout itself; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_dropoff_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropoffConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // address is checked first, so with both views missing, the message names address.
      id = R.id.confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DropoffConfirmationBinding((LinearLayout) rootView, address, confirmButton);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
