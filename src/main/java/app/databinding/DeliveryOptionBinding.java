/*
 * Binds the delivery_option layout, a LinearLayout root holding a confirm button, an agree
 * checkbox and two DeliveryOptionConfirmationView options. inflate builds the view tree and passes
 * it to bind. bind looks up each child by ID in a fixed order and either returns a binding with
 * all four references set or throws a NullPointerException naming the first ID it could not find.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.velrerex.android.web.v6.ui.components.newotp.pickup.confirmation.DeliveryOptionConfirmationView;


public final class DeliveryOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final DeliveryOptionConfirmationView firstOption;

  @NonNull
  public final DeliveryOptionConfirmationView secondOption;

  private DeliveryOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialCheckBox agreeCheckBox,
      @NonNull DeliveryOptionConfirmationView firstOption,
      @NonNull DeliveryOptionConfirmationView secondOption) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.agreeCheckBox = agreeCheckBox;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order decides what is reported: if both options are missing, id still holds
    // first_option_08f7 when the break runs, so that ID is named.
    missingId: {
      id = R.id.confirm_button_02e4;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.agree_check_box;
      MaterialCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.first_option_08f7;
      // A view found under this ID but of another class fails the implicit cast from the generic
      // lookup with ClassCastException rather than the missing-view error.
      DeliveryOptionConfirmationView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.second_option_08fa;
      DeliveryOptionConfirmationView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      return new DeliveryOptionBinding((LinearLayout) rootView, confirmButton, agreeCheckBox,
          firstOption, secondOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
