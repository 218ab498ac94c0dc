/*
 * Holds typed references to the views of the counter item layout, so callers can reach the add and
 * remove buttons and the expanded count text without doing their own lookups. inflate builds the
 * layout and passes the new root to bind. bind looks up each required child by ID and either
 * returns a filled binding or throws, naming the first ID it could not find. The root is a
 * ConstraintLayout, and it is exposed both through getRoot and as counterLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.R;

public final class ItemCounterBinding implements ViewBinding {
  /**
   * Kept private, so callers reach it only through getRoot, which the ViewBinding interface
   * requires.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;

  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton removeButton;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout counterLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView expandedCounterText;

  private ItemCounterBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.floatingactionbutton.FloatingActionButton addButton,
      @androidx.annotation.NonNull com.google.android.material.floatingactionbutton.FloatingActionButton removeButton,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout counterLayout,
      @androidx.annotation.NonNull android.widget.TextView expandedCounterText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.counterLayout = counterLayout;
    this.expandedCounterText = expandedCounterText;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemCounterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Holds the ID of the most recent lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, and only the path where
    // every view is found reaches the return. The lookup order decides which ID is reported when
    // several are absent: btnAdd first, then btnRemove, then tvCounterExpanded.
    missingId: {
      id = R.id.btnAdd;
      com.google.android.material.floatingactionbutton.FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      com.google.android.material.floatingactionbutton.FloatingActionButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and that happens
      // before the last lookup runs.
      androidx.constraintlayout.widget.ConstraintLayout counterLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.tvCounterExpanded;
      android.widget.TextView expandedCounterText = ViewBindings.findChildViewById(rootView, id);
      if (expandedCounterText == null) {
        break missingId;
      }

      return new ItemCounterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addButton,
          removeButton, counterLayout, expandedCounterText);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ItemCounterBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach set to false. With true, LayoutInflater would
    // return the parent instead of the new root, and bind would then search the wrong view.
    // Passing parent still lets the inflater build layout params for the root.
    android.view.View root = inflater.inflate(R.layout.view_item_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
