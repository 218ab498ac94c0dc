package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.nordavo.R;
import com.velrerex.nordavo.screens.listing.views.FilterSortingV3View;

/**
 * View binding for res/layout/view_horizontal_filter_v3.xml.
 */
public final class ViewHorizontalFilterV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final FilterSortingV3View filtersSortButton;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  private ViewHorizontalFilterV3Binding(@NonNull LinearLayout rootView, @NonNull ImageView filterButton, @NonNull FilterSortingV3View filtersSortButton, @NonNull RecyclerView filtersRecyclerView) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.filtersSortButton = filtersSortButton;
    this.filtersRecyclerView = filtersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalFilterV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalFilterV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_horizontal_filter_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalFilterV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filters_sort_button;
      FilterSortingV3View filtersSortButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersSortButton == null) {
        break missingId;
      }

      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      return new ViewHorizontalFilterV3Binding((LinearLayout) rootView, filterButton, filtersSortButton, filtersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
