/*
 * Wraps a ConstraintLayout root and six of its descendants, one of which is itself bound through
 * RootOnlyBinding.bind and kept as that binding. Only bind is offered, so it always works on a
 * view tree that was inflated elsewhere. It looks the children up in a fixed order and constructs
 * the binding only when all are present.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RootOnlyBinding headerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  private ConstraintContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RootOnlyBinding headerBinding, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull TextView valueText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.divider = divider;
  }

  @NonNull
  public static ConstraintContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.header_binding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception from it surfaces
      // before estimation_value or any later ID here is checked.
      RootOnlyBinding binding_headerBinding = RootOnlyBinding.bind(headerBinding);

      // titleText is filled from ID estimation_value and subtitleText from price_text; the field
      // names do not follow the IDs.
      id = R.id.estimation_value;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.promotion_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.promotion_plv;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all children were found.
      return new ConstraintContentBinding((ConstraintLayout) rootView, binding_headerBinding,
          titleText, subtitleText, iconImage, valueText, divider);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
