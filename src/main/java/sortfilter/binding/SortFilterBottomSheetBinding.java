/*
 * Binds the fragment_sort_filter_bottom_sheet layout: a CoordinatorLayout root whose descendants
 * include sorting, price and filter sections, each with a title and a RecyclerView, plus two
 * RoundedButtons and a close icon. inflate builds the tree and passes its root to bind. bind
 * resolves fourteen children by id in a fixed order and throws on the first one missing. Every
 * exposed view, bottomsheetParent included, is found by id rather than taken from the root.
 */
package sortfilter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.views.RoundedButton;
import com.velrerex.sort_filter.R;

public final class SortFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RoundedButton applyButton;

  /**
   * Found by id below the root, so it is a separate object from rootView.
   */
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

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so toggling
   * this one field shows or hides all of them together.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final View priceHorizontalDivider;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final RecyclerView sortingRecyclerView;

  @NonNull
  public final TextView sortingTitle;

  private SortFilterBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedButton applyButton, @NonNull ConstraintLayout bottomsheetParent,
      @NonNull RoundedButton clearButton, @NonNull ImageView closeIcon,
      @NonNull RecyclerView filtersRecyclerView, @NonNull TextView filtersTitle,
      @NonNull View horizontalDivider, @NonNull NestedScrollView nestedScrollView,
      @NonNull Group priceGroup, @NonNull View priceHorizontalDivider,
      @NonNull RecyclerView priceRecyclerView, @NonNull TextView priceTitle,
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
    this.priceGroup = priceGroup;
    this.priceHorizontalDivider = priceHorizontalDivider;
    this.priceRecyclerView = priceRecyclerView;
    this.priceTitle = priceTitle;
    this.sortingRecyclerView = sortingRecyclerView;
    this.sortingTitle = sortingTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is @Nullable here; with false, inflate returns the new root, and a null parent only
    // means no layout params are taken from it.
    View root = inflater.inflate(R.layout.fragment_sort_filter_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    // The lookup order decides which id is reported when several are missing: apply_button is
    // checked first and sorting_title last, and no check runs after the first failure.
    missingId: {
      id = R.id.apply_button;
      // findChildViewById is generic and its result is typed to the variable, so a view of another
      // class under this id makes the assignment throw ClassCastException instead of giving null.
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

      id = R.id.price_group;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.price_horizontal_divider;
      View priceHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.price_recycler_view;
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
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

      // The cast of rootView throws ClassCastException unless the root is a CoordinatorLayout.
      return new SortFilterBottomSheetBinding((CoordinatorLayout) rootView, applyButton,
          bottomsheetParent, clearButton, closeIcon, filtersRecyclerView, filtersTitle,
          horizontalDivider, nestedScrollView, priceGroup, priceHorizontalDivider, priceRecyclerView,
          priceTitle, sortingRecyclerView, sortingTitle);
    }
    // Only the break paths reach here, with id holding the last id tried, which is the missing
    // one; its resource name, ending in id/ and the entry name, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
