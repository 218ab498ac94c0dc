/*
 * Binds the order-placing slider: a ConstraintLayout root with thirteen required children. These
 * include an address section, a pickup info area, a linear progress indicator, two modify-order
 * buttons and seven text views. inflate() inflates the layout and passes its root to bind(), which
 * resolves each child in turn and builds the binding only when all thirteen are present. getRoot()
 * returns the cast root so callers can add it to a hierarchy.
 */
package app.binding2;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velrerex.postorder.R;

public final class OrderPlacingSliderBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Private, so callers reach it only through getRoot(). It is the same object that was passed to
   * bind(), cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final TextView addressAlias;
  public final ConstraintLayout addressSection;
  public final TextView addressSectionTitle;
  public final TextView addressText;
  public final ImageView icon;
  public final TextView message;
  public final MaterialButton modifyOrderButton;
  public final MaterialButton modifyOrderButtonSecondary;
  public final TextView orderPlacingSliderDescription;
  public final TextView orderPlacingSliderTitle;
  public final ConstraintLayout pickupInfo;
  /**
   * Required like every other child, so a layout without a view of this id and type cannot be
   * bound.
   */
  public final LinearProgressIndicator progressBar;
  public final TextView title;

  /**
   * Private: instances are built only by bind() after every lookup succeeds, so no field is null.
   */
  private OrderPlacingSliderBinding(ConstraintLayout rootView,
      TextView addressAlias,
      ConstraintLayout addressSection,
      TextView addressSectionTitle,
      TextView addressText,
      ImageView icon,
      TextView message,
      MaterialButton modifyOrderButton,
      MaterialButton modifyOrderButtonSecondary,
      TextView orderPlacingSliderDescription,
      TextView orderPlacingSliderTitle,
      ConstraintLayout pickupInfo,
      LinearProgressIndicator progressBar,
      TextView title) {
    this.rootView = rootView;
    this.addressAlias = addressAlias;
    this.addressSection = addressSection;
    this.addressSectionTitle = addressSectionTitle;
    this.addressText = addressText;
    this.icon = icon;
    this.message = message;
    this.modifyOrderButton = modifyOrderButton;
    this.modifyOrderButtonSecondary = modifyOrderButtonSecondary;
    this.orderPlacingSliderDescription = orderPlacingSliderDescription;
    this.orderPlacingSliderTitle = orderPlacingSliderTitle;
    this.pickupInfo = pickupInfo;
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * Performs thirteen lookups, each nested inside the previous success. id always carries the id
   * of the lookup in progress. If pickupInfo is absent, the eleventh check fails and id stays at
   * R.id.pickupInfo. The two remaining lookups are then skipped and the exception is thrown.
   */
  public static OrderPlacingSliderBinding bind(@NonNull View rootView) {
    int id = R.id.addressAlias;
    TextView addressAlias = ViewBindings.findChildViewById(rootView, id);
    if (addressAlias != null) {
      id = R.id.addressSection;
      ConstraintLayout addressSection = ViewBindings.findChildViewById(rootView, id);
      if (addressSection != null) {
        id = R.id.addressSectionTitle;
        TextView addressSectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (addressSectionTitle != null) {
          id = R.id.addressText;
          TextView addressText = ViewBindings.findChildViewById(rootView, id);
          if (addressText != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
              id = R.id.message;
              TextView message = ViewBindings.findChildViewById(rootView, id);
              if (message != null) {
                // Both modify-order buttons are required, including the secondary one; if either
                // is missing, the bind is aborted.
                id = R.id.modifyOrderButton;
                MaterialButton modifyOrderButton = ViewBindings.findChildViewById(rootView, id);
                if (modifyOrderButton != null) {
                  id = R.id.modifyOrderButtonSecondary;
                  MaterialButton modifyOrderButtonSecondary = ViewBindings.findChildViewById(rootView, id);
                  if (modifyOrderButtonSecondary != null) {
                    id = R.id.orderPlacingSliderDescription;
                    TextView orderPlacingSliderDescription = ViewBindings.findChildViewById(rootView, id);
                    if (orderPlacingSliderDescription != null) {
                      id = R.id.orderPlacingSliderTitle;
                      TextView orderPlacingSliderTitle = ViewBindings.findChildViewById(rootView, id);
                      if (orderPlacingSliderTitle != null) {
                        id = R.id.pickupInfo;
                        ConstraintLayout pickupInfo = ViewBindings.findChildViewById(rootView, id);
                        if (pickupInfo != null) {
                          id = R.id.progressBar;
                          LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
                          if (progressBar != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                              // The root is cast rather than looked up. A root that is not a
                              // ConstraintLayout throws ClassCastException here, even though all
                              // the children were found.
                              return new OrderPlacingSliderBinding((ConstraintLayout) rootView,
                                  addressAlias,
                                  addressSection,
                                  addressSectionTitle,
                                  addressText,
                                  icon,
                                  message,
                                  modifyOrderButton,
                                  modifyOrderButtonSecondary,
                                  orderPlacingSliderDescription,
                                  orderPlacingSliderTitle,
                                  pickupInfo,
                                  progressBar,
                                  title);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, which
    // ties a failed bind to a named view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static OrderPlacingSliderBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so inflate() returns the layout's own root, which bind()
    // needs. When attachToParent is true, the root is then added to parent, which must be
    // non-null.
    View root = layoutInflater.inflate(R.layout.view_order_placing_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Overrides the interface method with the narrower ConstraintLayout return type.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
