/*
 * Binds the filter_v2_component_qc layout, whose root is a MotionLayout. The root holds a filter
 * list, a sort control of the QcFilterSortingView type, and a "more filters" group with an icon
 * and a label. bind resolves the five children by id in the order declared and stops at the first
 * that is missing. It then casts the root twice, once for the private rootView and once for the
 * public motionRoot, so both refer to one object. inflate creates the layout, optionally attaches
 * it, and then binds it.
 */
package app.talnebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.qc_talnebex.R;
import com.velrerex.qc_talnebex.screens.listing.views.QcFilterSortingView;

public final class FilterV2ComponentQcBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  /**
   * The lookup result is cast to QcFilterSortingView at the assignment in bind. A view with this
   * id of another class throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final QcFilterSortingView filtersSortButton;

  @NonNull
  public final ImageView moreFilterIcon;

  @NonNull
  public final ConstraintLayout moreFilters;

  @NonNull
  public final TextView moreLabel;

  /**
   * The root MotionLayout itself, exposed publicly. It is the same instance getRoot returns.
   */
  @NonNull
  public final MotionLayout motionRoot;

  private FilterV2ComponentQcBinding(@NonNull MotionLayout rootView,
      @NonNull RecyclerView filtersRecyclerView, @NonNull QcFilterSortingView filtersSortButton,
      @NonNull ImageView moreFilterIcon, @NonNull ConstraintLayout moreFilters,
      @NonNull TextView moreLabel, @NonNull MotionLayout motionRoot) {
    this.rootView = rootView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.filtersSortButton = filtersSortButton;
    this.moreFilterIcon = moreFilterIcon;
    this.moreFilters = moreFilters;
    this.moreLabel = moreLabel;
    this.motionRoot = motionRoot;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterV2ComponentQcBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the error below.
    int id;
    // The id variable tracks the current lookup. After a break it still names the view that was
    // not found, for example more_label when the first four were found.
    missingId: {
      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.filters_sort_button;
      QcFilterSortingView filtersSortButton = ViewBindings.findChildViewById(rootView, id);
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

      // The MotionLayout cast comes after all five lookups. So a wrong root type fails only when
      // every child is present, and a missing child is reported first.
      MotionLayout motionRoot = (MotionLayout) rootView;

      return new FilterV2ComponentQcBinding((MotionLayout) rootView, filtersRecyclerView,
          filtersSortButton, moreFilterIcon, moreFilters, moreLabel, motionRoot);
    }
    // Turns the numeric id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterV2ComponentQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned view is the MotionLayout root
    // and not the parent. The parent is added to separately, and only when attachToParent is true;
    // it must then be non-null.
    View root = inflater.inflate(R.layout.filter_v2_component_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
