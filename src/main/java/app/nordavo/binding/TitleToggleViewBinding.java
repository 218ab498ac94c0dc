/*
 * Binds a title row: two check boxes, a nested ConstraintLayout and a title text view under a
 * ConstraintLayout root. inflate hands the new tree to bind, which resolves the four children in
 * order inside a labelled block. bind throws naming the first missing id; otherwise every field is
 * set and non-null.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.nordavo.R;


public final class TitleToggleViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox cardButton;

  public final CheckBox rowButton;

  /**
   * Bound to the id toggle, not to an id named after the field.
   */
  public final ConstraintLayout toggleLayout;

  public final TextView vendorsTitle;

  /**
   * The two CheckBox parameters share a type, so swapping them would still compile; their order
   * must match the field list.
   */
  private TitleToggleViewBinding(final ConstraintLayout rootView,
      final CheckBox cardButton, final CheckBox rowButton,
      final ConstraintLayout toggleLayout, final TextView vendorsTitle) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.rowButton = rowButton;
    this.toggleLayout = toggleLayout;
    this.vendorsTitle = vendorsTitle;
  }

  public static TitleToggleViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.title_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleToggleViewBinding bind(final View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Leaving this block early means the view with the current id was not found.
    missingId:
    {
      CheckBox cardButton;
      id = R.id.card_button;
      cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      CheckBox rowButton;
      id = R.id.row_button;
      rowButton = ViewBindings.findChildViewById(rootView, id);
      if (rowButton == null) {
        break missingId;
      }

      ConstraintLayout toggleLayout;
      // The id here is toggle, so searching the layout for the field name will not find it.
      id = R.id.toggle;
      toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      TextView vendorsTitle;
      id = R.id.vendors_title;
      vendorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TitleToggleViewBinding((ConstraintLayout) rootView, cardButton, rowButton, toggleLayout, vendorsTitle);
    }
    // Example: if card_button and row_button are present but toggle is missing, the break happens
    // with id set to R.id.toggle and the exception names that resource.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
