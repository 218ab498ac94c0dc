/*
 * Binds one address-picker row layout to typed references: name and description text, address icon
 * and barrier, a selected-state icon, an edit button, spacers and a divider. inflate creates the
 * row unattached, optionally adds it to the parent, and passes the root to bind. bind looks up
 * each child by id, uses the RelativeLayout root as the content layout, and builds an immutable
 * holder. The first missing child stops the lookups and produces a NullPointerException naming its
 * id.
 */
package addresspicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.address_bottom_sheet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressPickerRowBinding implements ViewBinding {
  /**
   * Same object as contentLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final TextView addressDescription;

  public final ImageView addressIcon;

  public final Barrier addressIconBarrier;

  public final TextView addressName;

  /**
   * Not found by id; bind assigns the root itself, so this is the whole row.
   */
  public final RelativeLayout contentLayout;

  public final Space bottomSpace;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  public final View divider;

  public final MaterialCardView editButton;

  public final ImageView selectedAddressIcon;

  public final Space topSpace;

  private AddressPickerRowBinding(RelativeLayout rootView,
      TextView addressDescription, ImageView addressIcon,
      Barrier addressIconBarrier, TextView addressName,
      RelativeLayout contentLayout, Space bottomSpace, View divider,
      MaterialCardView editButton, ImageView selectedAddressIcon,
      Space topSpace) {
    this.rootView = rootView;
    this.addressDescription = addressDescription;
    this.addressIcon = addressIcon;
    this.addressIconBarrier = addressIconBarrier;
    this.addressName = addressName;
    this.contentLayout = contentLayout;
    this.bottomSpace = bottomSpace;
    this.divider = divider;
    this.editButton = editButton;
    this.selectedAddressIcon = selectedAddressIcon;
    this.topSpace = topSpace;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AddressPickerRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the row's own root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.address_picker_row_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressPickerRowBinding bind(View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id pointing at the first missing child.
    // The order below therefore decides which id is reported when several are absent.
    missingId: {
      id = R.id.address_description;
      TextView addressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressDescription == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_icon_barrier;
      Barrier addressIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressIconBarrier == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      // The root view itself serves as the content layout
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // The root was cast to RelativeLayout just above, so a root of another type throws
      // ClassCastException here before the remaining five lookups.
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_button;
      MaterialCardView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.selected_address_icon;
      ImageView selectedAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressIcon == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast again, giving the same object
      // as contentLayout.
      return new AddressPickerRowBinding((RelativeLayout) rootView, addressDescription,
          addressIcon, addressIconBarrier, addressName, contentLayout, bottomSpace, divider,
          editButton, selectedAddressIcon, topSpace);
    }
    // Only reachable through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
