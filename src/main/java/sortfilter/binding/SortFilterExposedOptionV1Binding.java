/*
 * Binds the sort_filter_exposed_option_v1_view layout, exposing two ImageViews, an
 * AppCompatTextView and two Space views as typed fields. inflate builds the tree and passes its
 * root to bind, which looks the children up by id in a fixed order and throws on the first missing
 * one. The public rootLayout field and the private rootView are the same ConstraintLayout.
 */
package sortfilter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.sort_filter.R;

public final class SortFilterExposedOptionV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeSortFilter;

  @NonNull
  public final Space endSpace;

  /**
   * A public handle on the root itself; bind assigns the root view here rather than finding a
   * child, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sortFilterIcon;

  @NonNull
  public final AppCompatTextView sortFilterName;

  @NonNull
  public final Space startSpace;

  private SortFilterExposedOptionV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeSortFilter, @NonNull Space endSpace,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView sortFilterIcon,
      @NonNull AppCompatTextView sortFilterName, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.closeSortFilter = closeSortFilter;
    this.endSpace = endSpace;
    this.rootLayout = rootLayout;
    this.sortFilterIcon = sortFilterIcon;
    this.sortFilterName = sortFilterName;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterExposedOptionV1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root rather than parent, so bind can cast it;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.sort_filter_exposed_option_v1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterExposedOptionV1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    // Checks run close_sort_filter, end_space, sort_filter_icon, sort_filter_name, start_space,
    // and only the first missing one is reported.
    missingId: {
      id = R.id.close_sort_filter;
      ImageView closeSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (closeSortFilter == null) {
        break missingId;
      }

      id = R.id.end_space;
      Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      // Runs after close_sort_filter and end_space are found, so a missing one of those is
      // reported before a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sort_filter_icon;
      ImageView sortFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterIcon == null) {
        break missingId;
      }

      id = R.id.sort_filter_name;
      AppCompatTextView sortFilterName = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterName == null) {
        break missingId;
      }

      id = R.id.start_space;
      Space startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      return new SortFilterExposedOptionV1Binding((ConstraintLayout) rootView, closeSortFilter,
          endSpace, rootLayout, sortFilterIcon, sortFilterName, startSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
