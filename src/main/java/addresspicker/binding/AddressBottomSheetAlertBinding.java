/*
 * Binds the card-shaped alert layout to typed references of its children. inflate creates the
 * layout without attaching it, optionally adds it to the parent, then passes the new root to bind.
 * bind looks up each required child by id and builds an immutable holder whose root must be a
 * MaterialCardView. If any child is missing, bind stops at the first absent id and throws a
 * NullPointerException naming that resource.
 */
package addresspicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velrerex.address_bottom_sheet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressBottomSheetAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field refers to a view found beneath this same card.
   */
  private final MaterialCardView rootView;

  /**
   * Fields are final and set once in the private constructor, so a binding always reflects the
   * views present when bind ran.
   */
  public final ImageView alertIcon;

  public final Barrier descriptionBarrierEnd;

  public final Barrier descriptionBarrierStart;

  public final TextView doubleLineAlertDescription;

  public final TextView doubleLineAlertTitle;

  public final MaterialButton enableButton;

  public final TextView singleLineAlertDescription;

  private AddressBottomSheetAlertBinding(MaterialCardView rootView,
      ImageView alertIcon, Barrier descriptionBarrierEnd,
      Barrier descriptionBarrierStart, TextView doubleLineAlertDescription,
      TextView doubleLineAlertTitle, MaterialButton enableButton,
      TextView singleLineAlertDescription) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.descriptionBarrierEnd = descriptionBarrierEnd;
    this.descriptionBarrierStart = descriptionBarrierStart;
    this.doubleLineAlertDescription = doubleLineAlertDescription;
    this.doubleLineAlertTitle = doubleLineAlertTitle;
    this.enableButton = enableButton;
    this.singleLineAlertDescription = singleLineAlertDescription;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static AddressBottomSheetAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means inflate returns the layout's own root rather
    // than the parent, so bind receives the card; parent still supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.address_bottom_sheet_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressBottomSheetAlertBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before checking the result, so a break leaves id holding
    // exactly the first missing view's id. Lookups run in a fixed order, so if alert_icon and
    // enable_button are both absent, only alert_icon is reported.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.description_barrier_end;
      Barrier descriptionBarrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrierEnd == null) {
        break missingId;
      }

      id = R.id.description_barrier_start;
      Barrier descriptionBarrierStart = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrierStart == null) {
        break missingId;
      }

      id = R.id.double_line_alert_description;
      TextView doubleLineAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (doubleLineAlertDescription == null) {
        break missingId;
      }

      id = R.id.double_line_alert_title;
      TextView doubleLineAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (doubleLineAlertTitle == null) {
        break missingId;
      }

      id = R.id.enable_button;
      MaterialButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.single_line_alert_description;
      TextView singleLineAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (singleLineAlertDescription == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a MaterialCardView fails
      // here with ClassCastException instead of the missing-id message.
      return new AddressBottomSheetAlertBinding((MaterialCardView) rootView, alertIcon,
          descriptionBarrierEnd, descriptionBarrierStart, doubleLineAlertDescription,
          doubleLineAlertTitle, enableButton, singleLineAlertDescription);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
