/*
 * Binds one option row of the more tab layout: a divider, an end arrow, an option title and
 * description, and two icon images under a ConstraintLayout root. inflate creates the row and
 * passes it to bind. bind resolves all six children by ID in a fixed order and throws, naming the
 * first missing ID, if any is absent. getRoot returns the row root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.R;

public final class MoreTabOptionBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout uses for the divider is accepted.
   */
  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final android.widget.ImageView endArrow;

  @androidx.annotation.NonNull
  public final android.widget.TextView optionDescription;

  @androidx.annotation.NonNull
  public final android.widget.ImageView optionIconDescription;

  @androidx.annotation.NonNull
  public final android.widget.ImageView optionIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView optionTitle;

  private MoreTabOptionBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.view.View divider,
      @androidx.annotation.NonNull android.widget.ImageView endArrow,
      @androidx.annotation.NonNull android.widget.TextView optionDescription,
      @androidx.annotation.NonNull android.widget.ImageView optionIconDescription,
      @androidx.annotation.NonNull android.widget.ImageView optionIcon,
      @androidx.annotation.NonNull android.widget.TextView optionTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.endArrow = endArrow;
    this.optionDescription = optionDescription;
    this.optionIconDescription = optionIconDescription;
    this.optionIcon = optionIcon;
    this.optionTitle = optionTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a binding only when all six children exist below the root, so none of the public fields
   * is ever null.
   */
  @androidx.annotation.NonNull
  public static MoreTabOptionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Updated before each lookup, which lets the throw below name exactly the view that failed.
    int id;
    // The check order is divider, end_arrow, option_description_view,
    // option_icon_description_view, option_icon_view, option_title_view. For example, with
    // end_arrow and option_title_view both missing, the message names end_arrow.
    missingId: {
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_arrow;
      android.widget.ImageView endArrow = ViewBindings.findChildViewById(rootView, id);
      if (endArrow == null) {
        break missingId;
      }

      id = R.id.option_description_view;
      android.widget.TextView optionDescription = ViewBindings.findChildViewById(rootView, id);
      if (optionDescription == null) {
        break missingId;
      }

      id = R.id.option_icon_description_view;
      // A view with this ID that is not an ImageView causes a ClassCastException at this
      // assignment instead of the missing-view exception.
      android.widget.ImageView optionIconDescription = ViewBindings.findChildViewById(rootView, id);
      if (optionIconDescription == null) {
        break missingId;
      }

      id = R.id.option_icon_view;
      android.widget.ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.option_title_view;
      android.widget.TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new MoreTabOptionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          divider, endArrow, optionDescription, optionIconDescription, optionIcon, optionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static MoreTabOptionBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself; attaching it to the parent is left to
    // addView.
    android.view.View root = inflater.inflate(R.layout.view_more_tab_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
