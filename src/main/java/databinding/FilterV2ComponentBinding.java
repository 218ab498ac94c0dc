package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * View binding for res/layout/filter_v2_component.xml.
 */
public final class FilterV2ComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final FilterSortingView filtersSortButton;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  private FilterV2ComponentBinding(@NonNull FrameLayout rootView, @NonNull MotionLayout motionLayout, @NonNull ImageView filterIcon, @NonNull FilterSortingView filtersSortButton, @NonNull RecyclerView filtersRecyclerView) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.filterIcon = filterIcon;
    this.filtersSortButton = filtersSortButton;
    this.filtersRecyclerView = filtersRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterV2ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterV2ComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_v2_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterV2ComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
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

      return new FilterV2ComponentBinding((FrameLayout) rootView, motionLayout, filterIcon, filtersSortButton, filtersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
