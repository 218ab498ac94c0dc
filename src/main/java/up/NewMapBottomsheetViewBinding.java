/*
 * Binds the map bottom sheet: its parent layout, title and subtitle texts, two ViewStubs and the
 * confirm button. inflate adds the layout into the given parent and binds that parent, so the
 * parent is the root. bind then looks up six ids in a fixed order and stops at the first absent
 * one, naming it in a NullPointerException.
 */
package up;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/new_map_bottomsheet_view.xml.
 */
public final class NewMapBottomsheetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomsheetParent;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * These fields hold stubs that are not yet inflated. Inflating a stub replaces it in the
   * hierarchy, after which the field no longer refers to a view on screen.
   */
  @NonNull
  public final ViewStub newAddressDetailsStub;

  @NonNull
  public final ViewStub saveAddressStub;

  @NonNull
  public final MaterialButton confirmLocationButton;

  private NewMapBottomsheetViewBinding(@NonNull View rootView, @NonNull LinearLayout bottomsheetParent, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView, @NonNull ViewStub newAddressDetailsStub, @NonNull ViewStub saveAddressStub, @NonNull MaterialButton confirmLocationButton) {
    this.rootView = rootView;
    this.bottomsheetParent = bottomsheetParent;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.newAddressDetailsStub = newAddressDetailsStub;
    this.saveAddressStub = saveAddressStub;
    this.confirmLocationButton = confirmLocationButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMapBottomsheetViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly, so a null parent fails before inflation with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so no addView follows and parent serves as the
    // binding root.
    inflater.inflate(R.layout.new_map_bottomsheet_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewMapBottomsheetViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and only the first absent id is reported. For example, with both
    // stubs missing, the message names the new address details stub.
    missingId: {
      id = R.id.bottomsheet_parent;
      LinearLayout bottomsheetParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetParent == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.new_address_details_stub;
      ViewStub newAddressDetailsStub = ViewBindings.findChildViewById(rootView, id);
      if (newAddressDetailsStub == null) {
        break missingId;
      }

      id = R.id.save_address_stub;
      ViewStub saveAddressStub = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressStub == null) {
        break missingId;
      }

      id = R.id.confirm_location_button;
      MaterialButton confirmLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationButton == null) {
        break missingId;
      }

      return new NewMapBottomsheetViewBinding(rootView, bottomsheetParent, titleTextView, subtitleTextView, newAddressDetailsStub, saveAddressStub, confirmLocationButton);
    }
    // getResourceName gives the id in its full "package:type/entry" form, so the message shows
    // exactly which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
