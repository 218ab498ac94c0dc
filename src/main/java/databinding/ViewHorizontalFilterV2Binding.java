package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.nordavo.R;
import com.velrerex.nordavo.screens.listing.views.FilterSortingView;

/**
 * View binding for res/layout/view_horizontal_filter_v2.xml.
 */
public final class ViewHorizontalFilterV2Binding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout filtersMotionLayout;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final FilterSortingView filtersSortButton;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  private ViewHorizontalFilterV2Binding(@NonNull MotionLayout rootView, @NonNull MotionLayout filtersMotionLayout, @NonNull ImageView filterButton, @NonNull FilterSortingView filtersSortButton, @NonNull RecyclerView filtersRecyclerView) {
    this.rootView = rootView;
    this.filtersMotionLayout = filtersMotionLayout;
    this.filterButton = filterButton;
    this.filtersSortButton = filtersSortButton;
    this.filtersRecyclerView = filtersRecyclerView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalFilterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_horizontal_filter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalFilterV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MotionLayout filtersMotionLayout = (MotionLayout) rootView;

      id = R.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filters_sort_button;
      FilterSortingView filtersSortButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersSortButton == null) {
        break missingId;
      }

      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      return new ViewHorizontalFilterV2Binding((MotionLayout) rootView, filtersMotionLayout, filterButton, filtersSortButton, filtersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
