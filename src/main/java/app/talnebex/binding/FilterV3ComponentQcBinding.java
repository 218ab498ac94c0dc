/*
 * Gives typed access to the filter_v3_component_qc layout. Its ConstraintLayout root holds a
 * filter list, a FilterSortingV3View sort control, and a "more filters" group. bind searches for
 * the five children by id in order and builds the holder only when all are found; otherwise it
 * throws an error naming the first absent id. inflate creates the tree, attaches it to the parent
 * on request, and then calls bind on the new root.
 */
package app.talnebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.qc_talnebex.R;
import com.velrerex.qc_talnebex.screens.listing.views.FilterSortingV3View;

public final class FilterV3ComponentQcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  /**
   * The typed lookup casts the found view to FilterSortingV3View. Any other class under this id
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FilterSortingV3View filtersSortButton;

  @NonNull
  public final ImageView moreFilterIcon;

  /**
   * A nested ConstraintLayout found by id, distinct from the root, which is kept in rootView.
   */
  @NonNull
  public final ConstraintLayout moreFilters;

  @NonNull
  public final TextView moreLabel;

  private FilterV3ComponentQcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filtersRecyclerView, @NonNull FilterSortingV3View filtersSortButton,
      @NonNull ImageView moreFilterIcon, @NonNull ConstraintLayout moreFilters,
      @NonNull TextView moreLabel) {
    this.rootView = rootView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.filtersSortButton = filtersSortButton;
    this.moreFilterIcon = moreFilterIcon;
    this.moreFilters = moreFilters;
    this.moreLabel = moreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterV3ComponentQcBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the error below.
    int id;
    // The order of lookups decides which id is reported. If both more_filter_icon and more_label
    // are absent, the message names more_filter_icon.
    missingId: {
      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.filters_sort_button;
      FilterSortingV3View filtersSortButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersSortButton == null) {
        break missingId;
      }

      id = R.id.more_filter_icon;
      ImageView moreFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreFilterIcon == null) {
        break missingId;
      }

      id = R.id.more_filters;
      ConstraintLayout moreFilters = ViewBindings.findChildViewById(rootView, id);
      if (moreFilters == null) {
        break missingId;
      }

      id = R.id.more_label;
      TextView moreLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLabel == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FilterV3ComponentQcBinding((ConstraintLayout) rootView, filtersRecyclerView,
          filtersSortButton, moreFilterIcon, moreFilters, moreLabel);
    }
    // id is left at the failed lookup, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterV3ComponentQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. When attachToParent is true, the
    // view is added afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.filter_v3_component_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
