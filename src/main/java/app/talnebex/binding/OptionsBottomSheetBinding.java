/*
 * Holds typed references to the ten required views of the options bottom sheet layout,
 * fragment_options_bottoom_sheet_qc, under a CoordinatorLayout root. inflate builds the tree and
 * delegates to bind, which resolves the ids one by one and builds the binding only after the last
 * succeeds. Any absent id ends binding with a NullPointerException that names it. Two
 * RoundedButton fields (apply and clear) and two RecyclerView fields (filters and sorting) sit
 * beside the titles, a divider, a close icon and a scroll container.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.hs_core_ui.views.RoundedButton;
import com.velrerex.qc_talnebex.R;


public final class OptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RoundedButton applyButton;

  @NonNull
  public final ConstraintLayout bottomsheetParent;

  @NonNull
  public final RoundedButton clearButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final TextView filtersTitle;

  /**
   * Typed as plain View, so bind accepts any view class under horizontal_divider.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * Lookups search below the root, not only among its direct children, so a RecyclerView nested
   * inside this scroll view is still reachable through its own field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView sortingRecyclerView;

  @NonNull
  public final TextView sortingTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument that reaches it is
   * null.
   */
  private OptionsBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedButton applyButton, @NonNull ConstraintLayout bottomsheetParent,
      @NonNull RoundedButton clearButton, @NonNull ImageView closeIcon,
      @NonNull RecyclerView filtersRecyclerView, @NonNull TextView filtersTitle,
      @NonNull View horizontalDivider, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView sortingRecyclerView, @NonNull TextView sortingTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomsheetParent = bottomsheetParent;
    this.clearButton = clearButton;
    this.closeIcon = closeIcon;
    this.filtersRecyclerView = filtersRecyclerView;
    this.filtersTitle = filtersTitle;
    this.horizontalDivider = horizontalDivider;
    this.nestedScrollView = nestedScrollView;
    this.sortingRecyclerView = sortingRecyclerView;
    this.sortingTitle = sortingTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and read only after the block, where it holds the id that
    // failed. For example, with apply_button, bottomsheet_parent and clear_button present but
    // close_icon absent, the message names close_icon and the six later lookups never run.
    missingId: {
      id = R.id.apply_button;
      RoundedButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomsheet_parent;
      ConstraintLayout bottomsheetParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetParent == null) {
        break missingId;
      }

      id = R.id.clear_button;
      RoundedButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.filters_title;
      TextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sorting_recycler_view;
      RecyclerView sortingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortingRecyclerView == null) {
        break missingId;
      }

      id = R.id.sorting_title;
      TextView sortingTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortingTitle == null) {
        break missingId;
      }

      // The cast is the only type check on the root itself. A root that is not a CoordinatorLayout
      // throws ClassCastException here even when all ten children were found.
      return new OptionsBottomSheetBinding((CoordinatorLayout) rootView, applyButton,
          bottomsheetParent, clearButton, closeIcon, filtersRecyclerView, filtersTitle,
          horizontalDivider, nestedScrollView, sortingRecyclerView, sortingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching is decided by attachToParent alone. With that flag
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_options_bottoom_sheet_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
