/*
 * Binds the new_address layout: a CoordinatorLayout root with eight descendants, two of them
 * custom views, NewAddressDetails and SaveAddressView. inflate builds the tree and calls bind.
 * bind looks up all eight in order and constructs the binding only after every lookup succeeds, so
 * a returned binding never has a null field. A missing child makes bind throw NullPointerException
 * with that child's resource name.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.v6.ui.views.newAddress.NewAddressDetails;
import com.velrerex.android.web.v6.ui.views.newAddress.SaveAddressView;


public final class NewAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as NewAddressDetails; a different view class under ID address_details fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final NewAddressDetails addressDetails;

  /**
   * Filled from ID bottomsheet_parent.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  /**
   * Filled from ID img_logo.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SaveAddressView saveAddressView;

  private NewAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NewAddressDetails addressDetails, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialButton saveButton, @NonNull TextView titleText, @NonNull TextView line1Text,
      @NonNull TextView line2Text, @NonNull ImageView iconImage,
      @NonNull SaveAddressView saveAddressView) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.contentLayout = contentLayout;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.iconImage = iconImage;
    this.saveAddressView = saveAddressView;
  }

  @NonNull
  public static NewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first absence: if both save_button and img_logo are missing, only
    // save_button is reported and the lookups after it never run.
    missingId: {
      id = R.id.address_details;
      NewAddressDetails addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.bottomsheet_parent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.line1_text;
      TextView line1Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Text == null) {
        break missingId;
      }

      id = R.id.line2_text;
      TextView line2Text = ViewBindings.findChildViewById(rootView, id);
      if (line2Text == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.save_address_view;
      SaveAddressView saveAddressView = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressView == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // even though all children were found.
      return new NewAddressBinding((CoordinatorLayout) rootView, addressDetails, contentLayout,
          saveButton, titleText, line1Text, line2Text, iconImage, saveAddressView);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
