/*
 * Binds a title row with two checkboxes, a nested ConstraintLayout called toggle and a vendors
 * title text. inflate creates the tree under a ConstraintLayout root and passes it to bind. bind
 * finds the four children in order and builds the binding only when all of them exist. toggle is
 * its own child, found by its own id, not an alias of the root.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.pickup_vendor_listing.R;


public final class TitleToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cardButton;

  @NonNull
  public final CheckBox rowButton;

  @NonNull
  public final ConstraintLayout toggle;

  @NonNull
  public final TextView vendorsTitle;

  private TitleToggleBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cardButton,
      @NonNull CheckBox rowButton, @NonNull ConstraintLayout toggle,
      @NonNull TextView vendorsTitle) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.rowButton = rowButton;
    this.toggle = toggle;
    this.vendorsTitle = vendorsTitle;
  }

  @NonNull
  public static TitleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the root is added to it without
    // a check.
    View root = inflater.inflate(R.layout.pickup_title_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order card_button, row_button, toggle, vendors_title. For example, if
   * toggle is absent, vendors_title is never looked up and the message names toggle.
   */
  @NonNull
  public static TitleToggleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_button;
      CheckBox cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.row_button;
      CheckBox rowButton = ViewBindings.findChildViewById(rootView, id);
      if (rowButton == null) {
        break missingId;
      }

      id = R.id.toggle;
      ConstraintLayout toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.vendors_title;
      TextView vendorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorsTitle == null) {
        break missingId;
      }

      return new TitleToggleBinding((ConstraintLayout) rootView, cardButton, rowButton, toggle,
          vendorsTitle);
    }
    // This is reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
