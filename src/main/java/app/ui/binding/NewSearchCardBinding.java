/*
 * Binds the search card layout: start and end icons and an AppCompatEditText input inside a
 * ConstraintLayout root, which is also exposed as searchContainer. inflate creates the layout and
 * calls bind. bind finds the three children by ID and throws, naming the first missing ID, when a
 * lookup fails.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.R;

public final class NewSearchCardBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconEnd;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconStart;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText input;

  /**
   * This refers to the same object as rootView, because bind fills it with the cast root and does
   * not perform a child lookup.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchContainer;

  private NewSearchCardBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView iconEnd,
      @androidx.annotation.NonNull android.widget.ImageView iconStart,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText input,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout searchContainer) {
    this.rootView = rootView;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.input = input;
    this.searchContainer = searchContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NewSearchCardBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The lookups run in the order icon_end_csc, icon_start_csc, input_csc, and the first null
    // result breaks out to the throw, with id naming that view.
    missingId: {
      id = R.id.icon_end_csc;
      android.widget.ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_start_csc;
      android.widget.ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.input_csc;
      // The view with this ID must be an AppCompatEditText; a plain EditText or another type fails
      // here with ClassCastException.
      androidx.appcompat.widget.AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // This cast of the root happens only after all three children are found, and it throws if
      // the root is not a ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout searchContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      return new NewSearchCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          iconEnd, iconStart, input, searchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static NewSearchCardBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the card root; with true, LayoutInflater
    // would return the parent instead.
    android.view.View root = inflater.inflate(R.layout.view_new_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
