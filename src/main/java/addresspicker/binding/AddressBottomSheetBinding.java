/*
 * Binds the addresses bottom-sheet layout to typed references for its title, close icon, address
 * list, add-address button and info banner. inflate creates the layout unattached, optionally adds
 * it to the parent, and hands the root to bind. bind looks up each child by id, reuses the root
 * itself as the content layout, and builds an immutable holder. A missing child ends the lookups
 * with a NullPointerException naming the first absent id.
 */
package addresspicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.address_bottom_sheet.R;
import com.velrerex.address_bottom_sheet.view.AddressBottomSheetAlertView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressBottomSheetBinding implements ViewBinding {
  /**
   * Same object as contentLayout; both come from the one cast root.
   */
  private final ConstraintLayout rootView;

  public final MaterialCardView addNewAddressButton;

  public final ImageView addNewAddressButtonIcon;

  public final TextView addNewAddressButtonText;

  /**
   * Typed as the custom alert view, so the element with this id in the layout must be that class
   * or the generic lookup's cast fails.
   */
  public final AddressBottomSheetAlertView infoBanner;

  /**
   * Not looked up by id; bind assigns the root view here, so changes through this field affect the
   * whole sheet.
   */
  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final RecyclerView addressesRecycler;

  public final ImageView closeIcon;

  private AddressBottomSheetBinding(ConstraintLayout rootView,
      MaterialCardView addNewAddressButton, ImageView addNewAddressButtonIcon,
      TextView addNewAddressButtonText, AddressBottomSheetAlertView infoBanner,
      ConstraintLayout contentLayout, TextView titleText,
      RecyclerView addressesRecycler, ImageView closeIcon) {
    this.rootView = rootView;
    this.addNewAddressButton = addNewAddressButton;
    this.addNewAddressButtonIcon = addNewAddressButtonIcon;
    this.addNewAddressButtonText = addNewAddressButtonText;
    this.infoBanner = infoBanner;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.addressesRecycler = addressesRecycler;
    this.closeIcon = closeIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddressBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately makes inflate return the sheet's own
    // root, which bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_addresses_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressBottomSheetBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first view that was not
    // found, in the order written below.
    missingId: {
      id = R.id.add_new_address_button;
      MaterialCardView addNewAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = R.id.add_new_address_button_icon;
      ImageView addNewAddressButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButtonIcon == null) {
        break missingId;
      }

      id = R.id.add_new_address_button_text;
      TextView addNewAddressButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButtonText == null) {
        break missingId;
      }

      id = R.id.address_bottom_Sheet_info_banner;
      AddressBottomSheetAlertView infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      // The root view itself serves as the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root was already cast to ConstraintLayout above, so a root of another type fails with
      // ClassCastException before these last three lookups run.
      id = R.id.addresses_bottom_sheet_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.addresses_recycler;
      RecyclerView addressesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecycler == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Second cast of the same root; it yields the same object already stored as contentLayout.
      return new AddressBottomSheetBinding((ConstraintLayout) rootView, addNewAddressButton,
          addNewAddressButtonIcon, addNewAddressButtonText, infoBanner, contentLayout, titleText,
          addressesRecycler, closeIcon);
    }
    // Reached only through a break, and id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
